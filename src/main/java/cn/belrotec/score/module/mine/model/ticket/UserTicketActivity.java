/*
 * Shows the user's ticket total from cached user info. Tapping the container opens a pay-selection
 * dialog, and the toolbar's right text leads to the ticket detail screen. updateTicketCount
 * refreshes the total at start and again whenever the registered UserInfoListener receives a user
 * info update on the matchmain channel.
 */
package cn.belrotec.score.module.mine.model.ticket;

import message.MessageCenter;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.ActivityTicketMainBinding;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.cache.basket.UserInfoCache;
import app.team.BackClickListener;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import net.ybsm.yqds.R;

public class UserTicketActivity extends RBaseActivity<ActivityTicketMainBinding> implements OnItemChildClickListener, View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public UserInfoListener userInfoListener = new UserInfoListener();
    public ExpertArenaPaySelectDialog payDialog;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_ticket_main;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("我的门票");

        getToolBar().rightView.setText("明细");
        getToolBar().rightView.setOnClickListener(this);

        // 门票总数
        updateTicketCount();

        // 充值
        mBinding.container.setOnClickListener(this);
    }

    /**
     * Reads the cache stored under user_infoData. If it holds no user info, the label keeps its
     * previous text; otherwise it shows the ticket value exactly as returned.
     */
    public final void updateTicketCount() {
        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userData = userInfoCache.userInfo;
        if (userData == null) {
            return;
        }
        mBinding.label.setText(userData.getTicket());
    }

    @Override
    public void onClick(View view) {
        if (view == getToolBar().rightView) {
            toNextActivity(this, UserTicketDetailActivity.class, this);
        }

        if (view == mBinding.container) {
            // The dialog is built on the first tap and reused, so later taps show the same
            // instance again.
            if (payDialog == null) {
                payDialog = new ExpertArenaPaySelectDialog(2, "");
            }
            payDialog.setGravity(Gravity.CENTER);
            payDialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.tv_price) {
            UserRechangeBean rechangeBean = (UserRechangeBean) baseQuickAdapter.getItem(i);
        }
    }

    /**
     * Links message delivery back to this activity: onUpdateUserInfo re-reads the cache, so the
     * label follows updated user info.
     */
    public class UserInfoListener extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            updateTicketCount();
        }
    }

    @Override
    public void registerMessageReceiver() {
        // unregister must receive the same listener instance and the matchmain key, so the
        // listener is kept in a field.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }
}
