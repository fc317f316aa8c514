package cn.belrotec.score.module;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.basket.FootballDataStore;
import app.prefs.SharedPrefs;
import app.util.GuideConfig;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import stubs.server.BackendServer;

/** J01: the first run asks for the agreement, shows the guide and enters MainActivity with the start's data. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        GuideConfig.getInstance().guideInfo.setIsfirstsplash(true);
        SharedPrefs.remove("LAST_SGIN");
        FootballDataStore.getInstance().allMatches.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreementThenGuideEntersMain() throws Exception {
        SplashActivity splash = open(SplashActivity.class, null);
        assertTrue(view(splash, "fl_notice").isShown());
        assertTrue("nothing is sent before the user agrees", server.log().isEmpty());
        tap(splash, "btn_pos");
        assertTrue(view(splash, "fl_banner").isShown());
        tap(splash, "tv_splash_skip");
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        assertFalse(((String) SharedPrefs.get("LAST_SGIN", " ")).trim().isEmpty());
        // the first match list: today's and live matches of the server (200010 is live in data.json)
        boolean live = false;
        for (Object m : FootballDataStore.getInstance().getAllMatches()) {
            live |= "200010".equals(((FootballCellInfo) m).getId());
        }
        assertTrue(live);
    }

    @Test
    public void declineLeavesWithoutRequests() throws Exception {
        SplashActivity splash = open(SplashActivity.class, null);
        tap(splash, "btn_neg");
        assertTrue(splash.isFinishing());
        assertNull(follow(splash));
        assertTrue(server.log().isEmpty());
    }
}
