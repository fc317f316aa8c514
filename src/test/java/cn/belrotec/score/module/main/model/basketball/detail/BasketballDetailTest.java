package cn.belrotec.score.module.main.model.basketball.detail;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.mine.model.Accounts;
import stubs.server.BackendServer;

/** J23: a basketball row opens the match detail with its header, live and analysis tabs from the server. */
@RunWith(RobolectricTestRunner.class)
public class BasketballDetailTest {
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
    public void rowOpensDetail() throws Exception {
        MatchBasketBallDetailActivity.startWithLiveType(app(), null, "300005", "-1");
        Activity detail = Accounts.started();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle(1000);
        String shown = shownText(detail);
        // header from the match, its live section with the quarters played and the analysis sections
        assertTrue(shown, shown.contains("40 - 42") && shown.contains("第二节 05:12") && shown.contains("实时比分")
                && shown.contains("掘金\n26\n14\n-\n-\n40") && shown.contains("湖人\n24\n18\n-\n-\n42") && shown.contains("近期战绩"));
    }
}
