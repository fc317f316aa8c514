/*
 * Shows the withdrawal settings screen for a DiamoCashSettingBean handed over from the previous
 * page, and routes each of its three rows to a follow-up action. The bean's type decides which
 * rows are visible. Tapping the center row opens the change-password screen and tapping the left
 * row opens the find-password screen; each first stores this activity in a static field of the
 * target. Tapping the right row pops up a dialog asking the user to bind a bank card first. Both a
 * fresh launch and a relaunch through onNewIntent re-read the bean and repeat the same setup
 * steps.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.databinding.LinearGroupBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bean.DiamoCashSettingBean;

import app.dialog.CommonAlertBuilder;

import syvevel.CancelClickListener;
import syvevel.CashSettingClickListener;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

public class UserDiamoCashSettingActivity extends RBaseActivity<LinearGroupBinding> implements View.OnClickListener {
    /**
     * Bean read from the previous page under "DIAMO_CASH_SETTING_BEAN"; its type is copied into
     * cashType.
     */
    public DiamoCashSettingBean settingBean;
    /**
     * Copy of settingBean.type; 0 selects the right-row-only layout, and any other value selects
     * the left and center rows.
     */
    public int cashType;

    /**
     * Stores the bean under the same key that initEventAndData and onNewIntent read back, so the
     * screen should be opened through this method.
     */
    public static void start(Context context, Activity preActivity, DiamoCashSettingBean settingBean) {
        putParmToNextPage("DIAMO_CASH_SETTING_BEAN", settingBean);
        toNextActivity(context, UserDiamoCashSettingActivity.class, preActivity);
    }

    /**
     * For example, cashType 0 shows only rightLayout, while cashType 1 (or any non-zero value)
     * hides rightLayout and shows leftLayout and centerLayout.
     */
    public final void updateVisibility() {
        mBinding.rightLayout.setVisibility(cashType == 0 ? View.VISIBLE : View.GONE);
        mBinding.leftLayout.setVisibility(cashType == 0 ? View.GONE : View.VISIBLE);
        mBinding.centerLayout.setVisibility(cashType == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The bean is dereferenced right away, so a bean must have been passed under this key.
        settingBean = (DiamoCashSettingBean) getValueFromPrePage("DIAMO_CASH_SETTING_BEAN");
        cashType = settingBean.type;

        // Toolbar and listeners are set up before visibility is applied; onNewIntent repeats the
        // same order.
        initToolBar();
        initListen();
        updateVisibility();

    }

    public final void initListen() {
        mBinding.centerLayout.setOnClickListener(this);
        mBinding.leftLayout.setOnClickListener(this);
        mBinding.rightLayout.setOnClickListener(this);
    }

    public final void initToolBar() {
        getToolBar().backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().titleView.setText("提现设置");
        getToolBar().rightView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.centerLayout) {
            // Gives the password screen a static handle back to this activity; that screen clears
            // it in its onDestroy.
            UserDiamoChangePasswordActivity.returnActivity = this;
            toNextActivity(this, UserDiamoChangePasswordActivity.class, this);
        }
        if (v == mBinding.leftLayout) {
            // Same static hand-off as above, using the find-password screen's activeInstance
            // field.
            UserDiamoFindPasswordActivity.activeInstance = this;
            toNextActivity(this, UserDiamoFindPasswordActivity.class, this);
        }
        if (v == mBinding.rightLayout) {
            // This local hides the field and depends only on whether settingBean is null, so it is
            // 1 whenever a bean exists and the early return happens only for a null bean.
            int cashType = settingBean == null ? 0 : 1;
            if (cashType == 0) return;
            if (settingBean != null) {
                String message = String.format("您还没有绑定银行卡，请绑定银行卡后再设置密码");
                final CommonAlertBuilder commonAlertBuilder = new CommonAlertBuilder(this);
                commonAlertBuilder.create();
                commonAlertBuilder.setTitle("系统提示");
                commonAlertBuilder.setMessage(message);
                // "Yes" hands this activity to CashSettingClickListener and "No" to
                // CancelClickListener.
                commonAlertBuilder.setPositiveButton("是", new CashSettingClickListener(this));
                commonAlertBuilder.setNegativeButton("否", new CancelClickListener(this));
                commonAlertBuilder.show();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later reads from getIntent see the new launch, then
        // repeats the setup from initEventAndData with the fresh bean.
        setIntent(intent);
        initValueFromPrePage();
        settingBean = (DiamoCashSettingBean) getValueFromPrePage("DIAMO_CASH_SETTING_BEAN");
        cashType = settingBean.type;
        initToolBar();
        initListen();
        updateVisibility();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_diamo_cash_setting;
    }

    @Override
    public int setFragmentContainerResId() {
        // Returns 0 because this screen hosts no fragments.
        return 0;
    }
}
