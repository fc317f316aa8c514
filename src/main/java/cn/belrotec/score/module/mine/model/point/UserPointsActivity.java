/*
 * Shows the user's points balance from the cached user info in titleText, and turns taps on the
 * toolbar's right view and on five layouts into navigation or a payment dialog. The balance is
 * read once in initEventAndData and again each time pointsListener gets onUpdateUserInfo.
 * registerMessageReceiver adds that listener under "matchmain" and unRegisterMessageReceiver
 * removes it. BaseApplication.appTypeFlag decides whether emptyLayout is shown and what a
 * bottomLayout tap does. createObserve ties the "APPTYPE" channel to a DispatchCallback for this
 * activity.
 */
package cn.belrotec.score.module.mine.model.point;

import message.MessageCenter;

import filter.BaseFilter;

import app.util.DeviceUtils;

import app.databinding.SectionListBinding;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.team.BackClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.cache.basket.UserInfoCache;
import filter.store.FilterLiveDataRegistry;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.home.model.WorldCupActivity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;

import net.ybsm.yqds.R;

public class UserPointsActivity extends RBaseActivity<SectionListBinding> implements OnItemChildClickListener, View.OnClickListener, OnItemClickListener {
    /**
     * Built on the first headerLayout tap and then kept, so later taps show the same dialog
     * instance again.
     */
    public ExpertArenaPaySelectDialog payDialog;
    public static final int DEFAULT_INDEX = 0;
    /**
     * One instance lives as long as the activity, so unRegisterMessageReceiver passes the same
     * object that registerMessageReceiver added.
     */
    public PointsUserInfoListener pointsListener = new PointsUserInfoListener();

    public class PointsUserInfoListener extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {
            refreshPoints();
        }
    }


    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    public final void refreshPoints() {
        // Reads the cached user info stored under the "user_infoData" key.
        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfoDataBean = userInfoCache.userInfo;
        // With no userInfo the method returns early, and titleText keeps whatever it showed
        // before.
        if (userInfoDataBean == null) {
            return;
        }
        String rebates = userInfoDataBean.getPoints();
        mBinding.titleText.setText(rebates);
    }

    @Override
    public void createObserve() {
        super.createObserve();
        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, new DispatchCallback(this));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("我的积分");
        getToolBar().rightView.setText("明细");
        getToolBar().rightView.setOnClickListener(this);
        refreshPoints();

        mBinding.emptyLayout.setOnClickListener(this);
        mBinding.contentLayout.setOnClickListener(this);
        // On non-debuggable builds contentLayout, whose tap opens UserReChangeSkilbagActivity, is
        // hidden, even though its click listener is set just above.
        if (!DeviceUtils.isDebuggable(this)) {
            mBinding.contentLayout.setVisibility(View.GONE);
        }
        mBinding.footerLayout.setOnClickListener(this);
        mBinding.bottomLayout.setOnClickListener(this);
        mBinding.headerLayout.setOnClickListener(this);
        // Applies the current appTypeFlag once at start-up; nothing else in this class calls
        // updateAdVisibility.
        updateAdVisibility();
    }

    public final void updateAdVisibility() {
        // A true flag hides emptyLayout, whose tap otherwise opens UserGetSilkBagActivity.
        if (BaseApplication.appTypeFlag) {
            mBinding.emptyLayout.setVisibility(View.GONE);
        } else {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Outside simple mode, this publishes "simple" on the switchWorldCup channel and closes
        // this page.
        if (v == mBinding.bottomLayout) {
            if (!BaseApplication.appTypeFlag) {
                FilterLiveDataRegistry.KeyedLiveData<String> channel = FilterLiveDataRegistry.INSTANCE.getLiveData("switchWorldCup", String.class);
                channel.postValue("simple");
                finish();
            } else {
                // With the flag set, the tap opens WorldCupActivity and this page stays open.
                WorldCupActivity.start(this, this);
            }
        }
        if (v == mBinding.contentLayout) {
            RBaseActivity.toNextActivity(this, UserReChangeSkilbagActivity.class, this);
        }
        if (v == mBinding.footerLayout) {
            // The "MALLTYPE" parameter is stored before MallPointsActivity is opened, so the value
            // is in place when the navigation call runs.
            RBaseActivity.putParmToNextPage("MALLTYPE", "1");
            RBaseActivity.toNextActivity(this, MallPointsActivity.class, this);
        }
        if (v == getToolBar().rightView) {
            RBaseActivity.toNextActivity(this, UserPointDetailActivity.class, this);
        }
        if (v == mBinding.emptyLayout) {
            RBaseActivity.toNextActivity(this, UserGetSilkBagActivity.class, this);
        }
        if (v == mBinding.headerLayout) {
            if (payDialog == null) {
                payDialog = new ExpertArenaPaySelectDialog(1, "");
            }
            // Gravity is set again on every show, including when the kept dialog is reused; the
            // tag names the fragment in the support fragment manager.
            payDialog.setGravity(Gravity.CENTER);
            payDialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_price) {
            UserRechangeBean bean = (UserRechangeBean) adapter.getItem(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_point_main;
    }

    @Override
    public void registerMessageReceiver() {
        // The key and the listener instance must match the ones in unRegisterMessageReceiver, or
        // the removal will not match this registration.
        MessageCenter.getInstance().register("matchmain",pointsListener);
    }
    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain",pointsListener);
    }
}
