package cn.belrotec.score.module;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.basket.FootballDataStore;
import app.prefs.SharedPrefs;
import app.util.GuideConfig;
import cn.belrotec.score.module.main.model.FilterActivity;

/** J01: the first run asks for the agreement, shows the guide and enters MainActivity with the start's data; the match tab's guide. */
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
        // the terms of the asset 用户服务条款.txt with the links to the whole texts
        String shown = shownText(splash);
        assertTrue(shown, shown.contains("使用本应用即表示您同意遵守本条款") && shown.contains("用户协议\n隐私政策\n不同意\n同意"));
        assertTrue("nothing is sent before the user agrees", backend.server.log().isEmpty());
        tap(splash, "btn_pos");
        // four guide pages, each turned by its button
        for (String word : new String[]{"下一步", "下一步", "下一步", "我知道了"}) tapText(splash.getWindow().getDecorView(), word);
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        assertEquals(2, ((MainActivity) main).currentIndex);
        assertFalse(((String) SharedPrefs.get("LAST_SGIN", " ")).trim().isEmpty());
        // the starts counted for an unforced update prompt in review mode
        assertEquals(1, (int) SharedPrefs.get("IS_STARTAPPCOUNT", 0));
        // the live match 200010 of data.json on the match tab's 全部 list
        tab((MainActivity) main, 0);
        View list = ((MainActivity) main).fragments.get(0).getView();
        // given up to 15 s to arrive, as under a loaded CI run
        for (int i = 0; i < 150 && withText(list, "巴黎圣日耳曼") == null; i++) settle(100);
        seen(list, "巴黎圣日耳曼");
    }

    @Test
    public void linksShowTheTextsAndDeclineLeavesWithoutRequests() throws Exception {
        // 用户协议 opens the terms, 隐私政策 the privacy text of the asset 隐私协议.txt
        String[][] links = {{"用户协议", "请妥善保管您的账号"}, {"隐私政策", "不会向第三方出售您的个人信息"}};
        SplashActivity splash = open(SplashActivity.class, null);
        for (String[] link : links) {
            tapText(splash.getWindow().getDecorView(), link[0]);
            String shown = shownText(follow(splash));
            assertTrue(shown, shown.startsWith(link[0]) && shown.contains(link[1]));
            back();
        }
        tap(splash, "btn_neg");
        assertTrue(splash.isFinishing());
        assertNull(follow(splash));
        assertTrue(backend.server.log().isEmpty());
    }

    /** The match tab's first-run guide points at the filter; its button leads through the filter screen's guide, whose last button closes it. */
    @Test
    public void matchTabGuideClosedByItsButtons() throws Exception {
        MainActivity main = home();
        GuideConfig.getInstance().guideInfo.setIsfirstmain(true);
        tab(main, 0);
        tapText(main.getWindow().getDecorView(), "下一步");
        Activity filter = follow(main);
        assertTrue(filter instanceof FilterActivity);
        for (String word : new String[]{"下一步", "下一步", "我知道了"}) tapText(filter.getWindow().getDecorView(), word);
        assertTrue(filter.isFinishing());
        assertFalse(GuideConfig.getInstance().guideInfo.isIsfirstmain());
        assertFalse(shownText(main).contains("下一步"));
    }
}
