package app.socket;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import cn.belrotec.score.module.MainActivity;
import stubs.server.BackendServer;

/** J03: a live match changed on the server reaches the match list over the websocket. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreSocketTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goalOnServerUpdatesList() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0);
        tabs.getChildAt(0).performClick();
        settle(2000);
        System.out.println("BEFORE:\n" + shownText(main.fragments.get(0).getView()));
        server.updateLiveMatch("200010", 2, 1, 3);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        System.out.println("CELL " + app.cache.basket.FootballDataStore.getInstance().findAnyMatch("200010") + " h=" + LiveScoreSocketClient.handler + " q=" + LiveScoreSocketClient.pendingMessages + " d=" + LiveScoreSocketClient.dataQueue);
        if (app.cache.basket.FootballDataStore.getInstance().findAnyMatch("200010") != null) System.out.println("SCORE " + app.cache.basket.FootballDataStore.getInstance().findAnyMatch("200010").getHome_score());
        System.out.println("AFTER:\n" + shownText(main.fragments.get(0).getView()));
        System.out.println("LOG:\n" + server.log());
    }
}
