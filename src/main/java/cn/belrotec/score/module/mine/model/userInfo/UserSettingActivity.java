/*
 * Runs the user settings screen: it shows the cache size, registration date, push switch and dark
 * mode label, and sends row taps to other screens or actions. Logging out clears the stored sign
 * and the cached user, then asks the server for a new sign. It applies the socket and config
 * values that come back, posts a "RequestUserInfo" event and closes the screen. Two receivers on
 * the "matchmain" channel close the screen after password or sign updates and apply dark mode
 * changes. baseData is loaded in initEventAndData and must be set before any click, since onClick
 * and logout read it.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import filter.BaseFilter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.api.ApiClient;
import filter.store.FilterLiveDataRegistry;
import app.databinding.ButtonLayoutBindingBase;
import dialog.DialogController;
import dialog.PopupDialog;
import ui.page.NumberFormatUtil;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import userinfo.listeners.UserSettingCloseListener;
import userinfo.listeners.UserSettingPasswordDialog;
import message.MessageCenter;
import message.MessageEvent;
import app.prefs.SharedPrefs;
import expert.message.TabMessageReceiver;
import app.socket.SocketManager;
import app.cache.basket.UserInfoCache;

import app.util.AppConfigCache;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.JsonParser;
import app.util.ToastUtil;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import cn.belrotec.score.webview.WebViewActivity;

import java.text.ParseException;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingActivity extends RBaseActivity<ButtonLayoutBindingBase> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shared user cache. logout sets its userInfo to null, and the linearLayout3 branch reads it
     * again on each tap.
     */
    public UserInfoCache baseData;
    public PopupDialog passwordDialog;

    /**
     * Both receivers are registered and unregistered together on "matchmain" in the receiver hooks
     * at the end of the class.
     */
    public UpdateCallback updateReceiver = new UpdateCallback();
    public DarkModeSwitcher darkModeReceiver = new DarkModeSwitcher();
    /**
     * Taken from baseData in initEventAndData. Only the linearLayout3 branch refreshes it, so the
     * button branch uses this copy.
     */
    public UserInfoDataBean userInfo;

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_settings;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        baseData = getBaseData("user_infoData", UserInfoCache.class);
        userInfo = baseData.userInfo;
        getToolBar().backView.setOnClickListener(new UserSettingCloseListener(this));
        getToolBar().titleView.setText("个人设置");
        getToolBar().rightView.setVisibility(View.GONE);
        try {
            // Shown in titleText. If the size lookup throws, the error is logged and the label
            // keeps its layout text.
            String size = AppUtils.getCacheSize(this);
            mBinding.titleText.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With a registration time, the date is shown and the logout button is visible. Without
        // one, "-" is shown and the button is INVISIBLE, so it keeps its space but cannot be
        // tapped.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getReg_time())) {
            try {
                mBinding.countText.setText(DateUtils.formatTimestamp(userInfo.getReg_time(), "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.button.setVisibility(View.VISIBLE);
        } else {
            mBinding.countText.setText("-");
            mBinding.button.setVisibility(View.INVISIBLE);
        }
        // 1 means push is on and any other stored value means off. The default of 1 turns the
        // switch on when nothing is stored yet.
        int checked = (int) SharedPrefs.get("SETTING_USER_PUSH", 1);
        mBinding.checkBox.setChecked(checked == 1 ? true : false);
        mBinding.linearLayout3.setOnClickListener(this);
        mBinding.linearLayout2.setOnClickListener(this);
        mBinding.linearLayout1.setOnClickListener(this);
        mBinding.button.setOnClickListener(this);
        mBinding.linearLayout6.setOnClickListener(this);
        // The listener is attached after setChecked above, so restoring the saved state does not
        // send a server request.
        mBinding.checkBox.setOnCheckedChangeListener(this);
        mBinding.linearLayout4.setOnClickListener(this);
        mBinding.linearLayout5.setOnClickListener(this);
        mBinding.subtitleText.setOnClickListener(this);

        refreshDarkModeText();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to 1 and unchecked maps to 2. The value goes to the server as text, and the
        // same int is handed to PushSettingCallback.
        if (buttonView == mBinding.checkBox) {
            int check = isChecked ? 1 : 2;
            ApiClient.getInstance().verifyCode("user_push", NumberFormatUtil.concat(check, ""), new OnSuccessAndFaultSub(new PushSettingCallback(this, check), this));
        }
    }


    @Override
    public void onClick(View view) {
        if (view == mBinding.linearLayout3) {
            // Read again from baseData so that any change since init is seen. A user without a
            // phone number is sent to login instead of the edit screen.
            userInfo = baseData.userInfo;
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.startLogin(this, this, "0", "", "");
            } else {
                toNextActivity(this, UserInfoEditActivity.class, this);
            }
        }
        if (view == mBinding.linearLayout2) {
            // The internal cache is always deleted. External cache is deleted only when storage is
            // mounted. The size is then measured again so the label shows what is left.
            AppUtils.deleteRecursive(getCacheDir());
            boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            if (sdCardExist) {
                AppUtils.deleteRecursive(getExternalCacheDir());
            }
            ToastUtil.showShort("缓存清理完成");
            try {
                String size = AppUtils.getCacheSize(this);
                mBinding.titleText.setText(size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view == mBinding.linearLayout1) {
            toNextActivity(this, AboutUsActivity.class, this);
        }
        if (view == mBinding.button) {
            // Has_password 0 opens the set-password dialog instead of logging out. Any other value
            // logs out at once.
            if (userInfo.getHas_password() == 0) {
                PopupDialog.DialogBuilder builder = new PopupDialog.DialogBuilder(this);
                DialogController.DialogParams params = builder.params;
                params.layoutRes = R.layout.dialog_exit_set_password;
                params.theme = 0;
                builder.setWidthRatio(0.8f);
                params = builder.params;
                params.gravity = Gravity.CENTER;
                params.dimAmount = 0.5f;
                params.cancelable = true;
                params.canceledOnTouchOutside = true;
                builder.childViewListener = new UserSettingPasswordDialog(this);
                passwordDialog = builder.show();
            } else {
                logout();
            }


        }

        if (view == mBinding.subtitleText) {
            toNextActivity(this, DarkSetActivity.class, this);
        }

        if (view == mBinding.linearLayout6) {
            toNextActivity(this, UserShieldSettingActivity.class, this);
        }

        if (view == mBinding.linearLayout4) {
            String clause = getResources().getString(R.string.yinsi_url);
            String permission_title = this.getResources().getString(R.string.loginprivacylactivity_title);
            WebViewActivity.start(this, this, clause);
        }

        if (view == mBinding.linearLayout5) {
            toNextActivity(this, LoginProtocolActivity.class, this);
        }
    }

    /**
     * 密码或登录签名更新后关闭页面
     */
    public class UpdateCallback
            extends BaseFilter {
        /**
         * Both callbacks just close the screen. The object passed to onUpdateSignCallBack is not
         * used.
         */
        @Override
        public void onUpdatePassword() {
            finish();
        }

        @Override
        public void onUpdateSignCallBack(Object o) {
            finish();
        }
    }

    /**
     * 退出登录
     */
    public final void logout() {
        // A single space is the marker that requestSign and onFault treat as "no stored sign". It
        // is written before requestSign so that the request sends the marker and a failure does
        // not retry.
        SharedPrefs.put("LAST_SGIN", " ");
        baseData.userInfo = null;
        SharedPrefs.put("EXIT_LOGIN", true);
        requestSign();
    }

    public void requestSign() {
        // The default " " matches the marker written by logout, so a missing sign and a cleared
        // sign read the same.
        String lastSign = (String) SharedPrefs.get("LAST_SGIN", " ");
        String deviceId = DeviceUtils.getStoredDeviceId();
        String appVersion = DeviceUtils.getVersionName(UserSettingActivity.this.mContext);
        ApiClient.getInstance().uploadFile(lastSign, deviceId, appVersion, 1,
                new OnSuccessAndFaultSub(new ResponseCallback() {

                    @Override
                    public void onSuccess(String result) throws JSONException {
                        LoginSignBean newLoginSignBean = JsonParser.fromJsonClass(result, LoginSignBean.class);
                        // Stores the new sign, so the next requestSign sends it instead of the
                        // marker.
                        SharedPrefs.put("LAST_SGIN", newLoginSignBean.getSign());
                        SocketManager socketManager = SocketManager.getInstance();
                        // The socket address is set on the singleton before the socket type is
                        // chosen.
                        socketManager.socketIp = newLoginSignBean.getSocket_ip();
                        socketManager.socketPort = newLoginSignBean.getSocket_port();
                        SocketManager.getInstance().setSocketType("zq");
                        AppConfigCache.getInstance().focusCount = newLoginSignBean.getFocuse_count();
                        AppConfigCache.getInstance().checkAppUpdate(newLoginSignBean.getApp_update());

                        AppConfigCache.getInstance().applyLoginConfig(newLoginSignBean);

                        // 三星机型按 samsung_show 切换显示
                        if (BaseApplication.samsungEnabled) {
                            // samsung_show 0 gives flag true, and any other value gives false.
                            // APPTYPE receives the opposite value and is set only when the flag
                            // changes. For example, 0 with appTypeFlag false sets appTypeFlag to
                            // true and posts false.
                            int samsungShow = newLoginSignBean.getSamsung_show();
                            boolean flag = false;
                            if (samsungShow == 0) {
                                flag = true;
                            }
                            if (BaseApplication.appTypeFlag != flag) {
                                BaseApplication.appTypeFlag = flag;
                                FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).setValue(!flag);
                            }
                        }

                        // Only the success path posts this event and closes the screen. On failure
                        // the screen stays open.
                        MessageEvent event = new MessageEvent();
                        event.action = "RequestUserInfo";
                        MessageCenter.getInstance().post("matchmain", event);
                        finish();
                    }

                    @Override
                    public boolean onFault(String error) {
                        // Always returns true.
                        boolean isProcessingByBaser = true;
                        // The stored sign is removed before the retry in finally, so the retry
                        // does not read back the sign that just failed.
                        SharedPrefs.remove("LAST_SGIN");
                        try {
                            // The error body is expected to be JSON with a "msg" field. Anything
                            // else is logged and no toast is shown.
                            String message = new JSONObject(error).getString("msg");
                            ToastUtil.showShort(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // This is in finally, so whether or not the error body parsed, a new
                            // sign request is sent when the failed one used a stored sign.
                            if (!" ".equals(lastSign)) {
                                requestSign();
                            }
                        }
                        return isProcessingByBaser;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this, false));
    }

    /****************************黑暗模式****************************/
    public class DarkModeSwitcher extends TabMessageReceiver {
        public DarkModeSwitcher() {
            super(2);
        }

        @Override
        public void onDarkSettingUpdate() {
            // Stored setting 2 turns night mode off and 3 turns it on. Any other value, such as 1,
            // leaves nightMode at -1, which is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
            int value = refreshDarkModeText();
            int nightMode = -1;
            boolean isSystemDarkMode = false;
            switch (value) {
                case 2:
                    nightMode = AppCompatDelegate.MODE_NIGHT_NO;
                    break;
                case 3:
                    // 系统已处于深色模式且已强制深色时不切换
                    isSystemDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    // For example, if the system is in dark mode and the default is already
                    // MODE_NIGHT_YES, the method returns with no change and no toast.
                    if (isSystemDarkMode && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                        return;
                    }
                    nightMode = AppCompatDelegate.MODE_NIGHT_YES;
                    break;
                default:
                    break;
            }
            // The toast shows after every change applied here, including a change to follow the
            // system.
            AppCompatDelegate.setDefaultNightMode(nightMode);
            ToastUtil.showShort("切换成功");
        }
    }

    public final int refreshDarkModeText() {
        // A missing value reads as 1, which follows the system. 2 is shown as off, and any other
        // value is shown as on. The value is returned so onDarkSettingUpdate can pick the night
        // mode from it.
        int darkSetting = (int) SharedPrefs.get("SETTING_SYS_DARK", 1);
        if (darkSetting == 1) {
            mBinding.subtitleText.setText("跟随系统");
        } else if (darkSetting == 2) {
            mBinding.subtitleText.setText("已关闭");
        } else {
            mBinding.subtitleText.setText("已开启");
        }
        return darkSetting;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", updateReceiver);
        MessageCenter.getInstance().register("matchmain", darkModeReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", updateReceiver);
        MessageCenter.getInstance().unregister("matchmain", darkModeReceiver);
    }

}
