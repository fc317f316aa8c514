package cn.belrotec.score.module.mine.model.login;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.comment.dialog.MineFragment;
import app.cache.basket.UserInfoCache;
import app.ui.login.LoginStatusReceiver;
import cn.belrotec.score.module.MainActivity;
import net.ybsm.yqds.wxapi.WXEntryActivity;
import cn.belrotec.score.AppScreens;

/** J60/J61: from the mine tab a guest is sent to log in; an SMS code login shows the user's profile there. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void smsCodeLoginFromMineTab() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0)).getChildAt(4).performClick();
        settle(1000);
        MineFragment mine = (MineFragment) main.mineFragment;
        assertEquals("登录/注册", mine.mBinding.valueText11.getText().toString());
        mine.mBinding.valueText11.performClick();
        LoginActivity login = (LoginActivity) follow(main);
        login.mBinding.passwordInput.setText("13800000001");
        login.mBinding.tipText.performClick();
        settle(800);
        login.mBinding.codeInput.setText(backend.server.lastSmsCode("13800000001"));
        login.mBinding.registerButton.performClick();
        settle(2000);
        assertTrue(login.isFinishing());
        assertEquals("球迷小王", mine.mBinding.valueText11.getText().toString());
        assertEquals("爱看英超", mine.mBinding.valueText17.getText().toString());
    }

    @Test
    public void wrongCodeIsRefusedAndPasswordLoginWorks() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        LoginActivity.startLogin(main, main, "1", "13800000002", "");
        LoginActivity login = (LoginActivity) follow(main);
        login.mBinding.accountInput.setText("wrong");
        login.mBinding.loginButton.performClick();
        settle(800);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.mBinding.codeInput.setText("123456");
        login.mBinding.registerButton.performClick();
        settle(800);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        login.mBinding.accountInput.setText("pass5678");
        login.mBinding.loginButton.performClick();
        settle(2000);
        assertTrue(login.isFinishing());
        assertEquals("篮球老李", UserInfoCache.instance.userInfo.getNick());
    }

    /** No WeChat app runs here: the code the WeChat callback screen broadcasts is handed to the login screen's receiver; the new account shows on the mine tab. */
    @Test
    public void wechatCodeOfNewAccountIsBoundToPhoneThenSignsIn() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0)).getChildAt(4).performClick();
        settle(1000);
        LoginActivity.startLogin(main, main, "0", "", "");
        LoginActivity login = (LoginActivity) follow(main);
        wechatCallback(login, "wx-code-77");
        ThirdSetPasswordActivity bind = (ThirdSetPasswordActivity) follow(login);
        bind.mBinding.codeInput.setText("13900000077");
        bind.mBinding.agreementView.performClick();
        settle(800);
        bind.mBinding.phoneInput.setText(backend.server.lastSmsCode("13900000077"));
        bind.mBinding.passwordInput.setText("wx123456");
        bind.mBinding.loginButton.performClick();
        settle(3000);
        assertTrue(bind.isFinishing());
        assertEquals("用户0077", ((MineFragment) main.mineFragment).mBinding.valueText11.getText().toString());
        assertEquals("13900000077", UserInfoCache.instance.userInfo.getPhone());
        JsonObject user = backend.server.records("users").stream().filter(u -> u.has("wx_openid")).findFirst().get();
        assertEquals("wx-code-77", user.get("wx_openid").getAsString());

        settle(1000); // past the screen's double-tap guard
        LoginActivity.startLogin(main, main, "0", "", "");
        LoginActivity again = (LoginActivity) follow(main);
        UserInfoCache.instance.userInfo = null;
        wechatCallback(again, "wx-code-77");
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
        assertEquals("13900000077", UserInfoCache.instance.userInfo.getPhone());
    }

    private void wechatCallback(LoginActivity login, String code) throws Exception {
        login.wxAuthReceiver = new LoginStatusReceiver(login);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app());
        broadcasts.registerReceiver(login.wxAuthReceiver, new IntentFilter(WXEntryActivity.AUTH_ACTION));
        broadcasts.sendBroadcast(new Intent(WXEntryActivity.AUTH_ACTION).putExtra("code", code));
        settle(2000);
    }
}
