/*
 * Lets a user set a password after the phone login check. It reads the phone and code staged by
 * the previous page, checks the two entered fields, and posts them with the stored sign and device
 * id. SetPasswordCallback then saves the new sign and calls autoLogin. autoLogin renews the sign,
 * sets up socket and app config, and posts RequestUserInfo on the matchmain channel. The inner
 * receiver is registered on that channel and finishes the activity when its onUpdateUserInfo runs.
 */
package cn.belrotec.score.module.mine.model.login;

import filter.BaseFilter;

import app.api2.LoginApi;

import app.databinding.LoginBaseBinding;

import app.api.ApiClient;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.prefs.SharedPrefs;

import app.socket.SocketManager;

import app.ui.login.SetPasswordClickListener;

import app.util.AppConfigCache;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.JsonParser;
import app.util.ToastUtil;

import filter.store.FilterLiveDataRegistry;

import message.MessageCenter;
import message.MessageEvent;

import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.base.LoginSignBean;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordActivity extends RBaseActivity<LoginBaseBinding> implements View.OnClickListener {
    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int PAGE_STATE;

    /**
     * Filled in initEventAndData from the previous page and sent unchanged with the password
     * request.
     */
    public String code;
    public String phone;
    /**
     * Registered and unregistered on matchmain by the two receiver hooks at the end of the class.
     */
    public UserInfoUpdateReceiver userInfoReceiver = new UserInfoUpdateReceiver();

    static {
        PAGE_STATE = 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_set_password;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Keys match those LoginSignCheckCallback stages before opening this screen.
        phone = getStringFromPrePage("LOGIN_PHONE");
        code = getStringFromPrePage("LOGIN_CODE");
        getToolBar().backView.setOnClickListener(new SetPasswordClickListener(this));
        getToolBar().titleView.setText("设置密码");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.loginButton) {
            //密码提交
            String edit = mBinding.accountInput.getText().toString();
            String edit2 = mBinding.passwordInput.getText().toString();
            // Input rejected by hasSpecialChars is dropped silently, with no toast, before the
            // match check runs.
            if(AppUtils.hasSpecialChars(edit) || AppUtils.hasSpecialChars(edit2)){
                return;
            }
            // The comparison is exact and case-sensitive, so "abc" and "ABC" show the mismatch
            // toast. Two empty fields pass both checks.
            if (!edit.equals(edit2)) {
                ToastUtil.showShort("两次输入不一致");
                return;
            }
            // The two values sent are read again from the same fields that were checked above.
            String password = mBinding.accountInput.getText().toString();
            String confirmPassword = mBinding.passwordInput.getText().toString();
            String device_name = DeviceUtils.getStoredDeviceId();
            OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new SetPasswordCallback(this), this);
            // If no sign has been stored yet, the single-space default is sent.
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
            // The reply goes to SetPasswordCallback, which saves the returned sign and calls
            // autoLogin.
            httpManager.subscribe(httpManager.create(LoginApi.class).setPassword(sign, phone, code, password, confirmPassword, device_name), onSuccessAndFaultSub);

        }
    }

    /*
    自动登录
     */
    public void autoLogin() {
        // The sign is read fresh on each call, so a retry uses whatever is stored at that moment.
        String sign = (String)SharedPrefs.get("LAST_SGIN", " ");
        final String deviceId = DeviceUtils.getStoredDeviceId();
        String version = DeviceUtils.getVersionName(mContext);
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The returned sign replaces the stored one before the socket and config
                // singletons are updated.
                LoginSignBean response = JsonParser.fromJsonClass(result, LoginSignBean.class);
                SharedPrefs.put("LAST_SGIN", response.getSign());
                SocketManager socketManager = SocketManager.getInstance();
                socketManager.socketIp = response.getSocket_ip();
                socketManager.socketPort = response.getSocket_port();
                SocketManager.getInstance().setSocketType("zq");
                AppConfigCache.getInstance().focusCount = response.getFocuse_count();
                AppConfigCache.getInstance().checkAppUpdate(response.getApp_update());
                AppConfigCache.getInstance().applyLoginConfig(response);
                if (BaseApplication.samsungEnabled) {
                    // samsungShow is true when the server sends 0. APPTYPE gets its negation only
                    // when the flag changes, so a repeat of the same value posts nothing.
                    boolean samsungShow = response.getSamsung_show() == 0;
                    if (BaseApplication.appTypeFlag != samsungShow) {
                        BaseApplication.appTypeFlag = samsungShow;
                        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).setValue(!samsungShow);
                    }
                }
                MessageEvent event = new MessageEvent();
                event.action = "RequestUserInfo";
                // The event goes to the same matchmain channel the activity's receiver listens on.
                MessageCenter.getInstance().post("matchmain", event);
            }

            @Override
            public boolean onFault(String message) {
                // The key is removed, so the retry reads the single-space default. A failure with
                // sign "abc" retries once with " ", and that retry's own failure ends the chain.
                SharedPrefs.remove("LAST_SGIN");
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    ToastUtil.showShort(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Retries in finally, even when the message is not JSON; a failure with the
                    // default sign does not retry again.
                    if (!" ".equals(sign)) {
                        autoLogin();
                    }
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this, false);
        ApiClient.getInstance().uploadFile(sign, deviceId, version, 1, onSuccessAndFaultSub);
    }

    @Override
    public void registerMessageReceiver() {
        // Pairs with unRegisterMessageReceiver, which removes the same receiver object from
        // matchmain.
        MessageCenter.getInstance().register("matchmain",userInfoReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain",userInfoReceiver);
    }

    /**
     * As an inner class it holds this activity, and it closes the activity when onUpdateUserInfo
     * is called.
     */
    public class UserInfoUpdateReceiver extends BaseFilter{
        @Override
        public void onUpdateUserInfo() {
            finish();
        }
    }
}
