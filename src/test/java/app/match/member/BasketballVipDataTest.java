package app.match.member;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fenbeno.ui.FootballVipDataTest;
import app.prefs.SharedPrefs;
import app.util.GuideConfig;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

/** J31: the basketball VIP tab of a match, opened as a match row does (startWithLiveType, tab "3"). */
@RunWith(RobolectricTestRunner.class)
public class BasketballVipDataTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        GuideConfig.getInstance().guideInfo.setIsfirstdetail(false);
        SharedPrefs.remove("LAST_SGIN");
    }

    static Activity openVipTab(String matchId) throws Exception {
        MatchBasketBallDetailActivity.startWithLiveType(app(), null, matchId, "3");
        Activity detail = (MatchBasketBallDetailActivity) follow(app());
        settle(2000);
        return detail;
    }

    @Test
    public void vipUserSeesInjuries() throws Exception {
        FootballVipDataTest.signInAsVip(backend.server);
        Activity detail = openVipTab("300009");
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("詹姆斯") && shown.contains("左脚踝扭伤") && shown.contains("库里"));
    }

    @Test
    public void guestSeesLockedTab() throws Exception {
        Activity detail = openVipTab("300009");
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("¥30") && shown.contains("免费试用"));
        assertFalse(shown, shown.contains("詹姆斯"));
    }
}
