package app.comment.ui2;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.comment.tree.GroupNode;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailTest;
import cn.belrotec.score.widget.TabLayout;

/** J25: the 方案 tab of a match lists the match's plans with their authors; a row opens the plan. */
@RunWith(RobolectricTestRunner.class)
public class MatchPlansTest {
    @Rule public final Backend backend = new Backend();

    static ExpertDistributeFragment planTab(MatchDetailActivity detail) throws Exception {
        ((TabLayout) view(detail, "tabs")).getTabAt(3).select();
        settle(1000);
        ExpertDistributeFragment plans = (ExpertDistributeFragment) detail.fragments.get(3);
        layOut(plans);
        return plans;
    }

    /** Lays out the whole list, as a tall screen would. */
    static void layOut(ExpertDistributeFragment plans) {
        plans.mBinding.recyclerView.measure(0, 0);
        plans.mBinding.recyclerView.layout(0, 0, 1000, 3000);
    }

    @Test
    public void planTabListsTheMatchPlans() throws Exception {
        MatchDetailActivity detail = (MatchDetailActivity) MatchDetailTest.openMatch("200011");
        ExpertDistributeFragment plans = planTab(detail);
        String shown = shownText(plans.getView());
        // plan 7004 of data.json, by 英超老炮, 18 coins
        assertTrue(shown, shown.contains("切尔西不败") && shown.contains("英超老炮") && shown.contains("18球币"));
        // the row after the header view and the title row
        plans.mBinding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity plan = follow(detail);
        assertTrue(plan instanceof ExpertPlanDetailActivity);
        assertEquals("7004", ((ExpertPlanDetailActivity) plan).getStringFromPrePage("EXPERT_PLAN_ID"));
    }

    @Test
    public void priceFilterNarrowsThePlans() throws Exception {
        MatchDetailActivity detail = (MatchDetailActivity) MatchDetailTest.openMatch("200011");
        ExpertDistributeFragment plans = planTab(detail);
        view(plans.getView(), "tv_fifler").performClick();
        // only free plans: the match's one plan is paid, so the list is left with its title row
        ((GroupNode.LeafNode) plans.filterPopup.items.get(6)).visible = true;
        plans.filterPopup.confirmButton.performClick();
        settle(300);
        assertEquals(1, plans.planAdapter.getData().size());
        // only paid plans
        view(plans.getView(), "tv_fifler").performClick();
        ((GroupNode.LeafNode) plans.filterPopup.items.get(6)).visible = false;
        ((GroupNode.LeafNode) plans.filterPopup.items.get(7)).visible = true;
        plans.filterPopup.confirmButton.performClick();
        settle(300);
        assertEquals(2, plans.planAdapter.getData().size());
        layOut(plans);
        assertTrue(shownText(plans.getView()).contains("切尔西不败"));
    }
}
