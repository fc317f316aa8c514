/*
 * Confirms removal of a shield entry. It reads the cached user info to decide whether the user is
 * logged in, and a logged-out user is sent to the login screen. Otherwise a deleteBlackList
 * request is sent with the stored LAST_SGIN value and the bean's id, and a RemoveItemCallback for
 * the stored position handles its result. The dialog is dismissed on both paths.
 */
package app.comment.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiClient;
import app.api2.ApiService;
import app.cache.basket.UserInfoCache;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;

import cn.belrotec.score.module.mine.model.RemoveItemCallback;
import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserShieldSettingItemBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.HashMap;

/**
 * 屏蔽设置确认点击
 */
public final class ShieldConfirmClickListener implements View.OnClickListener {

    public final UserShieldSettingActivity activity;
    public final UserShieldSettingItemBean bean;
    public final int position;
    public final AlertDialog dialog;

    public ShieldConfirmClickListener(UserShieldSettingActivity act, UserShieldSettingItemBean b, int pos, AlertDialog d) {
        this.activity = act;
        this.bean = b;
        this.position = pos;
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        int code = UserShieldSettingActivity.DEFAULT_CODE;
        // The id is parsed before the login check, so a non-integer id throws even for a
        // logged-out user and the dialog stays open.
        int id = Integer.parseInt(bean.getId());
        UserInfoDataBean userInfo = ((UserInfoCache) activity.getBaseData("user_infoData",
                UserInfoCache.class)).userInfo;
        // 有手机号视为已登录
        boolean isLogin = userInfo != null && !TextUtils.isEmpty(userInfo.getPhone());
        if (!isLogin) {
            LoginActivity.startLogin(activity, activity, "0", "", "");
        } else {
            // 先初始化接口客户端
            ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(
                    new RemoveItemCallback(activity, position), activity);
            String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
            RetrofitManager client = RetrofitManager.Holder.INSTANCE;
            // The service comes from the RetrofitManager singleton, and the deleteBlackList call
            // is subscribed with the subscriber built above.
            client.subscribe(client.create(ApiService.class).deleteBlackList(lastSign, id), subscriber);
        }
        dialog.dismiss();
    }
}
