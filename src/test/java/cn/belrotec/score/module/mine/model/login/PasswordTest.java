/*
 * Drives the login screens under Robolectric against the backend rule. It checks two flows: a code
 * login by a user whose stored password is empty leads to setting one, and a forgotten password is
 * replaced only when the right SMS code is given. Each test reaches LoginActivity from the mine
 * tab and then reads the server's user record to see whether a password was written.
 */
package cn.belrotec.score.module.mine.model.login;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.cache.basket.UserInfoCache;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J62: a user without a password sets one after a code login; a forgotten password is reset by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own backend; its
     * server holds the users and the SMS codes the tests read back.
     */
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    /**
     * Finds the user by phone in the server's records; get() throws if no record has that phone,
     * so a missing user fails the test instead of yielding null.
     */
    private JsonObject user(String phone) {
        return backend.server.records("users").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().get();
    }

    /**
     * Opens home, switches to tab index 4 and taps tv_name there; for a guest that tap leads to
     * LoginActivity, which the cast relies on.
     */
    private LoginActivity loginFromMine() throws Exception {
        MainActivity main = home();
        tab(main, 4);
        return (LoginActivity) Accounts.openFromMine(main, "tv_name");
    }

    @Test
    public void codeLoginWithoutPasswordAsksToSetOne() throws Exception {
        LoginActivity login = loginFromMine();
        type(login, "et_input_phone", "13800000003");
        tap(login, "tv_send_code");
        // The code is read back from the backend, so the test holds whatever code the server
        // generated.
        type(login, "et_input_verify", backend.server.lastSmsCode("13800000003"));
        tap(login, "btn_confirm");
        SetPasswordActivity set = (SetPasswordActivity) follow(login);
        type(set, "et_input_password", "abc12345");
        // The confirmation differs from the password ("abc12399" against "abc12345"), so the toast
        // must report the mismatch and the stored password must still be empty.
        type(set, "et_input_verify", "abc12399");
        tap(set, "btn_confirm");
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", user("13800000003").get("password").getAsString());
        type(set, "et_input_verify", "abc12345");
        tap(set, "btn_confirm");
        // Lets 1500 ms of app time pass so the save and its follow-up can finish before the server
        // record is read.
        settle(1500);
        assertEquals("abc12345", user("13800000003").get("password").getAsString());
        assertTrue(set.isFinishing());
        assertEquals("新用户", UserInfoCache.instance.userInfo.getNick());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        LoginActivity login = loginFromMine();
        tap(login, "tv_user_password");
        LoginActivity byPassword = (LoginActivity) follow(login);
        tap(byPassword, "tv_forget");
        ForgetPasswordActivity forget = (ForgetPasswordActivity) follow(byPassword);
        type(forget, "et_input_phone", "13800000002");
        tap(forget, "btn_next");
        tap(forget, "tv_send_code");
        type(forget, "et_input_password", "new9999");
        String code = backend.server.lastSmsCode("13800000002");
        // Picks a code that cannot match the real one: 111111 if the server sent 000000, otherwise
        // 000000.
        type(forget, "et_input_verify", code.equals("000000") ? "111111" : "000000");
        tap(forget, "btn_confirm");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // pass5678 is this user's password before the reset; the wrong code must leave it
        // untouched.
        assertEquals("pass5678", user("13800000002").get("password").getAsString());
        type(forget, "et_input_verify", code);
        tap(forget, "btn_confirm");
        assertEquals("new9999", user("13800000002").get("password").getAsString());
        assertTrue(forget.isFinishing());
    }
}
