/*
 * Adds a bank card for diamond cash-out on the layout shared with the change screen. start()
 * records the opening activity in the static sourceActivity. The code button validates the phone
 * and requests a code with 8, and AddBankCardCountdownCallback then starts countDownTimer. Submit
 * checks that the card number is all digits and posts addDiamoMyBankerCard;
 * DiamoAddBankCardResultCallback routes back using sourceActivity. onDestroy cancels the timer and
 * clears sourceActivity.
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;

import app.api.ApiClient;

import app.api2.DiamoApi;

import app.databinding.ActivityChangeBankCardBinding;

import app.prefs.PrefsHelper;

import app.util.ToastUtil;

import app.cache.basket.UserInfoCache;

import app.util2.CommonUtils;

import helper.AddCardBackClickListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import net.ybsm.yqds.R;

/**
 * 钻石提现：我的银行卡 -> 添加银行卡
 */
public class UserDiamoAddBankCardActivity extends RBaseActivity<ActivityChangeBankCardBinding> implements View.OnClickListener {
    /**
     * Static so that DiamoAddBankCardResultCallback can read it; only start() sets it and only
     * onDestroy clears it.
     */
    public static Activity sourceActivity;//上一个活动
    public CountDownTimer countDownTimer;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new AddCardBackClickListener(this));
        getToolBar().titleView.setText("添加银行卡");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.titleText.setOnClickListener(this);
        mBinding.submitText.setOnClickListener(this);

        // With no cached user the listeners stay wired but confirmInput is left empty.
        UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        if (userInfo == null) {
            return;
        }
        mBinding.confirmInput.setText(userInfo.getPhone());
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.titleText) {//提交后，跳转回来源界面
            // The field names follow the shared layout: codeInput holds the bank and emailInput
            // the card number.
            String nickname = mBinding.nicknameInput.getText().toString();
            String type = mBinding.codeInput.getText().toString();//银行卡开户行
            String card = mBinding.emailInput.getText().toString();//银行卡账号
            String phone = mBinding.phoneInput.getText().toString();//手机号
            String code = mBinding.passwordInput.getText().toString();//手机验证码

            // isDigitsOnly returns true for an empty string, so an empty card number is rejected
            // separately.
            if (TextUtils.isEmpty(card) || !TextUtils.isDigitsOnly(card)) {//验证银行卡号都输入的全为数字
                // For example, "6222 01" is rejected for its space, and an empty field is rejected
                // by the isEmpty check.
                ToastUtil.showShort("银行卡号输入有误，必须全为数字");
                return;
            }
            //提交添加银行卡信息请求
            ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new DiamoAddBankCardResultCallback(this), this, false);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
            // Only the card number is validated; nickname, bank, phone and code are sent as typed,
            // in that order around the card.
            httpManager.toSubscribe(httpManager.create(DiamoApi.class).addDiamoMyBankerCard(sign, nickname, type, card, phone, code), subscriber);
        }

        if (v == mBinding.submitText) {//获取手机验证码
            String phone = mBinding.confirmInput.getText().toString();
            // The same phone check as the change screen: exactly 11 characters first, then
            // CommonUtils.isMobileNumber.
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
            ApiClient.getInstance().markRead(phone, 8, new OnSuccessAndFaultSub(new AddBankCardCountdownCallback(this), this));
        }
    }

    /**
     * Opening this screen through start() sets sourceActivity before
     * DiamoAddBankCardResultCallback needs it; the activity argument is both recorded and passed
     * to toNextActivity.
     */
    public static void start(Context context, Activity activity) {
        sourceActivity = activity;
        RBaseActivity.toNextActivity(context, UserDiamoAddBankCardActivity.class, activity);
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
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();

        // Clearing the static after destruction stops it from keeping the opener alive.
        sourceActivity = null;
    }
}
