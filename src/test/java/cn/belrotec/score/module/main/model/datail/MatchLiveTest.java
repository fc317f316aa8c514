package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.live.stats.LiveHandicapView;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveHandicapBean;

/** J21: the live tab of a running match lists the sections the server holds for it, with their data. */
@RunWith(RobolectricTestRunner.class)
public class MatchLiveTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void liveTabShowsSections() throws Exception {
        // match 200008 of data.json: 阿森纳 1:0 利物浦, live; the detail opens on its live tab
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openFromMatchTab("阿森纳");
        // the sections are added one after another, 10 ms apart
        settle(1200);
        MatchLiveFragment live = (MatchLiveFragment) detail.fragments.get(0);
        assertEquals(Arrays.asList("比赛数据统计", "即时指数", "大小即时指数"), live.adapter.getData());
        // the counts panel: the teams and the goals row (1 : 0)
        assertTrue(DetailSteps.shown(live.getView(), "进球").getWidth() > 0);
        String shown = shownText(live.getView());
        assertTrue(shown, shown.contains("阿森纳\n利物浦\n1\n进球\n0\n"));
        // the handicap section lists the match's line from the store, opening and current
        DetailSteps.shown(live.getView(), "即时指数");
        LiveHandicapBean line = (LiveHandicapBean) ((LiveHandicapView) live.tabViews.get("即时指数")).adapter.getData().get(0);
        assertEquals("0.92", line.getFirst_home());
        assertTrue(shownText(live.tabViews.get("即时指数")).contains("1-0\n0.92\n-0.5\n0.96\n"));
        // and the over/under section its own: its row lies below the list's first screen, so the code builds
        // the section when its arrow is tapped
        tap(cn.belrotec.score.module.mine.model.Accounts.row(live.getView(), "大小即时指数"), "item_arrow");
        assertTrue(shownText(live.tabViews.get("大小即时指数")).contains("1-0\n0.90\n2.5\n0.98\n"));
    }

    @Test
    public void goalReachesTheLiveTabCounts() throws Exception {
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openFromMatchTab("阿森纳");
        settle(1200);
        MatchLiveFragment live = (MatchLiveFragment) detail.fragments.get(0);
        backend.server.updateLiveMatch("200008", 2, 0, 1);
        settle(2000);
        // the goals row of the counts panel, and the handicap section's row at the goal's minute with the score
        assertTrue(shownText(live.getView()), shownText(live.getView()).contains("阿森纳\n利物浦\n2\n进球\n0\n"));
        seen(live.tabViews.get("即时指数"), "2-0");
        assertTrue(shownText(live.tabViews.get("即时指数")).matches("(?s).*'\n2-0\n0.92\n-0.5\n0.96\n.*"));
    }

    @Test
    public void notStartedMatchHasNoLiveSections() throws Exception {
        // match 200011 of data.json: 切尔西 - 曼城, not started
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openFromMatchTab("切尔西");
        settle(200);
        assertTrue(((MatchLiveFragment) detail.fragments.get(0)).adapter.getData().isEmpty());
    }
}
