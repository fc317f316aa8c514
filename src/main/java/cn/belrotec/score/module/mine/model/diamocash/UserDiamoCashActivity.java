/*
 * Runs the diamond withdrawal screen. On first start and on each new intent it wires the toolbar
 * and click listeners, resets the two option rows, then requests withdrawal settings through
 * RetrofitManager. On success it stores the parsed DiamoCashSettingBean in cashInfo and redraws
 * the labels. cashInfo is the state every handler shares: while it is null, the settings button,
 * bank-card row, fill-maximum text, submit button and popup toggle do nothing, and both the
 * confirm dialog and the bank-card row lead to UserDiamoAddBankCardActivity. A
 * DiamoPasswordHandler registered with MessageCenter under "matchmain" writes a numeric message
 * payload into cashInfo.balance.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import filter.BaseFilter;

import app.api.ApiClient;
import bean.DiamoCashSettingBean;
import app.databinding.ActivityDiamoCashBinding;
import app.dialog.CommonAlertBuilder;
import message.MessageCenter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import popup.CashPopup;
import app.prefs.SharedPrefs;

import app.api2.DiamoApi;
import app.util.JsonParser;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * 钻石提现
 */

public class UserDiamoCashActivity extends RBaseActivity<ActivityDiamoCashBinding> implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Stays null until loadCashInfo's success callback assigns it; every click path and the dialog
     * read it to decide whether to act.
     */
    public DiamoCashSettingBean cashInfo;
    /**
     * Asks the user to bind a bank card before setting a password. "是" opens the add-card screen
     * only if cashInfo is still present, and "否" just closes the dialog. No dialog appears while
     * cashInfo is null, and every path returns false.
     */
    public final boolean showBindCardDialog() {
        if (cashInfo == null) return false;
        String content = String.format("您还没有绑定银行卡，请绑定银行卡后再设置密码");
        CommonAlertBuilder dialog = new CommonAlertBuilder(this);
        dialog.create();
        dialog.setTitle("系统提示");
        dialog.setMessage(content);
        dialog.setPositiveButton("是", view -> {
            if (hasCashInfo()) {
                UserDiamoAddBankCardActivity.start(this, this);
            }
        });
        dialog.setNegativeButton("否", view -> {});
        dialog.show();
        return false;
    }

    /**
     * Fetches withdrawal settings using the sign saved under "LAST_SGIN", or a single space if
     * none is saved. A fault returns false from onFault and leaves cashInfo unchanged, and onEnd
     * does nothing.
     */
    public final void loadCashInfo() {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String jsonData) throws JSONException {
                UserDiamoCashActivity.this.cashInfo = JsonParser.fromJsonClass(jsonData, DiamoCashSettingBean.class);
                // Redraws only after cashInfo is assigned, so the labels show the values that just
                // arrived.
                refreshCashViews();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this);
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(DiamoApi.class).getWithdrawBank(sign), subscriber);
    }

    public final boolean hasCashInfo() {
        return cashInfo == null ? false : true;
    }

    /**
     * Resets row visibility before the null check, so the layout is the same whether or not data
     * has loaded. %2d pads to width two: a maxWithdraw of 5 gives "本次最多可提现 5元", and 500 gives
     * "本次最多可提现500元".
     */
    public final void refreshCashViews () {
        mBinding.linearLayout1.setVisibility(View.VISIBLE);
        mBinding.linearLayout2.setVisibility(View.GONE);
        if (cashInfo == null) return;

        mBinding.linearLayout1.setVisibility(View.VISIBLE);
        mBinding.linearLayout2.setVisibility(View.GONE);
        mBinding.textView4.setText(String.format("本次最多可提现%2d元", cashInfo.maxWithdraw));
        mBinding.textView1.setText(String.format("每笔最低提现%d元，", 0));
        mBinding.textView3.setText(String.format("%s", (Object) null));
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_diamo_cash;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Listeners and the empty layout are in place before the request starts, so the screen is
        // usable while the response is pending.
        initToolBar();
        initListen();
        refreshCashViews();
        loadCashInfo();
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    public final void initListen() {
        mBinding.linearLayout1.setOnClickListener(this);
        mBinding.linearLayout2.setOnClickListener(this);
        mBinding.textView2.setOnClickListener(this);
        mBinding.loginButton.setOnClickListener(this);
    }

    public final void initToolBar() {
        getToolBar().backView.setOnClickListener((v) -> finish());
        getToolBar().titleView.setText("钻石提现");
        getToolBar().rightView.setText("设置");
        getToolBar().rightView.setOnClickListener(v -> {
            //点击设置
            if (!hasCashInfo()) return;
            showBindCardDialog();
        });
    }

    /**
     * setIntent makes later getIntent calls return the new intent; the full setup and a fresh
     * settings request then rerun as on first start.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initToolBar();
        initListen();
        refreshCashViews();
        loadCashInfo();
    }

    @Override
    public void onClick(View v) {
        // The branches are tested one after another; only the submit button branch returns
        // explicitly.
        if (v == mBinding.linearLayout1) {
            if (!hasCashInfo()) return;
            //去添加银行卡
            UserDiamoAddBankCardActivity.start(this, this);
        }

        if (v == mBinding.textView2) {
            if (cashInfo == null) return;
            // Copies the maximum withdrawable amount into the input field as text.
            mBinding.clearEditText.setText(cashInfo.maxWithdraw + "");
        }

        if (v == mBinding.loginButton) {
            if (cashInfo == null) return;
            if (!hasCashInfo()) return;
            showBindCardDialog();
            return;
        }

        if (v == mBinding.linearLayout2) {
            // Creates the popup lazily on the first tap, even before settings arrive, then shows
            // or hides it on each later tap. Each tap also reloads its list from dataList and
            // replaces the dismiss listener.
            if (listPopup == null) {
                listPopup = new CashPopup(this);
            }
            if (cashInfo == null) return;
            // toggle the popup at the bottom of its anchor and refresh its list
            if (!listPopup.isShowing()) {
                listPopup.showAtLocation(listPopup.anchorView, Gravity.BOTTOM, 0, 0);
            } else {
                listPopup.dismiss();
            }
            listPopup.adapter.setList(listPopup.dataList);
            listPopup.setOnDismissListener(() -> hasCashInfo());
        }
    }

    public CashPopup listPopup;

    public class DiamoPasswordHandler extends BaseFilter {
        @Override
        public void onDiamoPasswordHas(Object diamoInfo) {
            if (cashInfo != null) {
                try {
                    // A payload such as "120" sets balance to 120; text that is not a number
                    // leaves balance unchanged.
                    cashInfo.balance = Integer.parseInt((String) diamoInfo);
                } catch (NumberFormatException e) {
                }
            }
        }
    }

    public DiamoPasswordHandler passwordHandler = new DiamoPasswordHandler();

    @Override
    public void registerMessageReceiver() {
        // The same key and handler instance must be passed to unregister, or the handler stays
        // registered.
        MessageCenter.getInstance().register("matchmain", passwordHandler);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", passwordHandler);
    }
}
