package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.belrotec.score.AppScreens;

/** J67: the experts the user follows can be unfollowed from the list; a shielded user is listed and the shield lifted. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
    }

    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list.getChildAt(i);
    }

    private long follows(String type) {
        return backend.server.records("follows").stream().filter(f -> type.equals(f.get("type").getAsString()) && "1".equals(f.get("uid").getAsString())).count();
    }

    @Test
    public void followedExpertIsListedAndUnfollowed() throws Exception {
        Accounts.post(backend.server, "Expert/setAttach", "sign=" + app.prefs.SharedPrefs.get("LAST_SGIN", "") + "&uid=101&type=1");
        UserAttenExpertActivity atten = Accounts.openNext(UserAttenExpertActivity.class);
        RecyclerView list = atten.mBinding.recyclerView;
        View first = row(list, 0);
        assertTrue(shownText(first), shownText(first).contains("英超老炮"));
        view(first, "check_atten").performClick();
        settle(800);
        assertEquals(0, follows("expert"));
    }

    @Test
    public void shieldedUserIsListedAndReleased() throws Exception {
        Accounts.post(backend.server, "User/setBlackList", "sign=" + app.prefs.SharedPrefs.get("LAST_SGIN", "") + "&userId=2");
        UserShieldSettingActivity shield = Accounts.openNext(UserShieldSettingActivity.class);
        View first = row(shield.mBinding.recyclerView, 0);
        assertTrue(shownText(first), shownText(first).contains("篮球老李"));
        view(first, "check_del").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(id("bt_delect")).performClick();
        settle(800);
        assertEquals(0, follows("black"));
    }
}
