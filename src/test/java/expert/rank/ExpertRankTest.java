package expert.rank;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;

/** J40: the expert tab (专家) of the main screen and its 彩旺榜 rank pages. */
@RunWith(RobolectricTestRunner.class)
public class ExpertRankTest {
    @Rule
    public final Backend backend = new Backend();

    /** Starts the main screen and taps the bottom bar's expert tab before the home tab is first drawn. */
    public static ExpertMainFragment openExpertTab() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume();
        MainActivity main = c.get();
        ((ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0)).getChildAt(3).performClick();
        settle(100);
        c.visible();
        settle(2500);
        return (ExpertMainFragment) main.expertFragment;
    }

    @Test
    public void rankTabShowsExpertsRankedByTheServer() throws Exception {
        ExpertMainFragment expert = openExpertTab();
        expert.mBinding.tabLayoutView.setSelectTab(0);
        settle(500);
        String shown = shownText(expert.rankFragment.getView());
        // 英超老炮 heads the board: every settled plan won, the best return.
        assertTrue(shown, shown.contains("1\n英超老炮"));
        // 联赛榜 ranks the experts on their settled plans of a league.
        expert.rankFragment.switchTab(5);
        settle(1500);
        shown = shownText(expert.rankFragment.getView());
        assertTrue(shown, shown.contains("英超老炮\n2红0走0黑") && shown.contains("中超解盘"));
        // 锦囊榜 lists every expert of the sport, 西甲观察员 too.
        expert.rankFragment.switchTab(6);
        settle(1500);
        shown = shownText(expert.rankFragment.getView());
        assertTrue(shown, shown.contains("西甲观察员"));
    }

    @Test
    public void pointsTabRanksExpertsOnThePointsOfTheirSettledPlans() throws Exception {
        ExpertMainFragment expert = openExpertTab();
        expert.mBinding.tabLayoutView.setSelectTab(0);
        settle(500);
        expert.rankFragment.switchTab(3);
        settle(1500);
        app.comment.page.ExpertRankFragment points = null;
        for (Fragment page : expert.rankFragment.getChildFragmentManager().getFragments()) {
            if (page instanceof app.comment.page.ExpertRankFragment) points = (app.comment.page.ExpertRankFragment) page;
        }
        // The whole period (全周期), picked in the range picker as the user does.
        points.mBinding.awayNameText.performClick();
        points.dateRangePicker.setSelectOptions(0);
        view(expert.requireActivity(), "tv_finish").performClick();
        settle(1500);
        String shown = shownText(points.getView());
        // 总积分: 英超老炮's two won plans (18 and 28 staked at 0.95) return 90 points, ahead of 西甲观察员's 55.
        // 总积分: 英超老炮's two won plans (46 points staked at 0.95) return 90 points, ahead of 西甲观察员's 55 on 28.
        assertTrue(shown, shown.contains("2\n90\n46\n英超老炮\n1\n2\n55\n28\n西甲观察员\n2"));
        // 净胜分 ranks on what came back less what was staked.
        points.mBinding.slidingTabs.setCurrentTab(2);
        points.onTabSelect(2);
        settle(1500);
        shown = shownText(points.getView());
        assertTrue(shown, shown.contains("2\n44\n46\n英超老炮\n1\n2\n27\n28\n西甲观察员\n2"));
        // A row opens that expert's profile.
        points.mBinding.listView.getChildAt(0).performClick();
        ExpertPersonDetailActivity profile = (ExpertPersonDetailActivity) follow(expert.requireActivity());
        assertTrue(shownText(profile).contains("英超老炮"));
    }
}
