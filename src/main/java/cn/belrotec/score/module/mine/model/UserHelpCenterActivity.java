/*
 * Builds the help center screen: a toolbar, a list of popular help questions, and four text
 * entries for feedback, customer service, account deletion and complaints. On start it sets up the
 * list adapter and asks the server for the popular questions, and HelpHotCallback receives the
 * result with this activity. Tapping a question builds a HotHelpDialog and requests that
 * question's detail, which goes to HelpArticleCallback with the dialog. The account-deletion entry
 * only opens the deletion screen when the cached user has a phone number; otherwise it starts
 * login with the deletion screen named as the destination.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.HelpCenterBackListener;

import app.api.ApiClient;
import app.databinding.ScrollListBinding;
import filter.store.FilterLiveDataRegistry;
import app.dialog.HotHelpDialog;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.football.adapter.MultiTypeListAdapter;
import app.prefs.PrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api2.ApiService;
import app.cache.basket.UserInfoCache;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;
import cn.belrotec.score.view.HelpArticleCallback;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.HashMap;
import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * 帮助中心
 */
public class UserHelpCenterActivity extends RBaseActivity<ScrollListBinding> implements View.OnClickListener, OnItemClickListener {
    public static final int defaultCode = 0;
    public MultiTypeListAdapter helpAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_help_center;
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // Watches the shared "APPTYPE" Boolean live data for as long as this activity's lifecycle
        // lasts, and passes each value to a DispatchCallback that holds this activity.
        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, new DispatchCallback(this));
    }
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new HelpCenterBackListener(this));
        getToolBar().titleView.setText("帮助中心");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its click listener are created only once, so running this setup again
        // reuses the existing list instead of replacing it.
        if (helpAdapter == null) {
            helpAdapter = new MultiTypeListAdapter(14);
            mBinding.recyclerView.setAdapter(helpAdapter);
            helpAdapter.setOnItemClickListener(this);
        }

        mBinding.secondInfoText.setOnClickListener(this);
        mBinding.firstInfoText.setOnClickListener(this);
        mBinding.titleText.setOnClickListener(this);
        mBinding.thirdInfoText.setOnClickListener(this);

        // 请求热门帮助列表
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new HelpHotCallback(this), this);
        // Throws at once if the client singleton is null, before any request is built.
        Objects.requireNonNull(apiClient);
        // Reads the stored sign under the "LAST_SGIN" key, falling back to a single space when
        // nothing is stored; the request is sent with this value.
        String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // Fetches the hot help list; the result goes to HelpHotCallback, which receives this
        // activity.
        manager.subscribe(manager.create(ApiService.class).getHotQuestions(lastSign), subscriber);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.secondInfoText) {
            toNextActivity(this, FeedBackActivity.class, this);
        }

        if (view == mBinding.firstInfoText) {
            // The chat title is the app name plus a suffix, and the same title is used for both
            // the window and the ConsultSource.
            String title = getString(R.string.app_name) + "客服";
            ConsultSource source = new ConsultSource("https://www.helpdesk.example/", title, "custom information string");
            Unicorn.openServiceActivity(this, title, source);
        }

        if (view == mBinding.titleText) {
            // Takes the cached user info stored under "user_infoData"; the cast expects a
            // UserInfoCache to be stored under that key.
            UserInfoDataBean info = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (info != null && !TextUtils.isEmpty(info.getPhone())) {
                // Gives this activity to the deletion screen through its static field before that
                // screen is started.
                UserDeleteAccountActivity.activeActivity = this;
                toNextActivity(this, UserDeleteAccountActivity.class, this);
            } else {
                // No phone number on record, so login starts first, with the deletion screen
                // passed as where to go next.
                LoginActivity.startLogin(this, this, "0", "", "UserDeleteAccountActivity");
            }
        }

        if (view == mBinding.thirdInfoText) {
            toNextActivity(this, ComplaintsReportActivity.class, this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each list row is expected to hold a UserHelpHotBean; a null item does nothing.
        UserHelpHotBean hotBean = (UserHelpHotBean) adapter.getItem(position);
        if (hotBean != null) {
            HotHelpDialog dialog = new HotHelpDialog(this, hotBean.getN_title(), hotBean.getId());
            // An empty dialog content gives id 0; any other content must be an integer string, or
            // parseInt throws NumberFormatException.
            int helpId = TextUtils.isEmpty(dialog.content) ? 0 : Integer.parseInt(dialog.content);
            // 请求帮助详情
            ApiClient apiClient = ApiClient.getInstance();
            // The detail response is delivered to the dialog through HelpCenterCallback-style
            // HelpArticleCallback, using the dialog's own context.
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new HelpArticleCallback(dialog), dialog.context);
            Objects.requireNonNull(apiClient);
            String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(ApiService.class).getHotQuestionInfo(lastSign, helpId), subscriber);
        }
    }
}
