package cn.belrotec.score.module.mine.model.member.hitrate;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.fenbeno.ui.FootballVipDataTest;
import app.prefs.SharedPrefs;
import stubs.server.BackendServer;

/** J32: a VIP model's hit-rate list, opened as the home card does (start with the model's type). */
@RunWith(RobolectricTestRunner.class)
public class VipHitRateTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = startServer();
        SharedPrefs.remove("LAST_SGIN");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Activity openHitRate(String type) throws Exception {
        UserMemberHitRateActivity.start(app(), null, type);
        return open(UserMemberHitRateActivity.class, shadowOf((Application) app()).getNextStartedActivity());
    }

    @Test
    public void vipUserSeesModelPicks() throws Exception {
        FootballVipDataTest.signInAsVip();
        String shown = shownText(openHitRate("30"));
        assertTrue(shown, shown.contains("同奖分析模型近30天推荐7场，命中3场。") && shown.contains("主胜") && shown.contains("1.85"));
    }

    @Test
    public void guestSeesLockedPicks() throws Exception {
        String shown = shownText(openHitRate("30"));
        assertTrue(shown, shown.contains("开通会员查看全部预测") && shown.contains("开通会员查看\n"));
        assertFalse(shown, shown.contains("主胜"));
    }
}
