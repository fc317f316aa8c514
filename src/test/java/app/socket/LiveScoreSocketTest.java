package app.socket;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.basket.FootballDataStore;
import app.dialog.SilentDialogFragment;
import app.prefs.SharedPrefs;
import app.util.DialogManager;
import cn.belrotec.score.module.MainActivity;
import message.MessageCenter;

/** J03: a live match changed on the server reaches the app over the websocket. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreSocketTest {
    @Rule
    public final Backend backend = new Backend();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // receivers, the goal notice and dialogs of activities left by earlier tests would take the frames
        MessageCenter.instance = null;
        SilentDialogFragment.instance = null;
        DialogManager.instance = null;
        main = home();
        tab(main, 0);
    }

    @Test
    public void goalOnServerUpdatesList() throws Exception {
        View list = main.fragments.get(0).getView();
        // match 200010 of data.json: 巴黎圣日耳曼 1:1 多特蒙德, second half
        assertTrue(shownText(list).contains("巴黎圣日耳曼\n1\n1\n多特蒙德"));
        // a guest's visit to 我的 (its user centre answers 2000, not signed in) leaves the match store as it was
        tab(main, 4);
        tab(main, 0);
        backend.server.updateLiveMatch("200010", 2, 1, 3);
        settle(2000);
        assertTrue(shownText(list).contains("巴黎圣日耳曼\n2\n1\n多特蒙德"));
        // the goal notice over the screen names the match of the frame
        View notice = main.getSupportFragmentManager().findFragmentByTag("goal").getView();
        assertTrue(shownText(notice), shownText(notice).startsWith("进球! 巴黎圣日耳曼 2:1 多特蒙德  主队"));
    }

    /** The socket logs in with the sign of Init/check, then sends a heartbeat every 5 s. */
    @Test
    public void logsInWithSignThenBeats() throws Exception {
        assertTrue(backend.server.log().contains("ws log.begin " + SharedPrefs.get("LAST_SGIN", " ")));
        assertFalse(backend.server.log().contains("ws sys.hb"));
        settle(10500);
        assertTrue(backend.server.log().contains("ws sys.hb"));
    }

    @Test
    public void stateFrameEndsMatchInCache() throws Exception {
        backend.server.updateLiveMatch("200010", 1, 1, -1);
        settle(2000);
        assertEquals("-1", FootballDataStore.getInstance().findAnyMatch("200010").getMatch_state());
    }
}
