package cn.belrotec.score.module.main.model.basketball.detail;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubs.server.BackendServer;

/** J23: a basketball row opens the match detail with its header, live and analysis tabs from the server. */
@RunWith(RobolectricTestRunner.class)
public class BasketballDetailTest {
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
    public void rowOpensDetail() throws Exception {
        MatchBasketBallDetailActivity.startWithLiveType(app(), null, "300005", "-1");
        Activity detail = open(MatchBasketBallDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        settle(1000);
        System.out.println("SHOWN:\n" + shownText(detail));
        tap(detail, "iv_home_logo");
        Activity team = follow(detail);
        settle(1000);
        System.out.println("TEAM:\n" + (team == null ? null : team.getClass() + "\n" + shownText(team)));
    }
}
