/*
 * Screen for recovering the diamond withdrawal payment password. It pre-fills the phone field from
 * the cached user info, validates the phone number before requesting a verification code, and
 * sends the typed code and identity card number to DiamoApi.checkForgetPassword. The outcome of
 * each request is handled by FindPasswordCountdownCallback and FindPasswordSuccessCallback.
 * onDestroy cancels countDownTimer when it is set and clears the static activeInstance.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.api.ApiClient;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;

import app.util.ToastUtil;

import app.api2.DiamoApi;

import app.databinding.LoginBindingBase;

import app.team.BackClickListener;

import app.cache.basket.UserInfoCache;

import app.util2.CommonUtils;

import app.prefs.SharedPrefs;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * 钻石提现-找回支付密码
 */
public class UserDiamoFindPasswordActivity extends RBaseActivity<LoginBindingBase> implements View.OnClickListener {


    /**
     * Static reference that onDestroy sets to null, so a destroyed screen is not kept reachable
     * through this field.
     */
    public static Activity activeInstance;
    /**
     * Cancelled in onDestroy only when it is non-null.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_diamo_find_password;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("找回支付密码");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.sendCodeText.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);

        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCache.userInfo;
        // Leaves the field empty when the cache has no user info.
        if(userInfo != null) {
            mBinding.phoneNumInput.setText(userInfo.getPhone());
        }

    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.sendCodeText) {
            String phone = mBinding.phoneNumInput.getText().toString();
            // An empty number does not return here. It then fails the length check (0 is not 11),
            // so a second toast is shown and the method returns.
            if(TextUtils.isEmpty(phone)) {
                ToastUtil.showShort("手机号为空!");
            }
            boolean goSend = true;
            // The length check comes first. For example, a 10-digit entry gets "手机号错误!" and never
            // reaches CommonUtils.isMobileNumber.
            if(phone.length() != 11) {
                goSend = false;
                Toast.makeText(this, "手机号错误!", Toast.LENGTH_SHORT).show();
            } else if (!CommonUtils.isMobileNumber(phone)) {
                goSend = false;
                Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            }
            if (!goSend) {
                return;
            }
            ApiClient.getInstance().markRead(phone, 7, new OnSuccessAndFaultSub(new FindPasswordCountdownCallback(this), this));
        }
        // The code and card number are sent as typed, and the same strings are handed to
        // FindPasswordSuccessCallback with the request.
        if(v == mBinding.confirmButton) {
            String code = mBinding.verifyCodeEdit.getText().toString();
            String cardNo = mBinding.identityCardEdit.getText().toString();
            ApiClient apiClient = ApiClient.getInstance();
            OnSuccessAndFaultSub callbackSubscriber = new OnSuccessAndFaultSub(new FindPasswordSuccessCallback(this, code, cardNo), this);
            Objects.requireNonNull(apiClient);
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
            httpManager.subscribe(httpManager.create(DiamoApi.class).checkForgetPassword(sign, code, cardNo), callbackSubscriber);
        }
    }


    @Override
    public void onDestroy() {
        // The timer can still be null here, so it is checked before cancel.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        activeInstance = null;
    }
}
