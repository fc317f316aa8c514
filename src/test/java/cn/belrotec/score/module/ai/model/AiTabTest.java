package cn.belrotec.score.module.ai.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;
import stubs.server.BackendServer;

/** J53: the decision tab shows the AI's past picks with their results, and today's picks locked for a guest. */
@RunWith(RobolectricTestRunner.class)
public class AiTabTest {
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
    public void decisionTabShowsPicks() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0)).getChildAt(1).performClick();
        settle(2000);
        String shown = shownText(main);
        // Ai/getHistory: a played match with its score and the pick; Ai/getToday: a guest sees no pick
        assertTrue(shown, shown.contains("曼城\n2 - 1\n阿森纳\nAI推荐：主胜"));
        assertTrue(shown, shown.contains("开通会员查看AI推荐") && shown.contains("命中率") && shown.contains("月度会员"));
    }
}
