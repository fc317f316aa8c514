/*
 * Submits changes to the user's bank card, opened from the my-bank-card screen with the current
 * card passed under BANKERCARD_INFO. One button checks the phone in confirmInput and requests a
 * verification code with 9; ChangeBankCardCountdownCallback then creates and starts the shared
 * countDownTimer field. The other button reads the form and posts changeMyBankerCard, reopening
 * UserMyBankCardActivity on success. onDestroy cancels the timer.
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.api.ApiClient;

import app.api2.DiamoApi;

import bankcard.BankCardInfo;

import app.databinding.ActivityChangeBankCardBinding;

import app.prefs.PrefsHelper;

import app.util.ToastUtil;

import app.cache.basket.UserInfoCache;

import app.util2.CommonUtils;

import helper.ChangeCardBackClickListener;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * 用户信息：银行卡管理 -> 提交银行卡更改资料
 */
public class UserChangeBankCardActivity extends RBaseActivity<ActivityChangeBankCardBinding> implements View.OnClickListener {

    public static final int sourceFlag = 0;
    /**
     * Written by ChangeBankCardCountdownCallback on the first code reply and reused afterwards;
     * cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public BankCardInfo bankCardInfo;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // When no card was passed this is null; the form then keeps its layout contents and submit
        // returns without sending.
        bankCardInfo = (BankCardInfo) getValueFromPrePage("BANKERCARD_INFO");

        getToolBar().backView.setOnClickListener(new ChangeCardBackClickListener(this));
        getToolBar().titleView.setText("修改银行卡");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.titleText.setOnClickListener(this);
        mBinding.submitText.setOnClickListener(this);

        // Clears the card, bank, phone and code fields, then pre-fills confirmInput with the
        // cached user's phone for the code request.
        if (bankCardInfo != null) {
            mBinding.codeInput.setText(null);
            mBinding.emailInput.setText(null);
            mBinding.phoneInput.setText(null);
            mBinding.passwordInput.setText(null);

            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (userInfo != null) {
                mBinding.confirmInput.setText(userInfo.getPhone());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Submit reads the shared layout's fields as name, card, bank (开户银行), phone and code,
        // as the add form reads the same fields.
        if (v == mBinding.titleText) {//提交后，返回到 我的银行卡 界面
            // Without a loaded card there is no id to change, so the tap is ignored.
            if (bankCardInfo == null) return;
            String name = mBinding.nicknameInput.getText().toString();
            // The card's id goes in the type slot, converted to a string and parsed back to int; a
            // value that does not parse shows a toast instead of submitting.
            String type = String.valueOf(bankCardInfo.getId());
            String card = mBinding.emailInput.getText().toString();
            String addr = mBinding.codeInput.getText().toString();
            // The phone sent with the change comes from phoneInput, a different field from
            // confirmInput, which is used for requesting the code.
            String phone = mBinding.phoneInput.getText().toString();
            String code = mBinding.passwordInput.getText().toString();
            try {
                submitChangeBankCard(name, Integer.parseInt(type), card, addr, phone, code);
            } catch (NumberFormatException e) {
                ToastUtil.showShort("格式转换错误");
            }
        }
        if (v == mBinding.submitText) {//获取手机验证码
            // The code request is made only for an 11-character number that also passes
            // CommonUtils.isMobileNumber; a 10-digit entry gets the length toast and no request.
            String phone = mBinding.confirmInput.getText().toString();
            if (phone.length() != 11) {
                Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
                return;
            } else {
                if (!CommonUtils.isMobileNumber(phone)) {
                    Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            //load countdown
            ApiClient.getInstance().markRead(phone, 9, new OnSuccessAndFaultSub(new ChangeBankCardCountdownCallback(this), this));
        }
    }

    /**
     * 提交修改银行卡申请
     */
    public final void submitChangeBankCard(String name, int type, String card, String addr, String phone, String code) {
        //提交修改资料
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                // On success the form closes and UserMyBankCardActivity is opened; if an existing
                // instance receives it through onNewIntent, that instance reloads the card.
                finish();
                RBaseActivity.toNextActivity(UserChangeBankCardActivity.this, UserMyBankCardActivity.class, UserChangeBankCardActivity.this);
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this, false);
        // The value stored under LAST_SGIN is the first argument of every DiamoApi call in these
        // screens; a single-space string is the default passed for a missing preference.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        // The argument order differs from this method's parameters: type comes before name.
        httpManager.toSubscribe(httpManager.create(DiamoApi.class).changeMyBankerCard(sign, type, name, card, addr, phone, code), subscriber);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_change_bank_card;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // The timer was constructed with this activity, so it is cancelled to stop its ticks once
        // the screen is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }
}
