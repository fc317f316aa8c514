/*
 * Network callback for account deletion that acts only on success. It clears the stored login sign
 * and the cached user info, marks the app as logged out in preferences, and then hands off to the
 * activity's deleteAccount.
 */
package userinfo.listeners;

import android.app.Activity;

import app.net.ResponseCallback;
import app.prefs.PrefsHelper;

import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;

import java.util.Objects;

public class DeleteAccountCallback implements ResponseCallback {
public DeleteAccountCallback(UserDeleteAccountActivity activity) {
    this.activity = activity;
}

@Override
public void onSuccess(String responseData) {
    UserDeleteAccountActivity deleteActivity = activity;
    Activity current = UserDeleteAccountActivity.activeActivity;
    // A null activity throws here, before any preference is changed.
    Objects.requireNonNull(deleteActivity);
    // 清除用户登录信息
    PrefsHelper.put("LAST_SGIN", "");
    deleteActivity.userInfo.userInfo = null;
    PrefsHelper.put("EXIT_LOGIN", Boolean.TRUE);
    // Runs last, after the login state has been cleared.
    deleteActivity.deleteAccount();
}

@Override
public boolean onFault(String errorMessage) {
    // Returns false for every fault and takes no other action.
    return false;
}

@Override
public void onEnd() {

}
public final UserDeleteAccountActivity activity;
}
