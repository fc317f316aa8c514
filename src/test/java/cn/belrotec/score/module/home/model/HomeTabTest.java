package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;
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
}
