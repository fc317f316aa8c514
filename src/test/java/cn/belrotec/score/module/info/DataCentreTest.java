package cn.belrotec.score.module.info;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;
import stubs.server.BackendServer;

/** J54: the home tab's data entry opens the data centre with the server's hot leagues and its leagues by area. */
@RunWith(RobolectricTestRunner.class)
public class DataCentreTest {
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
    public void dataCentreOpensFromHome() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "tv_real_info");
        Activity info = follow(main);
        assertTrue(String.valueOf(info), info instanceof InfoActivity);
        String shown = shownText(info);
        // Data/getHotLeague: the football leagues marked hot; Data/getLeague: the leagues of each area by country
        assertTrue(shown, shown.contains("英超") && shown.contains("中超") && !shown.contains("NBA"));
        assertTrue(shown, shown.contains("洲际赛事") && shown.contains("英格兰"));
    }
}
