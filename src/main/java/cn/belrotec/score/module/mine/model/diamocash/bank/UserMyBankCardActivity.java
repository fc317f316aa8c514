/*
 * Shows the user's diamond cash-out bank card and links to changing it. On creation, and again in
 * onNewIntent, it wires the toolbar and clicks, hides both layouts, then fetches the card with
 * getMyBank. The reply stores bankCardInfo and shows the header with the bank info and card
 * number. Tapping the header hands bankCardInfo to UserChangeBankCardActivity; emailCenterText
 * opens the add screen through its start() only once a card is loaded.
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.api.ApiClient;

import app.api2.DiamoApi;

import bankcard.BankCardInfo;

import app.databinding.AbstractEmailCenterBinding;

import app.prefs.PrefsHelper;

import app.util.JsonParser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * 用户信息：银行卡管理 -> 我的银行卡
 */
public class UserMyBankCardActivity extends RBaseActivity<AbstractEmailCenterBinding> implements View.OnClickListener {
    public static final int flag = 0;
    public BankCardInfo bankCardInfo;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initListen();
        // On first creation bankCardInfo is still null, so both layouts start hidden until the
        // fetch replies.
        refreshCardView();

        loadBankCard();
    }

    public final void loadBankCard() {
        //从网络获取银行卡信息
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                // A null parse result is still stored, clearing any earlier card, but the view is
                // refreshed only for a non-null card, so an old header can stay visible.
                BankCardInfo cardInfo = JsonParser.fromJsonClass(data, BankCardInfo.class);
                bankCardInfo = cardInfo;
                if (cardInfo != null) {
                    refreshCardView();
                }
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, UserMyBankCardActivity.this);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.toSubscribe(httpManager.create(DiamoApi.class).getMyBank(sign), subscriber);
    }

    public final void refreshCardView() {
        // Both layouts are hidden first, so the header shows only while a card is held;
        // footerLayout is only ever hidden here.
        mBinding.headerLayout.setVisibility(View.GONE);
        mBinding.footerLayout.setVisibility(View.GONE);

        //如果已经申请绑定了银行卡
        if (bankCardInfo != null) {
            mBinding.headerLayout.setVisibility(View.VISIBLE);
            mBinding.headerInfoText.setText(bankCardInfo.getBank_info());
            mBinding.headerCardText.setText(bankCardInfo.getBank_card());
        }
    }

    public final void initToolBar() {
        getToolBar().backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().titleView.setText("我的银行卡");
        getToolBar().rightView.setVisibility(View.GONE);
    }

    public final void initListen() {
        mBinding.emailCenterText.setOnClickListener(this);
        mBinding.headerLayout.setOnClickListener(this);
        mBinding.footerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.emailCenterText) {//去修改绑定信息
            // With no loaded card the tap is ignored; start() records this screen as the source
            // for the return trip.
            if (bankCardInfo == null) return;
            UserDiamoAddBankCardActivity.start(this, this);
        }
        if (v == mBinding.headerLayout) {//修改银行卡
            // The header is visible only once a card is loaded, so bankCardInfo is normally set
            // here; UserChangeBankCardActivity reads it back under BANKERCARD_INFO.
            putParmToNextPage("BANKERCARD_INFO", bankCardInfo);
            RBaseActivity.toNextActivity(this, UserChangeBankCardActivity.class, this);
        }
        if (v == mBinding.footerLayout) {

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current. The full setup then runs again, showing any card
        // already held until the reload replaces it.
        setIntent(intent);

        initToolBar();
        initListen();
        refreshCardView();
        loadBankCard();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
