/*
 * Shows user search results as a list of expert rows, each with an avatar and a follow button.
 * MatchSearchActivity always writes experts and updates the adapter's list only once the adapter
 * exists. initView reuses an existing adapter and applies any experts stored before the view was
 * created. Tapping the avatar opens the expert's detail screen. Tapping the follow button calls
 * toggleFollow, which updates the button, offers a push-notification dialog after a follow and
 * posts an event describing the change.
 */
package cn.belrotec.score.module.main.model.search;

import message.MessageEvent;

import message.MessageCenter;

import app.adapter3.ExpertAttachAdapter;
import app.api.ApiClient;
import app.databinding.FrameRecyclerBinding;
import app.dialog.CommonAlertBuilder;

import ui.page.BaseFragment;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.search.NoopClickListener;
import app.search.StateClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;

import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserSearchFragment extends BaseFragment<FrameRecyclerBinding> implements OnItemChildClickListener {
  public static final int DEFAULT_INDEX = 0x00000;
  public List<ExpertAttachBean.ListBean> experts;
  public ExpertAttachAdapter adapter;

  @Override
  public void initView(Bundle savedInstanceState) {
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // The adapter is created once and kept, so a recreated view reattaches the same adapter and
    // its data.
    if(adapter==null) {
      adapter = new ExpertAttachAdapter();
    }
    mBinding.recyclerView.setAdapter(adapter);
    adapter.setOnItemChildClickListener(this);
    adapter.addChildClickViewIds(R.id.check_atten,R.id.iv_avater1);
    adapter.setEmptyView(R.layout.custom_empty_view);
    // Results delivered before the view existed are held only in experts, so they are applied
    // here.
    if(experts!=null) {
      adapter.setList(experts);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter_p, View view, int position) {
    ExpertAttachBean.ListBean item = (ExpertAttachBean.ListBean) adapter_p.getItem(position);
    switch (view.getId()) {
      case R.id.iv_avater1:
        ExpertAttachBean.ListBean listBean = (ExpertAttachBean.ListBean)adapter_p.getItem(position);
        // Rows with an empty user id are ignored for both the avatar and the follow button.
        if (TextUtils.isEmpty(listBean.getUser_id())){
          return;
        }
        ExpertPersonDetailActivity.start(getActivity(), getActivity(),listBean.getUser_id());
        break;
      case R.id.check_atten:
        if (TextUtils.isEmpty(item.getUser_id())){
          return;
        }
        Button mBtn1 = (Button) view;
        // An unselected button means the user is not yet followed, so type 1 follows; a selected
        // button sends type 2 to unfollow. The user id must be numeric text, since
        // Integer.parseInt throws NumberFormatException otherwise.
        if(!mBtn1.isSelected()) {
          toggleFollow(Integer.parseInt(item.getUser_id()),1,mBtn1,item.getNick());
        }else {
          toggleFollow(Integer.parseInt(item.getUser_id()), 2,mBtn1,item.getNick());
        }
        break;
    }
  }

  public final void toggleFollow(int uid,int type,Button mBtn1,String nickname) {
    ApiClient.getInstance().getMessages(uid, type, new OnSuccessAndFaultSub(new ResponseCallback() {
      @Override
      public void onSuccess(String result) throws JSONException {
        // Flipped inside the success callback, so the button's state follows the request's result
        // rather than the tap.
        mBtn1.setSelected(!mBtn1.isSelected());
        mBtn1.setText(mBtn1.isSelected() ? "已关注" : "关注");

        //关注后弹窗询问是否推送
        if (type == 1) {
          String info = String.format("您已关注%s,是否第一时间向您推送文章?", nickname);
          CommonAlertBuilder builder = new CommonAlertBuilder(getContext());
          builder.create();
          builder.setTitle("系统提示");
          builder.setMessage(info);
          // The yes choice passes the uid on to StateClickListener; the no choice uses
          // NoopClickListener.
          builder.setPositiveButton("是", new StateClickListener(UserSearchFragment.this, uid));
          builder.setNegativeButton("否", new NoopClickListener(UserSearchFragment.this));
          builder.show();
        }

        // Posted for both follow and unfollow. It carries the type and uid as an
        // EXPERTATTENREFRESH event under the ExpertAtten key.
        ExpertAttenObeverBean attenBean = new ExpertAttenObeverBean();
        attenBean.setType(type);
        attenBean.setUid(uid);
        MessageEvent event = new MessageEvent();
        event.type = "EXPERTATTENREFRESH";
        event.data = attenBean;
        MessageCenter.getInstance().post("ExpertAtten", event);
      }

      @Override
      public boolean onFault(String errorMsg) {
        return false;
      }

      @Override
      public void onEnd() {
      }
    }, getContext()));
  }

  @Override
  public void onRepeatVisible() {
    super.onRepeatVisible();
    Log.d("UserSearchFrgment","onRepeatVisible");
  }

  @Override
  public int setFragmentLayoutRes() {
    return R.layout.common_recycle_no_refresh_view;
  }

  @Override
  public void registerMessageReceiver() {

  }

  @Override
  public void unRegisterMessageReceiver() {

  }

  @Override
  public int setFragmentContainerResId() {
    return 0;
  }
}
