package app.comment.dialog;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.UserFansActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;

/** J60: the mine tab shows the signed-in user's counts from the server and leads to the account screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void mineTabShowsCountsAndOpensFans() throws Exception {
        MainActivity main = home();
        tab(main, 4);
        assertEquals("登录/注册", read(main, "tv_name"));
        MineFragment mine = Accounts.signInFromMine(main, backend.server, "13800000001");
        String shown = shownText(mine.getView());
        assertEquals("球迷小王", read(main, "tv_name"));
        assertEquals("120", read(main, "tv_points"));
        assertFalse(shown, shown.contains("null"));
        // the points change on the server while the user is on another tab: coming back asks for them again
        tab(main, 2);
        Accounts.post(backend.server, "Task/doSignIn", "sign=" + app.prefs.SharedPrefs.get("LAST_SGIN", " "));
        int before = backend.server.log().size();
        tab(main, 4);
        assertTrue(backend.server.log().subList(before, backend.server.log().size()).stream().anyMatch(l -> l.startsWith("/User/getUserCenter")));
        assertEquals("130", read(main, "tv_points"));
        UserFansActivity fans = (UserFansActivity) Accounts.openFromMine(main, "tv_fans_num");
        // 回关: the fan is followed back as a user
        tap(Accounts.row(fans.getWindow().getDecorView(), "篮球老李"), "check_atten");
        assertTrue(backend.server.records("follows").stream().anyMatch(f -> "user".equals(f.get("type").getAsString())
                && "1".equals(f.get("uid").getAsString()) && "2".equals(f.get("target").getAsString())));
        AppScreens.back();
        assertTrue(Accounts.openFromMine(main, "iv_user_setting") instanceof UserSettingActivity);
    }
}
