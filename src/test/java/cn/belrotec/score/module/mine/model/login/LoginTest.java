/*
 * Robolectric tests of login reached from the mine tab. They cover SMS code and password login,
 * WeChat login for new and returning accounts, and the password prompt a WeChat account without a
 * password meets at logout. Tests begin on the home screen, switch to the mine tab, and follow
 * each screen a tap opens. They check the mine tab's shown name, UserInfoCache and the backend's
 * users records. WeChat is imitated by wechatCallback, which registers a LoginStatusReceiver for
 * the login screen and broadcasts an auth code under WXEntryActivity.AUTH_ACTION.
 */
package cn.belrotec.score.module.mine.model.login;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.cache.basket.UserInfoCache;
import app.ui.login.LoginStatusReceiver;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.MoneySteps;
import cn.belrotec.score.module.mine.model.ticket.UserTicketActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;
import net.ybsm.yqds.wxapi.WXEntryActivity;

/** J60/J61: from the mine tab a guest is sent to log in; an SMS code login shows the user's profile there. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private LoginActivity loginFromMine(MainActivity main) throws Exception {
        // Tab 4 is the mine tab; tapping tv_name there while logged out leads to the login screen.
        tab(main, 4);
        return (LoginActivity) Accounts.openFromMine(main, "tv_name");
    }

    @Test
    public void smsCodeLoginFromMineTab() throws Exception {
        MainActivity main = home();
        LoginActivity login = loginFromMine(main);
        type(login, "et_input_phone", "13800000001");
        tap(login, "tv_send_code");
        // The code typed is the one the server stored for this phone when tv_send_code was tapped.
        type(login, "et_input_verify", backend.server.lastSmsCode("13800000001"));
        tap(login, "btn_confirm");
        // settle waits for the login request. Afterwards the login screen is finishing and the
        // mine tab shows the user's nick and profile.
        settle(1500);
        assertTrue(login.isFinishing());
        assertEquals("球迷小王", read(main, "tv_name"));
        assertEquals("爱看英超", read(main, "tv_profile"));
    }

    @Test
    public void wrongCodeIsRefusedAndPasswordLoginWorks() throws Exception {
        LoginActivity login = loginFromMine(home());
        type(login, "et_input_phone", "13800000002");
        // 123456 is typed although no code was sent to this phone, so the login is refused.
        type(login, "et_input_verify", "123456");
        tap(login, "btn_confirm");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        tap(login, "tv_user_password");
        // tv_user_password opens a second LoginActivity for password login, which follow returns.
        LoginActivity byPassword = (LoginActivity) follow(login);
        type(byPassword, "et_input_password", "wrong");
        tap(byPassword, "btn_user");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the screen open; the right one closes it and fills
        // UserInfoCache.
        assertFalse(byPassword.isFinishing());
        type(byPassword, "et_input_password", "pass5678");
        tap(byPassword, "btn_user");
        settle(1500);
        assertTrue(byPassword.isFinishing());
        assertEquals("篮球老李", UserInfoCache.instance.userInfo.getNick());
    }

    /** No WeChat app runs here: the code the WeChat callback screen broadcasts is handed to the login screen's receiver; the new account shows on the mine tab. */
    @Test
    public void wechatCodeOfNewAccountIsBoundToPhoneThenSignsIn() throws Exception {
        MainActivity main = home();
        LoginActivity login = loginFromMine(main);
        // wx-code-77 belongs to no account yet, so the login screen goes on to the bind screen.
        wechatCallback(login, "wx-code-77");
        ThirdSetPasswordActivity bind = (ThirdSetPasswordActivity) follow(login);
        type(bind, "et_input_phone", "13900000077");
        tap(bind, "tv_send_code");
        type(bind, "et_input_code", backend.server.lastSmsCode("13900000077"));
        type(bind, "et_input_password", "wx123456");
        tap(bind, "btn_confirm");
        settle(2000);
        assertTrue(bind.isFinishing());
        // The new account shows as 用户0077, the last four digits of its phone 13900000077.
        assertEquals("用户0077", read(main, "tv_name"));
        JsonObject user = backend.server.records("users").stream().filter(u -> "13900000077".equals(u.get("phone").getAsString())).findFirst().get();
        // The WeChat code is stored as the user's wx_openid, and that is how the second callback
        // below finds the account.
        assertEquals("wx-code-77", user.get("wx_openid").getAsString());

        settle(1000); // past the screen's double-tap guard
        // Sending the same code again now opens no further screen. The login screen closes, and
        // UserInfoCache holds the bound phone.
        Accounts.signIn(backend.server, null, null);
        LoginActivity again = (LoginActivity) Accounts.openFromMine(main, "tv_name");
        wechatCallback(again, "wx-code-77");
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
        assertEquals("13900000077", UserInfoCache.instance.userInfo.getPhone());

        // The new account holds no tickets: 我的门票 → 购买门票 shows 0门票.
        tapText(MoneySteps.next(main, "ll_silk", UserTicketActivity.class).getWindow().getDecorView(), "购买门票");
        assertEquals("0门票", read(top(), "tv_user_ticket"));
    }

    /** The bind screen sends the SMS code as typed: one that begins with 0 binds the new WeChat account. */
    @Test
    public void wechatBindTakesCodeBeginningWithZero() throws Exception {
        LoginActivity login = loginFromMine(home());
        wechatCallback(login, "wx-code-78");
        ThirdSetPasswordActivity bind = (ThirdSetPasswordActivity) follow(login);
        type(bind, "et_input_phone", "13900000078");
        tap(bind, "tv_send_code");
        // the server's codes are random: it is asked again until its code begins with 0
        while (!backend.server.lastSmsCode("13900000078").startsWith("0")) {
            Accounts.post(backend.server, "Sms/send", "phone=13900000078");
        }
        type(bind, "et_input_code", backend.server.lastSmsCode("13900000078"));
        type(bind, "et_input_password", "wx123456");
        tap(bind, "btn_confirm");
        settle(2000);
        assertTrue(bind.isFinishing());
    }

    /** J64 for the WeChat account without a password (13800000003): 退出登录 asks for one; its close mark logs out, an empty one is refused, a typed one is stored and the prompt closes. */
    @Test
    public void wechatAccountWithoutPasswordIsAskedForOneAtLogout() throws Exception {
        MainActivity main = home();
        // The test runs two rounds. The first closes the prompt with iv_close. The second confirms
        // it empty, then with a password. Both rounds must end logged out, with the setting screen
        // finishing.
        for (int i = 0; i < 2; i++) {
            settle(1000); // past the login screen's double-tap guard
            wechatCallback(loginFromMine(main), "wx-code-3");
            UserSettingActivity setting = (UserSettingActivity) Accounts.openFromMine(main, "iv_user_setting");
            tap(setting, "btn_loginout");
            View prompt = top();
            seen(prompt, "退出登录前请先设置登录密码");
            if (i == 0) {
                tap(prompt, "iv_close");
            } else {
                tap(prompt, "tv_confirm");
                assertEquals("密码为空", ShadowToast.getTextOfLatestToast());
                type(prompt, "et_input_password", "wx654321");
                tap(prompt, "tv_confirm");
                // The password is stored on the third users record, the seeded account
                // 13800000003.
                assertEquals("wx654321", backend.server.records("users").get(2).get("password").getAsString());
                // assertNotSame against top() checks that the prompt is no longer the top window.
                assertNotSame(prompt, top());
            }
            settle(1000);
            assertNull(UserInfoCache.instance.userInfo);
            assertTrue(setting.isFinishing());
        }
    }

    private void wechatCallback(LoginActivity login, String code) throws Exception {
        // The receiver is stored in the login screen's field before it is registered, so the
        // screen keeps the same receiver that gets the broadcast.
        login.wxAuthReceiver = new LoginStatusReceiver(login);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app());
        broadcasts.registerReceiver(login.wxAuthReceiver, new IntentFilter(WXEntryActivity.AUTH_ACTION));
        // The code travels in the extra named code, and settle gives the login request that
        // follows time to finish.
        broadcasts.sendBroadcast(new Intent(WXEntryActivity.AUTH_ACTION).putExtra("code", code));
        settle(2000);
    }
}
