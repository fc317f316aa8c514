package cn.belrotec.score.module;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.basket.FootballDataStore;
import app.prefs.SharedPrefs;
import app.util.GuideConfig;
import cn.belrotec.score.module.main.bean.FootballCellInfo;

/** J01: the first run asks for the agreement, shows the guide and enters MainActivity with the start's data. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        GuideConfig.getInstance().guideInfo.setIsfirstsplash(true);
        SharedPrefs.remove("LAST_SGIN");
        FootballDataStore.getInstance().allMatches.clear();
    }

    @Test
    public void agreementThenGuideEntersMain() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        SplashActivity splash = (SplashActivity) open(SplashActivity.class, launch);
        assertTrue(view(splash, "fl_notice").isShown());
        assertTrue("nothing is sent before the user agrees", backend.server.log().isEmpty());
        tap(splash, "btn_pos");
        assertTrue(view(splash, "fl_banner").isShown());
        tap(splash, "tv_splash_skip");
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        assertFalse(((String) SharedPrefs.get("LAST_SGIN", " ")).trim().isEmpty());
        // the starts counted for an unforced update prompt in review mode
        assertEquals(1, (int) SharedPrefs.get("IS_STARTAPPCOUNT", 0));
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
        assertTrue(backend.server.log().isEmpty());
    }
}
