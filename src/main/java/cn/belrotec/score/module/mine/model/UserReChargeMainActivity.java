/*
 * Runs the coin recharge screen. It shows the cached coin balance, a two-column grid of recharge
 * options and a gift list, and requests the screen data through getRechargeMainV2 with a
 * RechargeMainCallback. Tapping an option, or its tv_price child, first requires the consent
 * checkbox. It then opens a dialog whose two buttons place an order with payType 1 or 2 through
 * createRechargeOrder. initWX registers a receiver that plays a sound and refreshes the screen
 * when a payment broadcast carries code "0". onDestroy unregisters that receiver and releases the
 * sound player.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.RechargeToCoinDetailListener;
import app.comment.dialog.RechargeBackListener;
import app.comment.dialog.RechargeRefreshListener;

import util.SoundPlayer;
import app.util.ToastUtil;

import app.databinding.ActivityRechargeMainBinding;

import app.football.adapter.MultiTypeListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import broadcast.BroadcastManager;
import app.cache.basket.UserInfoCache;
import app.constant.PlayTypeNames;
import app.dialog.CommonDialogBuilder;
import dialog.FirstOptionClickListener;
import dialog.SecondOptionClickListener;
import app.net.OnSuccessAndFaultSub;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailObjectAdapter;

import java.util.List;

import net.ybsm.yqds.R;

/**
 * <p>充值</p>
 */
public class UserReChargeMainActivity extends RBaseActivity<ActivityRechargeMainBinding> implements OnItemChildClickListener, View.OnClickListener, OnItemClickListener {

    public static final int DEFAULT_TYPE = 0;

    /**
     * The grid of recharge options. Item clicks on it are handled by this activity's onItemClick.
     */
    public MultiTypeListAdapter listAdapter;

    /**
     * Non-null only after initWX has registered it; onDestroy unregisters it and sets it back to
     * null.
     */
    public BroadcastReceiver wxPayReceiver;

    public UserVipGiftCenterDetailObjectAdapter giftAdapter;


    @Override
    public int getLayoutID() {
        return R.layout.activity_recharge_main;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Static, with the activity passed explicitly, so the anonymous dialog listeners can call it.
     * It forwards payType, amount, currencyType and a fixed 0 to getReport, and hands payType to
     * PayResultCallback. The dialogs pass the option id parsed as an int, so id "30" becomes
     * amount 30.
     */
    public static void createRechargeOrder(UserReChargeMainActivity activity, int payType, int amount, int currencyType) {
        ApiClient.getInstance()
            .getReport(payType, amount, currencyType, 0, new OnSuccessAndFaultSub(new PayResultCallback(activity, payType), activity, false));
    }


    /**
     * Writes the coin balance from the cached user info into footerView. If userInfo is null, the
     * footer keeps its current text.
     */
    public final void showCoins() {
        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCache.userInfo;
        if (userInfo != null) {
            mBinding.footerView.setText(userInfo.getCoins());
        }
    }


    /**
     * Shows a toast and returns false when the agreement box is unchecked. Both click handlers
     * return early on false, so no dialog opens.
     */
    public final boolean getCheckConsent() {
        if (!mBinding.checkBox.isChecked()) {
            ToastUtil.showShort("请先勾选同意充值协议");
            return false;
        }
        return true;
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new RechargeBackListener(this));
        getToolBar().titleView.setText("我的球币");
        getToolBar().rightView.setText("球币明细");
        getToolBar().rightView.setOnClickListener(new RechargeToCoinDetailListener(this));

        // Pull-to-refresh on the outer layout is delegated to RechargeRefreshListener.
        mBinding.refreshLayout.mRefreshListener = new RechargeRefreshListener(this);

        // The inner grid turns off its own refresh and load-more, so only the outer refreshLayout
        // reacts to pull gestures.
        mBinding.headerLayout.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.headerLayout.refreshLayout.mEnableRefresh = false;
        mBinding.headerLayout.refreshLayout.setEnableLoadMore(false);

        // The adapter is created, wired to this activity and attached only once, the first time
        // this runs.
        if (listAdapter == null) {
            listAdapter = new MultiTypeListAdapter(15);
            listAdapter.setOnItemClickListener(this);
            mBinding.headerLayout.recyclerView.setAdapter(listAdapter);
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (giftAdapter == null) {
            giftAdapter = new UserVipGiftCenterDetailObjectAdapter();
            mBinding.recyclerView.setAdapter(giftAdapter);
        }
        // Shows the cached balance right away, before the recharge data request below returns.
        showCoins();

        mBinding.labelView.setOnClickListener(this);
        mBinding.valueView.setOnClickListener(this);

        ApiClient.getInstance()
            .getRechargeMainV2(new OnSuccessAndFaultSub(new RechargeMainCallback(this), this, false));
    }


    /**
     * Created on the first successful payment broadcast and released in onDestroy.
     */
    public SoundPlayer payHelper;


    /**
     * The null check prevents the same receiver from being registered twice.
     */
    public final void initWX() {
        if (wxPayReceiver == null) {
            wxPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String code = intent.getStringExtra("code");
                    // A missing or empty code is ignored. Only "0" plays the purchase sound and
                    // refreshes; any other code does nothing.
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }

                    if ("0".equals(code)) {
                        if (payHelper == null) {
                            payHelper = new SoundPlayer(UserReChargeMainActivity.this);
                        }

                        payHelper.play(R.raw.purchase);

                        // Starts refreshLayout's refresh, whose listener was set in
                        // initEventAndData.
                        mBinding.refreshLayout.autoRefresh();
                    }
                }
            };
            // This action string must match the one used by whatever sends the payment result
            // broadcast, or onReceive never fires.
            IntentFilter filter = new IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            BroadcastManager.getInstance(BaseApplication.instance).register(wxPayReceiver, filter);
        }
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.labelView) {
            toNextActivity(this, UserReChangeHelpActivity.class, this);
        }

        if (v == mBinding.valueView) {
            toNextActivity(this, RechargeProtocolActivity.class, this);
        }
    }

    @Override
    public void onDestroy() {

        // Unregisters before super.onDestroy and clears the field, so a later initWX call would
        // register again.
        if (wxPayReceiver != null) {
            BroadcastManager.getInstance(BaseApplication.instance).unregister(wxPayReceiver);
            wxPayReceiver = null;
        }

        if (payHelper != null) {
            payHelper.release();
        }

        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the tv_price child react. The flow that follows matches onItemClick:
        // consent check, then a dialog with two payment choices.
        if (view.getId() == R.id.tv_price) {
            if (!getCheckConsent()) return;

            UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = userInfoCache.userInfo;
            List<String> list = PlayTypeNames.names;
            // Any tapped item is cast to UserRechangeBean, and its id must parse as an int when a
            // payment button is pressed.
            UserRechangeBean bean = (UserRechangeBean) adapter.getItem(position);
            CommonDialogBuilder builder = new CommonDialogBuilder(this);
            builder.create();
            // The title is the option's num followed by the coin label; the message is its price
            // prefixed with a yuan sign.
            builder.setTitle(bean.getNum() + "球币");
            builder.setMessage("¥" + bean.getPrice());

            // This listener is wrapped in FirstOptionClickListener and attached to negativeButton,
            // and it orders with payType 1. The second listener goes on positiveButton and orders
            // with payType 2.
            View.OnClickListener firstListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createRechargeOrder(UserReChargeMainActivity.this, 1, Integer.parseInt(bean.getId()), 1);
                }
            };
            builder.hasPositive = true;
            builder.negativeButton.setOnClickListener(new FirstOptionClickListener(builder, firstListener));

            View.OnClickListener secondListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createRechargeOrder(UserReChargeMainActivity.this, 2, Integer.parseInt(bean.getId()), 1);
                }
            };
            builder.hasNegative = true;
            builder.positiveButton.setOnClickListener(new SecondOptionClickListener(builder, secondListener));
            builder.show();
        }
    }

    /**
     * Handles a tap anywhere on a grid item with the same consent check and two-choice payment
     * dialog as onItemChildClick.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!getCheckConsent()) return;

        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCache.userInfo;
        List<String> list = PlayTypeNames.names;
        UserRechangeBean bean = (UserRechangeBean) adapter.getItem(position);
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.create();
        builder.setTitle(bean.getNum() + "球币");
        builder.setMessage("¥" + bean.getPrice());

        // Each listener captures bean, so the order uses the id of the option that was tapped when
        // the dialog opened.
        View.OnClickListener firstListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createRechargeOrder(UserReChargeMainActivity.this, 1, Integer.parseInt(bean.getId()), 1);
            }
        };
        builder.hasPositive = true;
        builder.negativeButton.setOnClickListener(new FirstOptionClickListener(builder, firstListener));

        View.OnClickListener secondListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createRechargeOrder(UserReChargeMainActivity.this, 2, Integer.parseInt(bean.getId()), 1);
            }
        };
        builder.hasNegative = true;
        builder.positiveButton.setOnClickListener(new SecondOptionClickListener(builder, secondListener));
        builder.show();
    }
}
