/*
 * Drives a forgot-password screen with two rows: the first takes a phone number and the second,
 * once shown, displays that number masked and collects a verification code and a new password. The
 * starting row comes from the USER_FORGET_TYPE value passed by the previous page, and forgetType
 * tracks which row is active. Each button handler first checks the phone number with isValidPhone.
 * The right button slides the second row in through switchPanels, and the left button submits the
 * reset request through RetrofitManager. onDestroy cancels countDownTimer if one has been
 * assigned.
 */
package cn.belrotec.score.module.mine.model.login;

import app.api.ApiClient;
import app.api2.LoginApi;
import app.ui.login.ForgetPasswordClickListener;
import app.databinding.LoginButtonsBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.AppUtils;
import app.util2.CommonUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import cn.belrotec.score.common.RBaseActivity;

import java.util.Objects;

import net.ybsm.yqds.R;

public class ForgetPasswordActivity extends RBaseActivity<LoginButtonsBinding> implements View.OnClickListener {

    public static final int DEFAULT_FORGET_TYPE = 0;

    public int forgetType = DEFAULT_FORGET_TYPE;
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        // The extra must be a String holding an integer: a missing value or non-numeric text makes
        // parseInt throw, and a non-String value fails the cast.
        forgetType = Integer.parseInt((String) getValueFromPrePage("USER_FORGET_TYPE"));

        mBinding.titleBarInclude.backIcon.setOnClickListener(new ForgetPasswordClickListener(this));
        mBinding.titleBarInclude.titleText.setText("忘记密码");
        mBinding.titleBarInclude.rightText.setVisibility(View.GONE);


        mBinding.rightButton.setOnClickListener(this);
        mBinding.agreementText.setOnClickListener(this);
        mBinding.leftButton.setOnClickListener(this);

        // Only 0 shows the first row; any other value shows the second row, but only 1 masks the
        // number below.
        mBinding.firstRow.setVisibility(forgetType == 0 ? View.VISIBLE : View.GONE);
        mBinding.secondRow.setVisibility(forgetType == 0 ? View.GONE : View.VISIBLE);
        if (forgetType == 1) {
            // The account comes from passwordInput. At this point it holds whatever text the
            // layout starts with, not anything the user typed.
            String account = mBinding.passwordInput.getText().toString();
            mBinding.forgotText.setText(CommonUtils.maskPhoneNumber(account));
        }

    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.agreementText) {
            String account = mBinding.passwordInput.getText().toString();
            if (!isValidPhone(account)) return;

            // The request goes out only after validation passes. Its result is handled by a
            // ForgetPasswordCountdownCallback bound to this activity.
            ApiClient.getInstance().markRead(
                    account,
                    2,
                    new OnSuccessAndFaultSub(new ForgetPasswordCountdownCallback(this), this));
        }
        if (v == mBinding.rightButton) {
            String account = mBinding.passwordInput.getText().toString();
            if (!isValidPhone(account)) return;

            // Animation direction depends on the current forgetType, and the type is updated only
            // afterwards. From 0, the second row pushes in from the right and the first row leaves
            // to the left. Pressing again from 1 uses the opposite animations.
            switchPanels(forgetType, mBinding.secondRow, mBinding.firstRow);
            forgetType = 1;
            mBinding.forgotText.setText(CommonUtils.maskPhoneNumber(account));
        }

        if (v == mBinding.leftButton) {
            String account = mBinding.passwordInput.getText().toString();
            if (!isValidPhone(account)) return;

            String verifyCode = mBinding.verifyInput.getText().toString();
            if (verifyCode.length() == 0) {
                Toast.makeText(this, "验证码为空", Toast.LENGTH_SHORT).show();
                return;
            }

            String password = mBinding.accountInput.getText().toString();
            // hasSpecialChars returning true aborts the submit without any message from this
            // method.
            if (AppUtils.hasSpecialChars(password)) return;

            ApiClient apiClient = ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PasswordResetCallback(this), this);
            // A null client stops the submit here with a NullPointerException, before any request
            // is built.
            Objects.requireNonNull(apiClient);
            // When nothing is stored under LAST_SGIN, the sign falls back to a single space.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager retrofitClient = RetrofitManager.Holder.INSTANCE;
            retrofitClient.subscribe(
                    retrofitClient.create(LoginApi.class).resetPassword(sign, account, verifyCode, password),
                    subscriber);
        }
    }

    /**
     * 判断是否是合法的手机号码
     */
    public final boolean isValidPhone(String account) {
        // Length is checked before the pattern, so each failure gets its own toast. For example,
        // the 10-digit "1380013800" gets the length message, while an 11-digit string that
        // isMobileNumber rejects gets the second one.
        if (account.length() != 11) {
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!CommonUtils.isMobileNumber(account)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * 转换布局.
     *
     * @param forgetType 0:表示默认 1：新密码
     */
    public final void switchPanels(int forgetType, final View in, final View out) {
        Animation animIn = AnimationUtils.loadAnimation(this, forgetType == 0 ? R.anim.fragment_push_right_in : R.anim.fragment_push_left_in);
        in.startAnimation(animIn);
        animIn.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                // The incoming view may be GONE, so it is made visible as its slide begins.
                in.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animation animation) {
                in.clearAnimation();
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });

        Animation animOut = AnimationUtils.loadAnimation(this, forgetType == 0 ? R.anim.fragment_push_left_out : R.anim.fragment_push_right_out);
        out.startAnimation(animOut);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            @Override public void onAnimationEnd(Animation animation) {
                out.clearAnimation();
                // The outgoing view is hidden only after its slide ends, so it stays visible while
                // it animates away.
                out.setVisibility(View.GONE);
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so that it cannot keep ticking after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
