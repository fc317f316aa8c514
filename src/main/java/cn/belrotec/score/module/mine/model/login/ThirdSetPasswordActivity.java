/*
 * Lets a user bind a phone number and password to an account. One click requests a code for the
 * number typed into codeInput. The other sends that number, the code from phoneInput and the
 * password from passwordInput to bindWechat, together with the stored device id. login()
 * separately exchanges the stored sign through uploadFile, saves the returned sign and applies the
 * socket, app-config and app-type settings from the reply. It then posts a "RequestUserInfo" event
 * on the "matchmain" channel, the same channel this activity registers messageReceiver on, and
 * that receiver closes the activity when its onUpdateUserInfo fires.
 */
package cn.belrotec.score.module.mine.model.login;

import message.MessageEvent;

import message.MessageCenter;

import filter.BaseFilter;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.AppConfigCache;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.JsonParser;
import app.util.ToastUtil;
import app.socket.SocketManager;
import app.databinding.LoginBinding;
import app.util2.CommonUtils;
import app.prefs.SharedPrefs;

import filter.store.FilterLiveDataRegistry;
import app.ui.login.ThirdSetPasswordClickListener;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.base.LoginSignBean;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdSetPasswordActivity extends RBaseActivity<LoginBinding> implements View.OnClickListener {
    /**
     * Public and only read in onDestroy, which cancels it if something assigned it, so a running
     * countdown cannot keep ticking after the screen is gone.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onDestroy() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void registerMessageReceiver() {
        // The channel name must match the one switchTab posts to and the one unregistered below,
        // or the receiver would not hear the event that closes this screen.
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_third_password;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Back handling is delegated to ThirdSetPasswordClickListener, which is given this
        // activity; the title is fixed and the right toolbar view is hidden.
        getToolBar().backView.setOnClickListener(new ThirdSetPasswordClickListener(this));
        getToolBar().titleView.setText("设置密码");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.agreementView.setOnClickListener(this);
        mBinding.loginButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Request-code path: despite its name, codeInput holds the mobile number. The length is
        // checked before CommonUtils.isMobileNumber, so a 10-digit entry gets the wrong-length
        // message, not the wrong-number one.
        if (v == mBinding.agreementView) {
            String mobile = mBinding.codeInput.getText().toString();
            boolean isValid = true;
            if (mobile.length() != 11) {
                Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
                isValid = false;
            } else if (!CommonUtils.isMobileNumber(mobile)) {
                Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
                isValid = false;
            }

            if (!isValid) {
                return;
            }

            // The number is sent with 6 as passed here; on success the reply's "msg" field is
            // toasted, and getString throws JSONException if that field is absent, which onSuccess
            // declares.
            ApiClient.getInstance().markRead(mobile, 6, new OnSuccessAndFaultSub(new ResponseCallback() {

                @Override
                public boolean onFault(String responeThrowable) {
                    return false;
                }

                @Override
                public void onSuccess(String model) throws JSONException {
                    JSONObject object = new JSONObject(model);
                    String msg = object.getString("msg");
                    ToastUtil.showShort(msg);
                }

                @Override
                public void onEnd() {

                }
            }, this)
            );


        }

        // Submit path, where phoneInput holds the code. An empty number or code stops with a
        // toast, while a password for which AppUtils.hasSpecialChars is true stops with no
        // message.
        if (v == mBinding.loginButton) {
            String mobile = mBinding.codeInput.getText().toString();
            String code = mBinding.phoneInput.getText().toString();
            String pwd = mBinding.passwordInput.getText().toString();

            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showShort("手机号为空");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShort("验证码为空");
                return;
            }
            if (AppUtils.hasSpecialChars(pwd)) {
                return;
            }

            handlerLogin();


        }
    }

    private void handlerLogin() {
        String mobile = mBinding.codeInput.getText().toString();
        String code = mBinding.phoneInput.getText().toString();
        String pwd = mBinding.passwordInput.getText().toString();
        String uuid = DeviceUtils.getStoredDeviceId();
        // A non-numeric code or one past int range, for example "12a4" or "99999999999", is
        // reported and not sent. The password is passed twice, as both the password and its
        // confirmation.
        try {
            Integer.parseInt(code);
        } catch (NumberFormatException e) {
            ToastUtil.showShort("验证码格式不正确");
            return;
        }
        ApiClient.getInstance().bindWechat(mobile, code, pwd, pwd, uuid, new OnSuccessAndFaultSub(new ThirdLoginSuccessCallback(this), this));

    }


    public static final int DEFAULT_INDEX = 0;

    // 登录失败时清除签名并重新登录
    public void login() {
        // The default " " marks that no sign was stored; onFault compares against it to decide
        // whether to call login() again.
        final String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        String deviceCode = DeviceUtils.getStoredDeviceId();
        String version = DeviceUtils.getVersionName(mContext);
        ApiClient.getInstance().uploadFile(sign, deviceCode, version, 1, new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public boolean onFault(String responeThrowable) {
                // The sign is dropped before any retry, so the retried call reads LAST_SGIN
                // afresh, and the chain of retries ends once that read yields " ".
                SharedPrefs.remove("LAST_SGIN");
                try {
                    JSONObject object = new JSONObject(responeThrowable);
                    String msg = object.getString("msg");
                    ToastUtil.showShort(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // This retries only when a stored sign was sent. A fault with the default
                    // sign is not retried.
                    if (!" ".equals(sign)) {
                        login();
                    }
                }

                return true;
            }

            @Override
            public void onSuccess(String model) throws JSONException {
                LoginSignBean signBean = JsonParser.fromJsonClass(model, LoginSignBean.class);
                // The new sign replaces the stored one, so the next login() sends it.
                SharedPrefs.put("LAST_SGIN", signBean.getSign());
                // Socket ip, port and the type "zq" are only stored on the shared SocketManager
                // here; nothing in this method connects.
                SocketManager.getInstance().socketIp = signBean.getSocket_ip();
                SocketManager.getInstance().socketPort = signBean.getSocket_port();
                SocketManager.getInstance().setSocketType("zq");
                AppConfigCache.getInstance().focusCount = signBean.getFocuse_count();
                AppConfigCache.getInstance().checkAppUpdate(signBean.getApp_update());
                AppConfigCache.getInstance().applyLoginConfig(signBean);
                // value is true when samsung_show is 0. The flag and the "APPTYPE" live data
                // change only when value differs from the current flag, and the live data gets the
                // negation; for example, samsung_show 1 gives value false, so a flag of true
                // becomes false and "APPTYPE" receives true.
                if (BaseApplication.samsungEnabled) {
                    boolean value = signBean.getSamsung_show() == 0;
                    if (BaseApplication.appTypeFlag != value) {
                        BaseApplication.appTypeFlag = value;
                        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).setValue(!value);
                    }
                }

                switchTab(DEFAULT_INDEX);
            }

            @Override
            public void onEnd() {

            }
        },this,false));
    }

    /**
     * Posts the "RequestUserInfo" event on the channel that messageReceiver is registered on; the
     * receiver closes the screen when its onUpdateUserInfo fires.
     */
    protected void switchTab(int pos) {

        MessageEvent event = new MessageEvent();
        event.type = "RequestUserInfo";
        MessageCenter.getInstance().post("matchmain", event);

    }

    /**
     * Created with the activity, so registerMessageReceiver and unRegisterMessageReceiver pass the
     * same object.
     */
    public UpdateUserInfoListener messageReceiver = new UpdateUserInfoListener();

    public class UpdateUserInfoListener extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {

            finish();
        }


    }

}
