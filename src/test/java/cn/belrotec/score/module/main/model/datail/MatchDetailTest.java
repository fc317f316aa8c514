package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.main.model.TeamInfoActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.widget.CheckedImageView;

/** J20: a row of the score list opens the match detail with its header from the server; the star follows the match. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {
    @Rule public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    /** Opens the detail of a match by the intent the app builds for it (a push or a web page opens it so). */
    public static Activity openMatch(String id) throws Exception {
        MatchDetailActivity.startMatch(app(), null, id, "-1");
        Activity detail = follow(app());
        // lets the frames run that lay out the tabs' pages, and the calls they make come back
        settle(1600);
        return detail;
    }

    @Test
    public void rowOpensHeaderAndStarFollows() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        // match 200008 of data.json: 阿森纳 1:0 利物浦, live
        Activity detail = DetailSteps.openFromMatchTab("阿森纳");
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("阿森纳") && shown.contains("利物浦") && shown.contains("1 - 0") && shown.contains("英超"));
        // the header's own views: each team's name under its logo, the toolbar's scores
        assertEquals("阿森纳", read(detail, "tv_home_name"));
        assertEquals("利物浦", read(detail, "tv_away_name"));
        assertEquals("1", read(detail, "tv_toolbar_home_score"));
        assertEquals("0", read(detail, "tv_toolbar_away_score"));
        tap(detail, "iv_favorite");
        assertTrue(((CheckedImageView) view(detail, "iv_favorite")).isChecked());
        assertTrue(backend.server.records("follows").stream().anyMatch(f -> "200008".equals(f.get("target").getAsString())));
        tap(detail, "iv_home_logo");
        Activity team = follow(detail);
        assertTrue(team instanceof TeamInfoActivity);
        // back from the team page, then from the detail, to the score list
        back();
        back();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void scoreListRowOpensDetailThatFollowsTheSocket() throws Exception {
        // match 200010 of data.json: 巴黎圣日耳曼 1:1 多特蒙德, second half
        Activity detail = DetailSteps.openFromMatchTab("巴黎圣日耳曼");
        assertTrue(detail instanceof MatchDetailActivity);
        assertTrue(shownText(detail).contains("1 - 1"));
        int header = Integer.parseInt(read(detail, "tv_time").replace("'", ""));
        backend.server.updateLiveMatch("200010", 2, 1, 3);
        settle(2000);
        assertTrue(shownText(detail).contains("2 - 1"));
        // one clock: the live tab's row at the goal carries the header's minute (drawn at open, so it may be one behind)
        View odds = ((MatchLiveFragment) ((MatchDetailActivity) detail).fragments.get(0)).tabViews.get("即时指数");
        seen(odds, "2-1");
        java.util.regex.Matcher goal = java.util.regex.Pattern.compile("(\\d+)'\n2-1\n").matcher(shownText(odds));
        assertTrue(shownText(odds), goal.find());
        int minute = Integer.parseInt(goal.group(1));
        assertTrue(header + "' / " + minute + "'", minute == header || minute == header + 1);
    }

    @Test
    public void guestStarAndUnknownMatch() throws Exception {
        Activity detail = DetailSteps.openFromMatchTab("阿森纳");
        tap(detail, "iv_favorite");
        assertFalse(((CheckedImageView) view(detail, "iv_favorite")).isChecked());
        assertTrue(backend.server.records("follows").stream().noneMatch(f -> "200008".equals(f.get("target").getAsString())));
        // a match the server doesn't hold (opened by the intent the app builds for a pushed match) leaves the tabs hidden
        assertEquals(View.INVISIBLE, view(openMatch("299999"), "tabs").getVisibility());
    }
}
