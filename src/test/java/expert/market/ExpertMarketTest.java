package expert.market;

import static cn.belrotec.score.AppScreens.*;
import static expert.rank.ExpertSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import expert.rank.ExpertMainFragment;

/** J41: the red-plan market (红单市场) of the expert tab. */
@RunWith(RobolectricTestRunner.class)
public class ExpertMarketTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void marketListsOpenPlans() throws Exception {
        ExpertMainFragment expert = expertTab(home());
        title(expert, 1);
        View market = page(expert.marketFragment.getView(), "viewpager");
        String shown = shownText(market);
        assertTrue(shown, shown.contains("阿森纳主场拿分") && shown.contains("38球币"));
        // the row's match: its league, teams and kick-off
        assertTrue(shown, shown.contains("\n英超\n") && shown.contains("利物浦") && shown.contains("开赛"));
        // The paid box unticked, the list reloads with free plans only: every open plan of the store costs coins.
        tap(market, "text_input_edit_text");
        settle(1000);
        assertFalse(shownText(market).contains("阿森纳主场拿分"));
    }

    /** The prize filter opens on the whole range of the listed plans' prices, so it counts every one of them. */
    @Test
    public void prizeFilterCountsTheListedPlans() throws Exception {
        ExpertMainFragment expert = expertTab(home());
        title(expert, 1);
        View market = page(expert.marketFragment.getView(), "viewpager");
        tap(market, "base_station_edit_text");
        settle(500);
        assertEquals("已选择:9场", read(top(), "tv_select"));
    }
}
