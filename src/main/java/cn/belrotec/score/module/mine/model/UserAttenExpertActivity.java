/*
 * Shows the signed-in user's followed experts in a list that supports pull-to-refresh and loads
 * more rows automatically, and lets each row be followed or unfollowed. Setup hands refresh and
 * load-more to listener objects that hold this activity. The static loadAttenExperts sends a page
 * request whose result goes to AttenExpertCallback. A row's follow button drives toggleAttention:
 * it requires a cached user with a phone, calls the follow API and, on success, flips the button
 * and broadcasts the change on the ExpertAtten channel. Closing the screen posts a RequestUserInfo
 * event to matchmain.
 */
package cn.belrotec.score.module.mine.model;

import message.MessageEvent;

import message.MessageCenter;

import app.databinding.BaseRefreshListBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import app.cache.basket.UserInfoCache;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.api.ApiClient;
import app.adapter3.ExpertAttachAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.comment.dialog.AttenExpertClickListener;
import app.comment.dialog.PushDeclineClickListener;
import app.comment.dialog.AttentionExpertRefreshListener;
import app.comment.dialog.UserAttenExpertCloseListener;
import app.comment.dialog.UserAttenExpertLoadMoreListener;
import app.dialog.CommonAlertBuilder;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserAttenExpertActivity extends RBaseActivity<BaseRefreshListBinding> implements OnItemChildClickListener {
    /**
     * Page counter starting at 1; no code in this class changes it.
     */
    public int pageNum = 1;
    public ExpertAttachAdapter adapter;
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mBinding.refreshLayout.setBackgroundResource(R.color.fragment_user_setting_common_bg_color);
        getToolBar().backView.setOnClickListener(new UserAttenExpertCloseListener(this));
        getToolBar().titleView.setText("我的关注");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.refreshLayout.setOnRefreshListener(new AttentionExpertRefreshListener(this));
        mBinding.recyclerView.setBackgroundResource(R.color.white);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once. If initEventAndData runs again, the existing adapter,
        // its click ids and its listener are reused, while the load-more settings below are
        // applied again each time.
        if (adapter == null) {
            adapter = new ExpertAttachAdapter();
            // Only these two child views report clicks to onItemChildClick; other taps in a row
            // are not handled here.
            adapter.addChildClickViewIds(R.id.check_atten, R.id.iv_avater1);
            adapter.setOnItemChildClickListener(this);
        }
        mBinding.recyclerView.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new UserAttenExpertLoadMoreListener(this));
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);

        // Starts a refresh at once instead of waiting for a pull, so it goes through the refresh
        // listener registered above just as a manual pull would.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * Static, and takes the activity and the page explicitly; the activity is passed both to
     * AttenExpertCallback and to the subscriber wrapper.
     */
    public static void loadAttenExperts(UserAttenExpertActivity activity, int pageNum){
        ApiClient.getInstance().getAttach(pageNum, new OnSuccessAndFaultSub(new AttenExpertCallback(activity), activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent on every close, whether or not any follow state changed while the screen was open.
        MessageEvent event = new MessageEvent();
        event.type = "RequestUserInfo";
        MessageCenter.getInstance().post("matchmain", event);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean is read before the switch because both branches need its user_id2.
        final ExpertAttachBean.ListBean listBean = (ExpertAttachBean.ListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_avater1:
                // While BaseApplication.appTypeFlag is set, tapping an avatar does nothing.
                if (BaseApplication.appTypeFlag) return;
                ExpertPersonDetailActivity.start(this, this, listBean.getUser_id2());
                break;
            case R.id.check_atten:
                Button attentionText = (Button) view;
                // An unselected button sends type 1 and a selected one sends type 2. Only type 1
                // leads to the push prompt in toggleAttention. user_id2 must be numeric text, or
                // Integer.parseInt throws NumberFormatException before any request is made.
                if (!attentionText.isSelected()) {
                    toggleAttention(Integer.parseInt(listBean.getUser_id2()), 1, attentionText, listBean.getNick());
                }else {
                    toggleAttention(Integer.parseInt(listBean.getUser_id2()), 2, attentionText, listBean.getNick());
                }
                break;
        }
    }

    /**
     * Sends one follow change for uid, with type 1 or 2 as chosen in onItemChildClick. The button
     * is updated only after the server reports success; nick is used only in the prompt text.
     */
    public final void toggleAttention(final int uid, final int type, final Button button, String nick) {
        final String approd = nick;
        UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        // A missing cached user or an empty phone counts as not logged in. The login screen opens,
        // no request is sent, and the button keeps its state.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
            LoginActivity.startLogin(this, this, "0", "","");
        }else {
            ApiClient.getInstance()
                    .attentionExpert(uid, type, new OnSuccessAndFaultSub(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) throws JSONException {
                            // Flips the current state instead of deriving it from type. Example:
                            // an unselected button sends type 1 and ends selected, showing the
                            // followed label.
                            button.setSelected(!button.isSelected());
                            button.setText(button.isSelected() ? "已关注" : "关注");
                            // Only a follow (type 1) asks about pushing this expert's articles.
                            // The yes listener gets uid; the no listener gets only the activity.
                            if (type==1){
                                String message = String.format("您已关注%s,是否第一时间向您推送文章?",approd);
                                CommonAlertBuilder builder = new CommonAlertBuilder(UserAttenExpertActivity.this);
                                builder.create();
                                builder.setTitle("系统提示");
                                builder.setMessage(message);
                                builder.setPositiveButton("是",new AttenExpertClickListener(UserAttenExpertActivity.this, uid));
                                builder.setNegativeButton("否",new PushDeclineClickListener(UserAttenExpertActivity.this));
                                builder.show();
                            }

                            // Posted right after show() without waiting for the dialog answer, for
                            // follow and unfollow alike, carrying type and uid to ExpertAtten
                            // listeners.
                            ExpertAttenObeverBean bean = new ExpertAttenObeverBean();
                            bean.setType(type);
                            bean.setUid(uid);
                            MessageEvent event = new MessageEvent();
                            event.type = "EXPERTATTENREFRESH";
                            event.data = bean;
                            MessageCenter.getInstance().post("ExpertAtten", event);

                        }

                        @Override
                        public boolean onFault(String message) {
                            // A failure changes nothing on screen; the button keeps the state it
                            // had when tapped.
                            return false;
                        }

                        @Override
                        public void onEnd() {

                        }
                    }, this));
        }
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

}
