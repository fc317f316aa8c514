package expert.market;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import expert.rank.ExpertMainFragment;
import expert.rank.ExpertRankTest;

/** J41: the red-plan market (红单市场) of the expert tab, and the hot plans screen. */
@RunWith(RobolectricTestRunner.class)
public class ExpertMarketTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void marketListsOpenPlans() throws Exception {
        ExpertMainFragment expert = ExpertRankTest.openExpertTab();
        expert.mBinding.tabLayoutView.setSelectTab(1);
        settle(500);
        String shown = shownText(expert.marketFragment.getView());
        assertTrue(shown, shown.contains("阿森纳主场拿分"));
        // The paid/free box reloads the list with free plans only: every open plan of the store costs coins.
        expert.market.ExpertMarketFragment all = (expert.market.ExpertMarketFragment) expert.marketFragment.getChildFragmentManager().getFragments().get(0);
        all.mBinding.checkBox.performClick();
        settle(1000);
        assertFalse(shownText(expert.marketFragment.getView()).contains("阿森纳主场拿分"));
    }

    @Test
    public void hotPlansListMatchesWithOpenPlans() throws Exception {
        Activity hot = open(HotExpertPlanActivity.class, null);
        String shown = shownText(hot);
        // 阿森纳 v 利物浦 has one open plan, at 38 coins.
        assertTrue(shown, shown.contains("阿森纳") && shown.contains("利物浦") && shown.contains("38"));
    }
}
