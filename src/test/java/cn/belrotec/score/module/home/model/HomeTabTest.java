package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import stubs.server.BackendServer;

/** J50: the home tab, MainActivity's default tab, shows the hot matches, VIP offer, decision cards and articles the server holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeTabShowsServerData() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        settle(1500);
        String shown = shownText(main);
        // Page/getWholeV2: a live and a featured match with the names of their teams
        assertTrue(shown, shown.contains("巴黎圣日耳曼") && shown.contains("切尔西"));
        // Page/getPolicy: the cheapest VIP offer and the decision cards
        assertTrue(shown, shown.contains("月度会员") && shown.contains("原价:45元") && shown.contains("离散分析"));
        // Information/getArticleList
        assertTrue(shown, shown.contains("英超争冠形势分析"));
    }

    @Test
    public void entries() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        settle(1000);
        // a guest who taps recharge is sent to log in
        tap(main, "tv_buy_coin");
        assertTrue(follow(main) instanceof LoginActivity);
        // the hot matches page lists the server's hot matches but the first
        tap(main, "tv_save_plan");
        Activity hot = follow(main);
        assertTrue(String.valueOf(hot), hot instanceof HomeHotMatchActivity);
        String shown = shownText(hot);
        assertTrue(shown, shown.contains("切尔西") && !shown.contains("巴黎圣日耳曼"));
    }
}
