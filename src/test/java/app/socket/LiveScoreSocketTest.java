package app.socket;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.basket.FootballDataStore;
import cn.belrotec.score.module.MainActivity;
import message.MessageCenter;
import stubs.server.BackendServer;

/** J03: a live match changed on the server reaches the app over the websocket. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreSocketTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // receivers of activities left by earlier tests would handle the frames too
        MessageCenter.instance = null;
        main = open(MainActivity.class, null);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0);
        tabs.getChildAt(0).performClick();
        settle(1500);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lets the socket frames arrive and the handler's 100 ms ticks run on the main looper's clock. */
    private static void runFor(int ticks) throws InterruptedException {
        for (int i = 0; i < ticks; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void goalOnServerUpdatesList() throws Exception {
        View list = main.fragments.get(0).getView();
        // match 200010 of data.json: 巴黎圣日耳曼 1:1 多特蒙德, second half
        assertTrue(shownText(list).contains("巴黎圣日耳曼\n1\n1\n多特蒙德"));
        server.updateLiveMatch("200010", 2, 1, 3);
        runFor(20);
        assertTrue(shownText(list).contains("巴黎圣日耳曼\n2\n1\n多特蒙德"));
    }

    @Test
    public void stateFrameEndsMatchInCache() throws Exception {
        server.updateLiveMatch("200010", 1, 1, -1);
        runFor(20);
        assertEquals("-1", FootballDataStore.getInstance().findAnyMatch("200010").getMatch_state());
    }
}
