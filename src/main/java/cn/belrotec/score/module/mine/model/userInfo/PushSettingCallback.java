/*
 * Callback for saving the push-notification switch. Once the server accepts it, the chosen value
 * is stored under SETTING_USER_PUSH, and push is turned on for 1 or off for any other value.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import app.util.PushHelper;

import org.json.JSONException;

/**
 * 通知开关相关回调处理
 */
public class PushSettingCallback implements ResponseCallback {
    public final int pushEnabled;

    /**
     * The activity argument is not kept; only the flag is stored.
     */
    public PushSettingCallback(UserSettingActivity activity, int pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        // 保存推送设置
        SharedPrefs.put("SETTING_USER_PUSH", pushEnabled);
        
        // 根据推送状态开启或关闭推送
        if (pushEnabled == 1) {
            PushHelper.getInstance().enablePush();
        } else {
            PushHelper.getInstance().disablePush();
        }
    }

    @Override
    public boolean onFault(String data) {
        // 保持原有的默认错误处理
        return false;
    }

    @Override
    public void onEnd() {
        // 请求结束处理，保持默认实现
    }
}
