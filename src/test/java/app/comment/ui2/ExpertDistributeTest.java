package app.comment.ui2;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.GuideConfig;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.DetailSteps;
import cn.belrotec.score.widget.TabLayout;

/** J25: the plans tab of a match without plans, more than half an hour before kickoff, offers to publish a plan for it. */
@RunWith(RobolectricTestRunner.class)
public class ExpertDistributeTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        // a user who has seen the first-visit guide of the detail screen
        GuideConfig.getInstance().guideInfo.setIsfirstdetail(false);
    }

    @Test
    public void plansTabOffersPublishing() throws Exception {
        // match 200014 of data.json: 利物浦 - 阿森纳, tomorrow, listed under the match tab's 赛程
        MainActivity main = home();
        tab(main, 0);
        tapText(main.getWindow().getDecorView(), "赛程");
        // the day tabs over the schedule: today, tomorrow ...
        TabLayout days = (TabLayout) find(main.getWindow().getDecorView(), v -> v instanceof TabLayout);
        tap(days.getTabAt(1).view);
        Activity detail = DetailSteps.openRow(main, "利物浦");
        DetailSteps.detailTab(detail, "方案");
        assertTrue(backend.server.log().stream().anyMatch(line -> line.startsWith("/Expert/getMatchPlan")));
        ExpertDistributeFragment plans = (ExpertDistributeFragment) ((MatchDetailActivity) detail).fragments.get(3);
        tap(view(plans.planAdapter.getFooterLayout(), "tv_publish"));
        settle(500);
        Intent next = shadowOf(detail).peekNextStartedActivity();
        assertEquals(PointCreatePlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("200014", next.getStringExtra("LIVE_MATCH_ID"));
    }
}
