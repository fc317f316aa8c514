/*
 * Three-step password change screen. Step 0 shows footerLayout; tapping hintText sends codeInput
 * as the old password for checking, and on success the screen slides to rootLayout at step 1.
 * There, tapping errorText checks that phoneInput and passwordInput match and sends all three
 * values; on success the screen slides to container at step 2, resets the stored sign, clears the
 * cached user and requests a new login sign. Back walks from step 1 to step 0 and closes the
 * screen at step 0; at step 2 it posts UpdatePasswordEvent and opens login, which submitButton
 * also does.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import message.MessageEvent;

import message.MessageCenter;

import app.api2.ApiService;
import app.cache.basket.UserInfoCache;
import app.api.ApiClient;
import app.databinding.ActivityUpdatePasswordBinding;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.team.BackClickListener;
import userinfo.listeners.UpdatePasswordClickListener;
import app.prefs.SharedPrefs;
import app.socket.SocketManager;
import filter.store.FilterLiveDataRegistry;
import app.util.AppConfigCache;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DeviceChecker;
import app.util.DeviceUtils;
import app.util.JsonParser;
import app.util.ToastUtil;
import app.util.TransitionUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends RBaseActivity<ActivityUpdatePasswordBinding> implements View.OnClickListener {

    /**
     * Steps map to views: 0 is footerLayout, 1 is rootLayout, 2 is container.
     */
    public static final int INITIAL_STEP = 0;
    public int currentStep = INITIAL_STEP;
    /**
     * Limits refreshLoginSign to one extra request after a fault. A success sets it back to false,
     * so a later fault may retry once more.
     */
    private boolean signRetried = false;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("修改密码");
        getToolBar().rightView.setVisibility(View.GONE);
        getToolBar().rightView.setOnClickListener(new UpdatePasswordClickListener(this));
        // Visibility is chosen from currentStep, which is 0 on a fresh screen, so only
        // footerLayout shows at first.
        mBinding.footerLayout.setVisibility(currentStep == INITIAL_STEP ? View.VISIBLE : View.GONE);
        mBinding.rootLayout.setVisibility(currentStep == 1 ? View.VISIBLE : View.GONE);
        mBinding.container.setVisibility(currentStep == 2 ? View.VISIBLE : View.GONE);
        // Also sets the toolbar's right label to 下一步.
        setStep(INITIAL_STEP);
        mBinding.submitButton.setOnClickListener(this);
        mBinding.hintText.setOnClickListener(this);
        mBinding.errorText.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        handleBackStep();
    }

    /**
     * 重新获取登录签名
     */
    public void refreshLoginSign() {
        // Reads the stored sign, defaulting to a single space; submitPasswordChange writes that
        // same single space after a change.
        String md5Sgin = (String) SharedPrefs.get("LAST_SGIN", " ");
        String footerId = DeviceUtils.getStoredDeviceId();
        String vision = DeviceUtils.getVersionName(mContext);

        ApiClient api = ApiClient.getInstance();
        // On a fault the stored sign is removed and refreshLoginSign runs again once from finally,
        // until a request succeeds.
        api.uploadFile(md5Sgin, footerId, vision, 1, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public boolean onFault(String data) {
                // Removing the sign first means the retry reads the single-space default instead
                // of the rejected sign.
                SharedPrefs.remove("LAST_SGIN");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    ToastUtil.showShort(jsonObject.getString("msg"));

                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Once set, later faults show their toast but send no more requests until a
                    // success clears the flag.
                    if (!signRetried) {
                        signRetried = true;
                        refreshLoginSign();
                    }
                }

                // Returns true in every case, including a body with no msg or one that is not
                // JSON.
                return true;
            }

            @Override
            public void onSuccess(String data) throws JSONException {
                signRetried = false;
                LoginSignBean loginSignBean = JsonParser.fromJsonClass(data, LoginSignBean.class);
                // The new sign is saved for every later request that reads LAST_SGIN, including
                // the two password requests on this screen.
                SharedPrefs.put("LAST_SGIN", loginSignBean.getSign());

                // Socket地址设置
                SocketManager socketManager = SocketManager.getInstance();
                socketManager.socketIp = loginSignBean.getSocket_ip();
                socketManager.socketPort = loginSignBean.getSocket_port();
                SocketManager.getInstance().setSocketType("zq");

                // 关注数量设置
                AppConfigCache.getInstance().focusCount = loginSignBean.getFocuse_count();

                // 检查更新
                AppConfigCache.getInstance().checkAppUpdate(loginSignBean.getApp_update());

                //应用登录配置
                AppConfigCache.getInstance().applyLoginConfig(loginSignBean);

                // Runs only when samsungEnabled is set. A samsung_show of 0 makes isSamsungH true;
                // any other value leaves it false.
                if (BaseApplication.samsungEnabled) {
                    boolean isSamsungH = false;
                    if (loginSignBean.getSamsung_show() == 0) {
                        isSamsungH = true;
                    }

                    // The flag and the APPTYPE live data change only when the value differs, and
                    // the live data gets the inverse: samsung_show 0 sets appTypeFlag to true and
                    // posts false.
                    if (BaseApplication.appTypeFlag != isSamsungH) {
                        BaseApplication.appTypeFlag = isSamsungH;
                        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).setValue(!isSamsungH);
                    }
                }
            }

            @Override
            public void onEnd() {

            }
        }, this, false));
    }

    /**
     * 处理返回逻辑
     */
    public final void handleBackStep() {
        // Step 1 slides back to the old-password view and step 0 closes the screen. Any other
        // value, in practice 2, posts the update event and opens login.
        if (currentStep == 1) {
            TransitionUtils.slideTransition(this, false, mBinding.footerLayout, mBinding.rootLayout);
            setStep(0);
        } else if (currentStep == 0) {
            finish();
        } else {
            gotoLoginAfterUpdate();
        }
    }

    /**
     * 设置当前步骤
     * 
     * @param step 当前步骤
     */
    public final void setStep(int step) {
        this.currentStep = step;
        // At step 2 the right label is cleared; every other step shows 下一步.
        getToolBar().rightView.setText(step == 2 ? "" : "下一步");
    }

    /**
     * 提交新密码
     * 
     * @param oldPassword 原密码
     * @param newPassword 新密码
     * @param confirmPassword 确认密码
     */
    public final void submitPasswordChange(String oldPassword, String newPassword, String confirmPassword) {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public boolean onFault(String data) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onSuccess(String data) throws JSONException {
                        // Slides from rootLayout to container, then marks step 2 so that back now
                        // leads to login.
                        TransitionUtils.slideTransition(UpdatePasswordActivity.this, true, 
                                mBinding.container, mBinding.rootLayout);
                        setStep(2);

                        // 清除用户登录信息
                        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData",
                                UserInfoCache.class);
                        // The sign is reset to a single space and the cached user is cleared
                        // before refreshLoginSign, which then sends that space as its sign.
                        SharedPrefs.put("LAST_SGIN", " ");
                        userInfoCache.userInfo = null;
                        refreshLoginSign();
                    }

                    @Override
                    public void onEnd() {

                    }
                }, UpdatePasswordActivity.this);
        // The sign is read when the request is built, not when the reply arrives.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        // confirmPassword is sent as well, even though onClick has already checked that it equals
        // newPassword.
        httpManager.subscribe(httpManager.create(ApiService.class)
                .setPassword(sign, oldPassword, newPassword, confirmPassword), subscriber);
    }

    /**
     * 提交原密码检查
     * 
     * @param oldPassword 原密码
     */
    public final void submitNewPassword(String oldPassword) {
        ApiClient.getInstance();
        // Sends only the old password for checking; a fault keeps the screen at step 0.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public boolean onFault(String data) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onSuccess(String data) throws JSONException {
                        // On success the screen slides from footerLayout to rootLayout and moves
                        // to step 1.
                        TransitionUtils.slideTransition(UpdatePasswordActivity.this, true, 
                                mBinding.rootLayout, mBinding.footerLayout);
                        setStep(1);
                    }

                    @Override
                    public void onEnd() {

                    }
                }, UpdatePasswordActivity.this);
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.subscribe(httpManager.create(ApiService.class).checkOldPassword(sign, oldPassword), subscriber);
    }

    /**
     * 更新密码后跳转登录
     */
    public final void gotoLoginAfterUpdate() {
        // The event is posted on matchmain before login opens and this screen closes.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.action = "UpdatePasswordEvent";
        MessageCenter.getInstance().post("matchmain", messageEvent);
        LoginActivity.startLogin(this, this, "0", "", "");
        finish();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_update_password;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onClick(View v) {

        if (v == mBinding.submitButton) {
            // Goes straight to login with no request; the three view checks below cannot match the
            // same view.
            gotoLoginAfterUpdate();
        }

        if (v == mBinding.hintText) {
            // On Huawei devices at Android 8.1 or later the keyboard is hidden before the input is
            // read.
            if (DeviceChecker.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                DateUtils.hideKeyboard(this);
            }
            String oldPassword = mBinding.codeInput.getText().toString();
            // Input with special characters is dropped with no message shown.
            if (AppUtils.hasSpecialChars(oldPassword)) {
                return;
            }
            submitNewPassword(oldPassword);
        }

        if (v == mBinding.errorText) {
            if (DeviceChecker.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                DateUtils.hideKeyboard(this);
            }
            String oldPassword = mBinding.codeInput.getText().toString();
            String newPassword = mBinding.phoneInput.getText().toString();
            // Only the new and confirm fields are checked for special characters here; the old
            // password is sent as typed.
            if (AppUtils.hasSpecialChars(newPassword)) {
                return;
            }
            String confirmPassword = mBinding.passwordInput.getText().toString();
            if (AppUtils.hasSpecialChars(confirmPassword)) {
                return;
            }
            // For example, "abc1" and "abc2" show the mismatch toast and no request is sent.
            if (!newPassword.equals(confirmPassword)) {
                ToastUtil.showShort("两次输入不一致");
                return;
            }
            submitPasswordChange(oldPassword, newPassword, confirmPassword);
        }
    }
}
