package analysis;

import static cn.belrotec.score.AppScreens.read;
import static cn.belrotec.score.AppScreens.settle;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.comment.ui2.MatchInfoHolder;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

/** The cup ranking section of the analysis tab: an answer with neither cup rows nor league data, and one with league data only. */
@RunWith(RobolectricTestRunner.class)
public class CupRankViewTest {
    @Test
    public void rankingWithoutCupOrLeagueDataShowsAnEmptyCupTable() throws Exception {
        MatchInfoHolder.getInstance().setMatch(new LiveDetailBean());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CupRankView page = new CupRankView(activity, "{}");
        activity.setContentView(page);
        settle(100);
        // the cup table with its column heads and no rows
        assertSame(page.cupAdapter, page.recyclerView.getAdapter());
        assertEquals(1, page.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void leagueDataShowsEachTeamsTable() throws Exception {
        MatchInfoHolder.getInstance().setMatch(new LiveDetailBean());
        MatchInfoHolder.getInstance().homeTeamName = "主队";
        MatchInfoHolder.getInstance().awayTeamName = "客队";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CupRankView page = new CupRankView(activity, "{\"Sub\":{\"home\":{\"total\":{\"total_name\":\"总\",\"total_match\":\"10\",\"total_win\":\"6\",\"total_score\":\"20\"}}}}");
        activity.setContentView(page);
        settle(100);
        // the home team's head and total row, then the away team's head
        assertSame(page.subAdapter, page.recyclerView.getAdapter());
        assertEquals("主队", read(page.recyclerView, "tv_subtitle"));
        assertEquals("10", read(page.recyclerView, "tv_fenxi_zq_jfpm_count"));
        assertEquals("20", read(page.recyclerView, "tv_fenxi_zq_jfpm_score"));
    }
}
