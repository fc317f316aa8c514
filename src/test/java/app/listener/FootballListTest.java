package app.listener;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J10: the football live-score list of the match tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class FootballListTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void allTabShowsLiveMatchesAndSocketGoals() throws Exception {
        MainActivity main = openMatchTab();
        View row = row(main.getWindow().getDecorView(), "rv_match_live", "巴黎圣日耳曼");
        assertNotNull(shownText(main), row);
        assertEquals("1", text(row, "home_team_score"));
        assertEquals("多特蒙德", text(row, "visite_team_name"));

        backend.server.updateLiveMatch("200010", 2, 1, 3);
        advance(3000);
        row = row(main.getWindow().getDecorView(), "rv_match_live", "巴黎圣日耳曼");
        assertEquals("2", text(row, "home_team_score"));
    }

    @Test
    public void starFollowsTheMatchForTheSignedInUser() throws Exception {
        MainActivity main = openMatchTab();
        Accounts.signIn(backend.server, "13800000001", "test1234");
        View row = row(main.getWindow().getDecorView(), "rv_match_live", "巴黎圣日耳曼");
        view(row, "btn_star").performClick();
        settle(1500);
        assertTrue(backend.server.records("follows").toString().contains("{\"uid\":\"1\",\"type\":\"match\",\"target\":\"200010\""));

        // The followed match shows under the 关注 tab.
        tapText(main.getWindow().getDecorView(), "关注");
        assertNotNull(shownText(main), row(main.getWindow().getDecorView(), "recycler_view", "巴黎圣日耳曼"));
    }
}
