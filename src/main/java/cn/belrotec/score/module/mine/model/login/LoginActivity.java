/*
 * Drives the login screen. A caller stores type, phone, source page and optional data through
 * startLogin or startLoginWithData, and initEventAndData reads them back to choose between the
 * phone layout and the account layout. The code, password and WeChat login paths each require the
 * consent box first; the code and password paths send the stored LAST_SGIN value with their
 * request, and separate callback classes handle the result. refreshSign and LoginCallback share
 * the "matchmain" message channel: a successful sign refresh posts RequestUserInfo, and on a
 * user-info update the screen finishes and, if fromPage names a known page, opens that page with
 * loginData.
 */
package cn.belrotec.score.module.mine.model.login;

import filter.BaseFilter;

import app.api2.LoginApi;
import broadcast.BroadcastManager;
import filter.store.FilterLiveDataRegistry;
import app.databinding.LoginFormBinding;
import app.ui.login.LoginClickListener;
import app.ui.login.LoginStatusReceiver;
import app.util2.CommonUtils;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import message.MessageCenter;
import message.MessageEvent;
import app.prefs.PrefsHelper;
import app.api.ApiClient;
import app.socket.SocketManager;
import app.util.AppConfigCache;
import app.util.DeviceChecker;
import app.util.DeviceUtils;
import app.util.JsonParser;
import app.util.ToastUtil;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;
import cn.belrotec.score.webview.WebViewActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends RBaseActivity<LoginFormBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public CountDownTimer countDownTimer;
    public LoginCallback loginCallback;
    public IWXAPI wxApi;
    public BroadcastReceiver wxAuthReceiver;
    /**
     * A value of 0 shows phoneLayout and hides accountLayout; any other value does the reverse.
     */
    public int loginType;
    public String phone;
    /**
     * Names the page to open after login; it is cleared on back and after that page has been
     * opened.
     */
    public String fromPage;
    /**
     * Passed on unchanged to WebViewActivity or UserGuessMainActivity when LoginCallback opens
     * them.
     */
    public Object loginData;
    /**
     * Sent as the state of the WeChat auth request; the UUID prefix is drawn once when the class
     * loads, so it stays the same for the whole process and differs between process runs.
     */
    public static final String wechatLoginState = UUID.randomUUID() + "wechat_login_byYjcp";

    public LoginActivity() {
        loginData = null;
        loginCallback = new LoginCallback();
        loginType = 0;
        phone = "";
        fromPage = "";
    }

    /**
     * Stores the arguments under the keys that initEventAndData reads back; type must be a numeric
     * string such as "0" or "1", because it is later passed to Integer.parseInt.
     */
    public static void startLogin(Context context, Activity activity, String type, String phone, String fromPage) {
        putParmToNextPage("USER_LOGIN_TYPE", type);
        putParmToNextPage("USER_LOGIN_PHONE", phone);
        putParmToNextPage("USER_LOGIN_FROM", fromPage);
        putParmToNextPage("USER_LOGIN_DATA", "");
        toNextActivity(context, LoginActivity.class, activity);
    }

    public static void startLoginWithData(Context context, Activity activity, String type, String phone, String fromPage, Object data) {
        putParmToNextPage("USER_LOGIN_TYPE", type);
        putParmToNextPage("USER_LOGIN_PHONE", phone);
        putParmToNextPage("USER_LOGIN_FROM", fromPage);
        // A null argument is stored as "", so loginData is never null after this launcher.
        putParmToNextPage("USER_LOGIN_DATA", data == null ? "" : data);
        toNextActivity(context, LoginActivity.class, activity);
    }

    /**
     * With true, a RequestUserInfo event is posted on "matchmain", where loginCallback is
     * registered; with false, fromPage is cleared first so that no follow-up page can be opened,
     * and the screen closes.
     */
    public final void requestUserInfoOrExit(boolean auth) {
        if (auth) {
            MessageEvent event = new MessageEvent();
            event.action = "RequestUserInfo";
            MessageCenter.getInstance().post("matchmain", event);
        } else {
            fromPage = "";
            this.finish();
        }
    }

    /**
     * Runs three checks in order: empty, exactly 11 characters, then CommonUtils.isMobileNumber.
     * The first failed check shows a toast and returns false; for example, a 10-digit input fails
     * the length check before the pattern is ever tried.
     */
    public final boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("手机号为空!");
            return false;
        } else if (phone.length() != 11) {
            Toast.makeText(this, "手机号错误!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!CommonUtils.isMobileNumber(phone)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sends the stored sign (" " when none is saved), the stored device id and the version name.
     * On success it saves the new sign, sets the socket address and type, applies the returned app
     * config, then asks for user info.
     */
    public void refreshSign() {
        String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
        String udid = DeviceUtils.getStoredDeviceId();
        String version = DeviceUtils.getVersionName(mContext);

        ApiClient.getInstance().uploadFile(lastSign, udid, version, 1, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                LoginSignBean bean = JsonParser.fromJsonClass(response, LoginSignBean.class);
                PrefsHelper.put("LAST_SGIN", bean.getSign());

                SocketManager socketManager = SocketManager.getInstance();
                socketManager.socketIp = bean.getSocket_ip();
                socketManager.socketPort = bean.getSocket_port();
                SocketManager.getInstance().setSocketType("zq");
                AppConfigCache.getInstance().focusCount = bean.getFocuse_count();
                AppConfigCache.getInstance().checkAppUpdate(bean.getApp_update());
                AppConfigCache.getInstance().applyLoginConfig(bean);

                // appTypeFlag becomes true when samsung_show is 0. The APPTYPE live data is posted
                // only when the flag actually changes, and it receives the negated value, for
                // example false when the flag turns true.
                if (BaseApplication.samsungEnabled) {
                    boolean sh = bean.getSamsung_show() == 0;
                    if (BaseApplication.appTypeFlag != sh) {
                        BaseApplication.appTypeFlag = sh;

                        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).post(!BaseApplication.appTypeFlag);
                    }
                }

                requestUserInfoOrExit(true);
            }

            @Override
            public boolean onFault(String state) {
                // On failure the stored sign is dropped and refreshSign runs again in finally,
                // even if the error body is not JSON; a failure with the default sign does not
                // retry again.
                PrefsHelper.remove("LAST_SGIN");
                try {
                    ToastUtil.showShort(new JSONObject(state).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (!" ".equals(lastSign)) {
                        refreshSign();
                    }
                }
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    /**
     * rememberCheckBox acts as the consent box; the code, password and WeChat paths in onClick all
     * stop here when it is unchecked.
     */
    public final boolean getCheckConsent() {
        if (!mBinding.rememberCheckBox.isChecked()) {
            ToastUtil.showShort("请先勾选同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * This registration lets loginCallback receive the events that requestUserInfoOrExit posts;
     * unRegisterMessageReceiver removes it on the same channel.
     */
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", loginCallback);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", loginCallback);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // parseInt throws NumberFormatException if the stored type is not numeric.
        loginType = Integer.parseInt((String) getValueFromPrePage("USER_LOGIN_TYPE"));
        phone = (String) getValueFromPrePage("USER_LOGIN_PHONE");
        fromPage = (String) getValueFromPrePage("USER_LOGIN_FROM");
        loginData = getValueFromPrePage("USER_LOGIN_DATA");

        mBinding.togglePasswordIcon.setOnClickListener(new LoginClickListener(this));

        mBinding.registerButton.setOnClickListener(this);
        mBinding.tipText.setOnClickListener(this);
        mBinding.policyText.setOnClickListener(this);
        mBinding.loginButton.setOnClickListener(this);
        mBinding.submitText.setOnClickListener(this);
        mBinding.sendCodeText.setOnClickListener(this);
        mBinding.agreeCheckBox.setOnCheckedChangeListener(this);
        mBinding.forgotText.setOnClickListener(this);
        mBinding.linkText.setOnClickListener(this);
        mBinding.hintText.setOnClickListener(this);

        mBinding.phoneLayout.setVisibility(loginType == 0 ? View.VISIBLE : View.GONE);
        mBinding.accountLayout.setVisibility(loginType == 0 ? View.GONE : View.VISIBLE);
        // passwordInput holds the phone number; validatePhone and the login requests read it from
        // this field.
        if (!TextUtils.isEmpty(phone)) {
            mBinding.passwordInput.setText(phone);
        }
        String channelCode = DeviceUtils.getChannelCode(mContext);
        mBinding.errorText.setText(loginType == 0 ? "手机号登录" : "密码登录");

        // On Huawei devices at API 27 or higher, accountInput is switched to the plain text class
        // and masked through a transformation method instead.
        if (DeviceChecker.isHuawei() && Build.VERSION.SDK_INT >= 27) {
            mBinding.accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
            mBinding.accountInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // The consent box starts checked, except for channel codes 1200, 1300, 1500 and 1600, or
        // when appTypeFlag is set; in those cases the user must tick it before logging in.
        boolean isChecked = true;
        switch (channelCode) {
            case "1200":
            case "1300":
            case "1500":
            case "1600":
                isChecked = false;
                break;
        }
        if (BaseApplication.appTypeFlag) {
            isChecked = false;
        }

        mBinding.rememberCheckBox.setChecked(isChecked);

        // For package names that do not contain "score", the code and password layouts are hidden.
        if (!BaseApplication.context.getPackageName().contains("score")) {
            mBinding.codeLayout.setVisibility(View.GONE);
            mBinding.passwordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back clears fromPage and closes the screen without requesting user info.
        requestUserInfoOrExit(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mBinding.accountInput.setTransformationMethod(!isChecked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        Editable etable = mBinding.accountInput.getText();
        mBinding.accountInput.requestFocus();
        if (etable instanceof Spannable) {
            Spannable spanText = (Spannable) etable;
            Selection.setSelection(spanText, etable.length());
        }
    }

    @Override
    public void onClick(View v) {
        // Validates the phone and calls markRead with type 1; LoginCountdownCallback receives the
        // result.
        if (v == mBinding.tipText) {
            String phone = mBinding.passwordInput.getText().toString();
            if (!validatePhone(phone)) return;
            ApiClient.getInstance().markRead(phone, 1, new OnSuccessAndFaultSub(new LoginCountdownCallback(this), this));
        }
        // policyText and submitText open a new login screen with type "1" (account layout) or "0"
        // (phone layout), carrying the entered phone and no source page; this instance stays open.
        if (v == mBinding.policyText) {
            startLogin(this, this, "1", mBinding.passwordInput.getText().toString(), "");
        }
        if (v == mBinding.submitText) {
            startLogin(this, this, "0", mBinding.passwordInput.getText().toString(), "");
        }
        if (v == mBinding.sendCodeText) {
            //修改密码
            putParmToNextPage("USER_FORGET_TYPE", "0");
            toNextActivity(this, ForgetPasswordActivity.class, this);
        }
        // Code login runs only after consent and a valid phone; it sends the stored sign with the
        // phone and code, and LoginSignCheckCallback receives the phone and code along with the
        // result.
        if (v == mBinding.registerButton) {
            if (getCheckConsent()) {
                String phone = mBinding.passwordInput.getText().toString();
                if (!validatePhone(phone)) return;
                String code = mBinding.codeInput.getText().toString();
                ApiClient.getInstance();
                OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new LoginSignCheckCallback(this, phone, code), this);
                String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
                RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
                httpManager.subscribe(httpManager.createService(LoginApi.class).loginByCode(lastSign, phone, code), subscriber);
            }
        }
        // Password login follows the same order as code login but sends the accountInput text as
        // the password and handles the result with LoginSuccessCallback.
        if (v == mBinding.loginButton) {//登录
            if (getCheckConsent()) {
                String phone = mBinding.passwordInput.getText().toString();
                if (!validatePhone(phone)) return;
                String password = mBinding.accountInput.getText().toString();
                ApiClient.getInstance();
                OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new LoginSuccessCallback(this), this);
                String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
                RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
                httpManager.subscribe(httpManager.createService(LoginApi.class).loginByPassword(lastSign, phone, password), subscriber);
            }
        }
        // Because of the &&, consent is checked only when forgotText is the clicked view. When
        // WeChat is not installed, only a toast is shown, and no receiver is registered and no
        // request is sent.
        if (v == mBinding.forgotText && getCheckConsent()) {
            String wechatAppId = CommonUtils.getWxAppId();
            wxApi = WXAPIFactory.createWXAPI(this, wechatAppId, true);
            wxApi.registerApp(wechatAppId);

            // The receiver is created once per screen and kept in a field so that onDestroy can
            // unregister it.
            if (wxAuthReceiver == null) wxAuthReceiver = new LoginStatusReceiver(this);
            ToastUtil.showShort("正在微信登录...");

            if (!wxApi.isWXAppInstalled()) {
                ToastUtil.showShort("未检测到微信应用或版本过低,请安装后再试");
            } else {
                IntentFilter filter = new IntentFilter("cn.yqsport.score.weixinauth.RECEIVER_ACTION");
                BroadcastManager.getInstance(BaseApplication.context).register(wxAuthReceiver, filter);

                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The response can be compared against the same state value that was sent here.
                req.state = wechatLoginState;
                wxApi.sendReq(req);
            }
        }
        if (v == mBinding.linkText) {
            toNextActivity(this, LoginProtocolActivity.class, this);
        }
        // Opens the privacy URL from resources in WebViewActivity.
        if (v == mBinding.hintText) {
            String url = getResources().getString(R.string.yinsi_url);
            String title = getResources().getString(R.string.loginprivacylactivity_title);
            WebViewActivity.start(this, this, url);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the WeChat receiver only if one was created, and cancels the countdown if
        // one is running, before the base class tears down.
        if (wxAuthReceiver != null)
            BroadcastManager.getInstance(BaseApplication.context).unregister(wxAuthReceiver);
        wxAuthReceiver = null;

        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Receives the "matchmain" events and connects them back to this screen's state.
     */
    public class LoginCallback extends BaseFilter {

        /**
         * A sign update goes through the same user-info request as a successful refreshSign.
         */
        @Override
        public void onUpdateSignCallBack(Object object) {
            requestUserInfoOrExit(true);
        }

        /**
         * Closes the screen first, then opens the page named by fromPage. Names other than the
         * four listed open nothing, and fromPage is cleared afterwards so that a later update
         * opens no second page.
         */
        @Override
        public void onUpdateUserInfo() {
            LoginActivity.this.finish();

            LoginActivity fromActivity = LoginActivity.this;
            if (!TextUtils.isEmpty(fromActivity.fromPage)) {
                switch (fromActivity.fromPage) {
                    case "WebViewActivity":
                        WebViewActivity.startWithExtra(fromActivity, fromActivity, "", "", fromActivity.loginData);
                        break;
                    case "UserGetSilkBagActivity":
                        toNextActivity(fromActivity, UserGetSilkBagActivity.class, fromActivity);
                        break;
                    case "UserGuessMainActivity":
                        UserGuessMainActivity.startWithUrl(fromActivity, fromActivity, fromActivity.loginData);
                        break;
                    case "UserDeleteAccountActivity":
                        // The static activeActivity field is set to this login screen before
                        // UserDeleteAccountActivity starts.
                        UserDeleteAccountActivity.activeActivity = fromActivity;
                        toNextActivity(fromActivity, UserDeleteAccountActivity.class, fromActivity);
                        break;
                }
                fromActivity.fromPage = "";
            }
        }
    }
}
