/*
 * Runs the settings and account-deletion screens under Robolectric, with the push preference
 * preset and a user signed in from the mine tab. It checks the registration date, cache clearing,
 * the push switch as stored on the server, logout, and deleting the account from the help screen.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.cache.basket.UserInfoCache;
import app.prefs.SharedPrefs;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J64: account settings: the cache is cleared, the push switch is stored for the user, logout drops the user, and deleting the account removes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The push setting is 1 before the app starts, so one tap on the switch must store 2 on
        // the server.
        SharedPrefs.put("SETTING_USER_PUSH", 1);
        main = home();
        Accounts.signInFromMine(main, backend.server, "13800000001");
    }

    @Test
    public void pushSwitchIsStoredAndLogoutDropsTheUser() throws Exception {
        UserSettingActivity setting = (UserSettingActivity) Accounts.openFromMine(main, "iv_user_setting");
        assertEquals("2024-03-01", read(setting, "tv_reg_date"));
        java.io.File cached = new java.io.File(setting.getCacheDir(), "img-cache.bin");
        // A 4096-byte file in the cache directory gives the clear something to remove; its absence
        // afterwards shows the clear happened.
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        tap(setting, "ll_clear_cache");
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        tap(setting, "cb_push_swicth");
        // The first user record is taken as the signed-in user; the switch value is read from its
        // config object.
        assertEquals("2", backend.server.records("users").get(0).getAsJsonObject("config").get("user_push").getAsString());
        tap(setting, "btn_loginout");
        settle(1000);
        assertNull(UserInfoCache.instance.userInfo);
        assertTrue(setting.isFinishing());
        // After logout, LAST_SGIN must still hold a saved sign, so the default " " is not what
        // comes back.
        assertNotEquals(" ", SharedPrefs.get("LAST_SGIN", " "));
    }

    @Test
    public void deletingTheAccountRemovesTheUser() throws Exception {
        android.app.Activity help = Accounts.openFromMine(main, "tv_help");
        tap(help, "btn_deletelogin");
        UserDeleteAccountActivity delete = (UserDeleteAccountActivity) follow(help);
        settle(10500); // the rules must be read for ten seconds before 确定 closes them
        tap(delete, "tv_read");
        tap(delete, "bt_delect");
        settle(1000);
        // The deletion is checked by phone: no user record with that number remains, and the
        // cached user is cleared.
        assertTrue(backend.server.records("users").stream().noneMatch(u -> "13800000001".equals(u.get("phone").getAsString())));
        assertNull(UserInfoCache.instance.userInfo);
        assertTrue(delete.isFinishing());
    }
}
