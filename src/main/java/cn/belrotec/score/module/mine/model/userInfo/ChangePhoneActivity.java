/*
 * Runs a three-step phone change: the user first confirms the current number with an SMS code,
 * then enters a new number with its own code, and finally sees a done panel whose button starts
 * login. The public step field tracks the stage, and updateStep keeps the toolbar text in line
 * with it. The panels move forward by slide transitions when bindPhone and then changePhone
 * succeed. Both requests read a sign value from SharedPrefs and subscribe through the
 * RetrofitManager singleton.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import app.api.ApiClient;
import app.cache.basket.UserInfoCache;
import app.databinding.PasswordFormBinding;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import app.api2.ApiService;
import app.util2.CommonUtils;
import app.util.ToastUtil;
import app.util.TransitionUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import net.ybsm.yqds.R;

import org.json.JSONException;

import userinfo.listeners.ChangePhoneClickListener;
import listeners.ChangePhoneSubmitListener;

public class ChangePhoneActivity extends RBaseActivity<PasswordFormBinding> implements View.OnClickListener {
    public static final int INITIAL_STEP = 0;
    // 0: verify the current phone, 1: enter the new phone, 2: done
    public int step = INITIAL_STEP;
    private static final int SECOND_STEP = 1;
    private static final int THIRD_STEP = 2;
    /**
     * Public and null until assigned; onDestroy cancels it only when it is set.
     */
    public CountDownTimer countDownTimer;

    public final boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Sends the shown phone and its code to checkOldPhone. On success it slides between
     * constraintLayout1 and constraintLayout2, the panels for steps 1 and 0, and moves to
     * SECOND_STEP. On a fault it returns false and the step is unchanged.
     */
    public final void bindPhone(String phone, String code) {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                TransitionUtils.slideTransition(ChangePhoneActivity.this, true,
                        mBinding.constraintLayout1, mBinding.constraintLayout2);
                updateStep(SECOND_STEP);
            }

            @Override
            public boolean onFault(String error) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this);
        // If no sign was stored, a one-space string is sent instead.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.subscribe(httpManager.create(ApiService.class).checkOldPhone(sign, phone, code), subscriber);
    }

    /**
     * Sends both phone and code pairs to setPhone in one request. On success it slides between
     * linearLayout1 and constraintLayout1, the panels for steps 2 and 1, and moves to THIRD_STEP.
     */
    public final void changePhone(String oldPhone, String oldCode, String newPhone, String newCode) {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                TransitionUtils.slideTransition(ChangePhoneActivity.this, true,
                        mBinding.linearLayout1, mBinding.constraintLayout1);
                updateStep(THIRD_STEP);
            }

            @Override
            public boolean onFault(String error) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this);
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.subscribe(httpManager.create(ApiService.class).setPhone(sign, oldPhone, oldCode, newPhone, newCode), subscriber);
    }

    /**
     * A null or empty phone returns false without reaching CommonUtils.isMobileNumber.
     */
    public final boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && CommonUtils.isMobileNumber(phone);
    }

    /**
     * Records the step and sets the toolbar label: 0 gives "下一步", 1 gives "保存", and any other
     * value gives an empty label, so updateStep(2) clears it. The cached phone is copied into
     * textView4 only at step 0 and only when it is non-empty; the verify and submit handlers later
     * read that field as the current number.
     */
    public final void updateStep(int value) {
        step = value;
        getToolBar().rightView.setText(value == 0 ? "下一步" : value == 1 ? "保存" : "");
        UserInfoDataBean userInfo = getBaseData("user_infoData", UserInfoCache.class).userInfo;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone()) && value == 0) {
            mBinding.textView4.setText(userInfo.getPhone());
        }
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new ChangePhoneClickListener(this));
        getToolBar().titleView.setText("修改手机号");
        getToolBar().rightView.setVisibility(View.GONE);
        getToolBar().rightView.setOnClickListener(new ChangePhoneSubmitListener(this));
        // step still holds INITIAL_STEP here, so only constraintLayout2, the step-zero panel,
        // starts visible.
        mBinding.constraintLayout2.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        mBinding.constraintLayout1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        mBinding.linearLayout1.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        updateStep(0);
        mBinding.textView2.setOnClickListener(this);
        mBinding.textView1.setOnClickListener(this);
        mBinding.submitButton.setOnClickListener(this);
        mBinding.textView3.setOnClickListener(this);
        mBinding.textView5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.textView2) {
            String phone = mBinding.textView4.getText().toString();
            // Requests a code for the number shown in textView4 and passes type 3; the new-number
            // request passes 4. Both replies go to SmsCountdownCallback.
            ApiClient.getInstance().markRead(phone, 3, new OnSuccessAndFaultSub(new SmsCountdownCallback(this), this));
        }
        if (v == mBinding.textView1) {
            String newPhone = mBinding.editText3.getText().toString();
            // An invalid new number sends no request and shows no message.
            if (isValidPhone(newPhone)) {
                ApiClient.getInstance().markRead(newPhone, 4, new OnSuccessAndFaultSub(new SmsCountdownCallback(this), this));
            }
        }
        if (v == mBinding.submitButton) {
            LoginActivity.startLogin(this, this, "0", "", "");
        }
        if (v == mBinding.textView3) {
            String phone = mBinding.textView4.getText().toString();
            String code = mBinding.editText2.getText().toString();
            // An empty code stops here with a toast before any request; the phone in textView4 is
            // used without validation.
            if (!isNotEmpty(code)) {
                ToastUtil.showShort("验证码错误");
                return;
            }
            bindPhone(phone, code);
        }
        if (v == mBinding.textView5) {
            String phone = mBinding.textView4.getText().toString();
            String code = mBinding.editText2.getText().toString();
            String newPhone = mBinding.editText3.getText().toString();
            String newCode = mBinding.editText1.getText().toString();
            // The checks run in order: old code, new code, new number. The first failure shows its
            // toast and returns, so with both codes filled and a new phone of "123", only "手机号不正确"
            // appears.
            if (!isNotEmpty(code)) {
                ToastUtil.showShort("验证码错误");
                return;
            }
            if (!isNotEmpty(newCode)) {
                ToastUtil.showShort("验证码错误");
                return;
            }
            if (!isValidPhone(newPhone)) {
                ToastUtil.showShort("手机号不正确");
                return;
            }
            changePhone(phone, code, newPhone, newCode);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any running countdown so its callbacks no longer fire once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_change_phone;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
