package app.comment.ui2;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.GuideConfig;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailTest;
import cn.belrotec.score.widget.TabLayout;
import stubs.server.BackendServer;

/** J25: the plans tab of a match more than half an hour before kickoff offers to publish a plan for it. */
@RunWith(RobolectricTestRunner.class)
public class ExpertDistributeTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // a user who has seen the first-visit guide of the detail screen
        GuideConfig.getInstance().guideInfo.setIsfirstdetail(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void plansTabOffersPublishing() throws Exception {
        Activity detail = MatchDetailTest.openMatch("200011");
        ((TabLayout) view(detail, "tabs")).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle(1000);
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("/Expert/getMatchPlan")));
        ExpertDistributeFragment plans = (ExpertDistributeFragment) ((MatchDetailActivity) detail).fragments.get(3);
        view(plans.planAdapter.getFooterLayout(), "tv_publish").performClick();
        settle(500);
        Intent next = shadowOf(detail).peekNextStartedActivity();
        assertEquals(PointCreatePlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("200011", next.getStringExtra("LIVE_MATCH_ID"));
    }
}
