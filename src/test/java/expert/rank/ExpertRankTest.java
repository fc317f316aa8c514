package expert.rank;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.belrotec.score.module.MainActivity;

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
}
