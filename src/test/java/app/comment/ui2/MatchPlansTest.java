package app.comment.ui2;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.main.model.datail.DetailSteps;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

/** J25: the 方案 tab of a match lists the match's plans with their authors; a row opens the plan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchPlansTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void planTabListsTheMatchPlans() throws Exception {
        // match 200011 of data.json: 切尔西 - 曼城
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openFromMatchTab("切尔西");
        // the strip's six tabs, laid out with the fonts' own widths: each title on one line, the count of the match's
        // plans beside 方案 wide enough for its number
        assertEquals(1, ((TextView) seen(view(detail, "tabs"), "AI决策")).getLineCount());
        TextView count = (TextView) view(detail, "corner");
        assertEquals("1", read(count));
        assertTrue(count.getWidth() + " wide", count.getWidth() >= count.getPaint().measureText("1") + count.getPaddingLeft() + count.getPaddingRight());
        DetailSteps.detailTab(detail, "方案");
        assertTrue(backend.server.log().stream().anyMatch(line -> line.startsWith("/Expert/getMatchPlan")));
        ExpertDistributeFragment plans = (ExpertDistributeFragment) detail.fragments.get(3);
        // plan 7004 of data.json, by 英超老炮, 18 coins
        DetailSteps.shown(plans.getView(), "英超老炮");
        String shown = shownText(plans.getView());
        assertTrue(shown, shown.contains("切尔西不败") && shown.contains("18球币"));
        // one 综合/命中率/最新 head, the list's first row (the hidden distribution head above it takes no room)
        assertEquals(shown, 1, java.util.Arrays.stream(shown.split("\n")).filter("综合"::equals).count());
        assertEquals(0, plans.planAdapter.getHeaderLayout().getHeight());
        // 最新 asks the server again, for the newest first
        long asked = backend.server.log().stream().filter(line -> line.startsWith("/Expert/getMatchPlan")).count();
        tapText(plans.getView(), "最新");
        assertEquals(asked + 1, backend.server.log().stream().filter(line -> line.startsWith("/Expert/getMatchPlan")).count());
        tapText(plans.getView(), "切尔西不败");
        Activity plan = follow(detail);
        assertTrue(plan instanceof ExpertPlanDetailActivity);
        assertEquals("7004", ((ExpertPlanDetailActivity) plan).getStringFromPrePage("EXPERT_PLAN_ID"));
    }
}
