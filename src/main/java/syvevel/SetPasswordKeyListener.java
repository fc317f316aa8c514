/*
 * Handles the custom number keypad while the user enters the confirmation password on the
 * set-password activity. Each key press pushes an entry onto the activity's confirmPassword and
 * redraws the dots. When the sixth entry lands, the entries are joined and compared with
 * firstPassword. On a match, passwordType selects one of three DiamoApi calls (set, forget or
 * change password), each sent through RetrofitManager with its own callback. A mismatch only shows
 * a toast.
 */
package syvevel;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.api2.DiamoApi;
import app.prefs.PrefsHelper;
import app.net.RetrofitManager;
import app.util.ToastUtil;

import cn.belrotec.score.module.mine.model.diamocash.SetPasswordResultCallback;
import cn.belrotec.score.module.mine.model.diamocash.SetPasswordCallback;
import cn.belrotec.score.module.mine.model.diamocash.SetPasswordReplyCallback;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoSetPasswordActivity;
import cn.belrotec.score.widget.CustomNumKeyView;

import request.PasswordParams;


public class SetPasswordKeyListener implements CustomNumKeyView.CallBack {

    public final UserDiamoSetPasswordActivity activity;

    public SetPasswordKeyListener(UserDiamoSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickNum(String num) {
        // Presses are ignored once six entries are held, so confirmPassword never grows past six.
        if (activity.confirmPassword.size() + 1 > 6) {
            return;
        }
        activity.confirmPassword.push(num);
        activity.refreshConfirmDots(activity.confirmPassword);
        // Only the press that fills the sixth slot triggers the comparison and request. The
        // entries stay in place, so later presses are ignored until one is deleted.
        if (activity.confirmPassword.size() == 6) {
            String firstPassword = "";
            // Both sequences are concatenated in iteration order, and the two strings must match
            // exactly.
            for (String s : activity.firstPassword)
                firstPassword = firstPassword + s;
            String secondPassword = "";
            for (String s : activity.confirmPassword)
                secondPassword = secondPassword + s;
            if (firstPassword.equals(secondPassword)) {
                // Type 0 sends the new password with the stored LAST_SGIN value, passing a single
                // space as the fallback to PrefsHelper.get. Any passwordType other than 0, 1 or 2
                // sends nothing.
                if (activity.passwordType == 0) {
                    ApiClient.getInstance();
                    OnSuccessAndFaultSub observer = new OnSuccessAndFaultSub(new SetPasswordCallback(activity), activity, false);
                    String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                    RetrofitManager client = RetrofitManager.Holder.INSTANCE;
                    client.subscribe(client.create(DiamoApi.class).setPassword(sign, firstPassword, secondPassword), observer);
                } else if (activity.passwordType == 1) {
                    // Types 1 and 2 need passwordInfo; when it is null, a toast is shown and no
                    // request is sent.
                    PasswordParams fields = activity.passwordInfo;
                    if (fields == null) {
                        ToastUtil.showShort("系统错误，数据为空");
                        return;
                    }
                    // Type 1 sends the phone and code held in passwordInfo to forgetPassword,
                    // together with both password strings.
                    String phone = fields.phone;
                    String code = fields.code;
                    ApiClient.getInstance();
                    OnSuccessAndFaultSub observer = new OnSuccessAndFaultSub(new SetPasswordReplyCallback(activity), activity, false);
                    String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                    RetrofitManager client = RetrofitManager.Holder.INSTANCE;
                    client.subscribe(client.create(DiamoApi.class).forgetPassword(sign, phone, code, firstPassword, secondPassword),
                            observer);
                } else if (activity.passwordType == 2) {
                    PasswordParams fields = activity.passwordInfo;
                    if (fields == null) {
                        ToastUtil.showShort("系统错误，数据为空");
                        return;
                    }
                    // Type 2 sends the old password from passwordInfo to changePassword, together
                    // with both new strings.
                    String oldPassword = fields.password;
                    ApiClient.getInstance();
                    OnSuccessAndFaultSub observer = new OnSuccessAndFaultSub(new SetPasswordResultCallback(activity), activity, false);
                    String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                    RetrofitManager client = RetrofitManager.Holder.INSTANCE;
                    client.subscribe(client.create(DiamoApi.class).changePassword(sign, oldPassword, firstPassword, secondPassword),
                            observer);
                }
            } else {
                ToastUtil.showShort("两次输入密码不一致");
            }
        }
    }

    @Override
    public void deleteNum() {
        // Deleting on an empty stack does nothing. Otherwise the last entry is popped and the dots
        // are redrawn, even after the sixth entry, which lets the user correct a completed entry.
        if (activity.confirmPassword.empty() || activity.confirmPassword.size() > 6) {
            return;
        }
        activity.confirmPassword.pop();
        activity.refreshConfirmDots(activity.confirmPassword);
    }
}
