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
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.AppScreens;

/** J62: a user without a password sets one after a code login; a forgotten password is reset by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private JsonObject user(String phone) {
        return backend.server.records("users").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().get();
    }

    @Test
    public void codeLoginWithoutPasswordAsksToSetOne() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        LoginActivity.startLogin(main, main, "0", "13800000003", "");
        LoginActivity login = (LoginActivity) follow(main);
        login.mBinding.tipText.performClick();
        settle(800);
        login.mBinding.codeInput.setText(backend.server.lastSmsCode("13800000003"));
        login.mBinding.registerButton.performClick();
        settle(800);
        SetPasswordActivity set = (SetPasswordActivity) follow(login);
        set.mBinding.accountInput.setText("abc12345");
        set.mBinding.passwordInput.setText("abc12399");
        set.mBinding.loginButton.performClick();
        settle(800);
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", user("13800000003").get("password").getAsString());
        set.mBinding.passwordInput.setText("abc12345");
        set.mBinding.loginButton.performClick();
        settle(2000);
        assertEquals("abc12345", user("13800000003").get("password").getAsString());
        assertTrue(set.isFinishing());
        assertEquals("新用户", UserInfoCache.instance.userInfo.getNick());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        LoginActivity.startLogin(app(), null, "0", "", "");
        LoginActivity login = (LoginActivity) follow(app());
        login.mBinding.sendCodeText.performClick();
        ForgetPasswordActivity forget = (ForgetPasswordActivity) follow(login);
        forget.mBinding.passwordInput.setText("13800000002");
        forget.mBinding.agreementText.performClick();
        settle(800);
        forget.mBinding.rightButton.performClick();
        forget.mBinding.accountInput.setText("new9999");
        String code = backend.server.lastSmsCode("13800000002");
        forget.mBinding.verifyInput.setText(code.equals("000000") ? "111111" : "000000");
        forget.mBinding.leftButton.performClick();
        settle(800);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("pass5678", user("13800000002").get("password").getAsString());
        forget.mBinding.verifyInput.setText(code);
        forget.mBinding.leftButton.performClick();
        settle(800);
        assertEquals("new9999", user("13800000002").get("password").getAsString());
        assertTrue(forget.isFinishing());
    }
}
