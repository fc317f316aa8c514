/*
 * Robolectric tests of the two lists reached from the mine tab: the experts a user follows and the
 * users they have shielded. Each test starts from the home screen, signed in through the SMS-code
 * login in setUp. It seeds one relation by posting to the stub backend with the stored sign, then
 * walks the screens to that list. It taps the row's button and checks the backend's "follows"
 * records for the signed-in user. row finds a list row by its exact name, and follows counts the
 * records of one type.
 */
package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;

/** J67: the experts the user follows can be unfollowed from the list; a shielded user is listed and the shield lifted. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The home screen must exist first, because signInFromMine drives its tabs to reach the
        // login screen.
        main = home();
        Accounts.signInFromMine(main, backend.server, "13800000001");
    }

    /** The list row (the row's outer view) that shows the name. */
    private static View row(Activity screen, String name) throws Exception {
        // The name must match the whole text, so a name that is only part of a longer one is not
        // taken.
        View v = find(screen.getWindow().getDecorView(), c -> c instanceof TextView && name.contentEquals(((TextView) c).getText()));
        assertNotNull(name, v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private long follows(String type) {
        // Both fields are compared as strings, and "1" is the uid the stored feedback in HelpTest
        // also shows for this phone.
        return backend.server.records("follows").stream().filter(f -> type.equals(f.get("type").getAsString()) && "1".equals(f.get("uid").getAsString())).count();
    }

    @Test
    public void followedExpertIsListedAndUnfollowed() throws Exception {
        Accounts.post(backend.server, "Expert/setAttach", "sign=" + app.prefs.SharedPrefs.get("LAST_SGIN", "") + "&uid=101&type=1");
        // The mine tab is left and entered again after the follow was posted.
        tab(main, 2);
        tab(main, 4);
        Activity atten = Accounts.openFromMine(main, "tv_attch");
        // 已关注 reads grey on the light grey of bg_follow_button: no theme tint covers it
        android.widget.Button followed = (android.widget.Button) view(row(atten, "英超老炮"), "check_atten");
        assertEquals("已关注", read(followed));
        assertNull(followed.getBackgroundTintList());
        tap(followed);
        // One tap on the 已关注 button removes the expert record, with no confirming dialog.
        assertEquals(0, follows("expert"));
    }

    @Test
    public void shieldedUserIsListedAndReleased() throws Exception {
        Accounts.post(backend.server, "User/setBlackList", "sign=" + app.prefs.SharedPrefs.get("LAST_SGIN", "") + "&userId=2");
        Activity setting = Accounts.openFromMine(main, "iv_user_setting");
        tap(setting, "ll_shield_setting");
        Activity shield = follow(setting);
        tap(row(shield, "篮球老李"), "check_del");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The shield is lifted only once the dialog's bt_delect confirms it.
        tap(confirm.getWindow().getDecorView(), "bt_delect");
        assertEquals(0, follows("black"));
    }
}
