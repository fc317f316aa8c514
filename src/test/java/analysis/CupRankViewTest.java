package analysis;

import static cn.belrotec.score.AppScreens.settle;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.comment.ui2.MatchInfoHolder;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

/** The cup ranking section of the analysis tab when the answer holds neither cup rows nor league data. */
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
}
