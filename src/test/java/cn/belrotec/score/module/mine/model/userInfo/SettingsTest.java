package cn.belrotec.score.module.mine.model.userInfo;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.basket.UserInfoCache;
import app.prefs.SharedPrefs;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.UserHelpCenterActivity;
import cn.belrotec.score.AppScreens;

/** J64: account settings: the cache is cleared, the push switch is stored for the user, logout drops the user, and deleting the account removes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Before
    public void setUp() throws Exception {
        SharedPrefs.put("SETTING_USER_PUSH", 1);
        Accounts.signIn(backend.server, "13800000001", "test1234");
    }

    @Test
    public void pushSwitchIsStoredAndLogoutDropsTheUser() throws Exception {
        UserSettingActivity setting = Accounts.openNext(UserSettingActivity.class);
        assertEquals("2024-03-01", setting.mBinding.countText.getText().toString());
        java.io.File cached = new java.io.File(setting.getCacheDir(), "img-cache.bin");
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        setting.mBinding.linearLayout2.performClick();
        assertEquals("缓存清理完成", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        setting.mBinding.checkBox.setChecked(false);
        settle(800);
        assertEquals("2", backend.server.records("users").get(0).getAsJsonObject("config").get("user_push").getAsString());
        setting.mBinding.button.performClick();
        settle(1500);
        assertNull(UserInfoCache.instance.userInfo);
        assertTrue(setting.isFinishing());
        assertNotEquals(" ", SharedPrefs.get("LAST_SGIN", " "));
    }

    @Test
    public void deletingTheAccountRemovesTheUser() throws Exception {
        UserHelpCenterActivity help = Accounts.openNext(UserHelpCenterActivity.class);
        help.mBinding.titleText.performClick();
        UserDeleteAccountActivity delete = (UserDeleteAccountActivity) follow(help);
        ((app.databinding.RoundActionBinding) delete.mBinding).actionButton.performClick();
        settle(1500);
        assertTrue(backend.server.records("users").stream().noneMatch(u -> "13800000001".equals(u.get("phone").getAsString())));
        assertNull(UserInfoCache.instance.userInfo);
        assertTrue(delete.isFinishing());
    }
}
