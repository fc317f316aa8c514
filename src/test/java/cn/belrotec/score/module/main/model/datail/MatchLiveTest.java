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
        MatchDetailActivity detail = (MatchDetailActivity) MatchDetailTest.openMatch("200008");
        // the sections are added one after another, 10 ms apart
        settle(1200);
        MatchLiveFragment live = (MatchLiveFragment) detail.fragments.get(0);
        assertEquals(Arrays.asList("比赛数据统计", "即时指数", "大小即时指数"), live.adapter.getData());
        assertTrue(shownText(live.getView()).contains("即时指数"));
        // the handicap section holds the match's line from the store
        LiveHandicapBean line = (LiveHandicapBean) ((LiveHandicapView) live.tabViews.get("即时指数")).adapter.getData().get(0);
        assertEquals("0.92", line.getFirst_home());
    }

    @Test
    public void notStartedMatchHasNoLiveSections() throws Exception {
        MatchDetailActivity detail = (MatchDetailActivity) MatchDetailTest.openMatch("200011");
        settle(200);
        assertTrue(((MatchLiveFragment) detail.fragments.get(0)).adapter.getData().isEmpty());
    }
}
