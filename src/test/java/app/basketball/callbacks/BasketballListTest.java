/*
 * Robolectric tests that drive the basketball part of the match tab against the fake server of the
 * Backend rule. Each test opens the match tab, taps 篮球, then works through its pages (live list,
 * 伤停, 关注, 赛果) or a match's detail. Rows are found by a team name inside a named list and checked
 * by view id. Server state is changed through backend.server: live scores with updateLiveMatch,
 * with stored follows read back through records. settle waits before the screen is read again.
 */
package app.basketball.callbacks;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.DetailSteps;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.main.model.basketball.BasketBallFocusFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallResultFragment;

/** J11: the basketball live-score list of the match tab and its injury (伤停) page. */
@RunWith(RobolectricTestRunner.class)
public class BasketballListTest {
    /**
     * A new Backend is made for each test method, as JUnit makes a new test instance per method.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void basketballTabShowsLiveGamesAndInjuries() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        tapText(root, "篮球");
        // 掘金 - 湖人 is in its second quarter, 40:42
        View row = row(root, "rv_match_live", "掘金");
        // The screen's text is the failure message, so a missing row shows what was drawn instead.
        assertNotNull(shownText(main), row);
        assertEquals("湖人", text(row, "tv_away_team_name"));
        assertEquals("40", text(row, "tv_home_score"));

        tapText(root, "伤停");
        View injury = row(root, "recycler_view", "詹姆斯");
        assertNotNull(shownText(main), injury);
        assertEquals("左脚踝扭伤", text(injury, "tv_reason"));
    }

    @Test
    public void livePushShowsTheNewScore() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        tapText(root, "篮球");
        // 掘金 scores a three in the second quarter: 43:42
        backend.server.updateLiveMatch("300005", 43, 42, 2);
        // settle lets the pushed score reach the list before the row is read again.
        settle(3000);
        View row = row(root, "rv_match_live", "掘金");
        assertNotNull(shownText(main), row);
        assertEquals("43", read(row, "tv_home_score"));
    }

    @Test
    public void starFollowsTheGameUnderFocus() throws Exception {
        MainActivity main = openMatchTab();
        // Following needs a signed-in user; the star tap should then store a follow whose target
        // is the game id 300005.
        Accounts.signIn(backend.server, "13800000001", "test1234");
        tapText(main.getWindow().getDecorView(), "篮球");
        // sport(main, 1) is the basketball page of the match tab, the one the 篮球 tap shows.
        BasketballMatchFragment basketball = (BasketballMatchFragment) sport(main, 1);
        tap(view(row(basketball.getView(), "rv_match_live", "掘金"), "btn_star"));
        settle(700);
        // The follow records are checked as text, so this is a substring match on the target
        // field.
        assertTrue(backend.server.records("follows").toString().contains("\"target\":\"300005\""));
        tapText(basketball.getView(), "关注");
        // Child page 4 of the basketball page is the 关注 list; it must show the starred 掘金 game and
        // not the unstarred 勇士 one.
        View focus = basketball.getFragment(4).getView();
        assertNotNull(shownText(focus), row(focus, "recycler_view", "掘金"));
        assertNull(row(focus, "recycler_view", "勇士"));
    }

    @Test
    public void injuryFilterKeepsTheChosenTeams() throws Exception {
        MainActivity main = openMatchTab();
        tapText(main.getWindow().getDecorView(), "篮球");
        BasketballMatchFragment basketball = (BasketballMatchFragment) sport(main, 1);
        tapText(basketball.getView(), "伤停");
        // on the 伤停 tab the header's filter icon opens the team dialog
        tap(main, "iv_sort_num");
        BasketBallFocusFragment injuries = (BasketBallFocusFragment) basketball.getFragment(3);
        // The filter dialog belongs to the 伤停 child page (index 3), so its window is read from
        // that fragment rather than from the activity.
        View dialog = injuries.suspendFilterDialog.getDialog().getWindow().getDecorView();
        // no team chosen: refused, the dialog stays
        tapText(dialog, "确定");
        assertEquals("至少选择一个", ShadowToast.getTextOfLatestToast());
        assertTrue(injuries.suspendFilterDialog.getDialog().isShowing());
        // Choosing only 凯尔特人 must drop 詹姆斯's row and keep the 凯尔特人 rows.
        tapText(dialog, "凯尔特人");
        tapText(dialog, "确定");
        assertNull(row(injuries.getView(), "recycler_view", "詹姆斯"));
        assertNotNull(shownText(injuries.getView()), row(injuries.getView(), "recycler_view", "凯尔特人"));
    }

    @Test
    public void oneMatchShowsOneLineOnItsRowAndItsAnalysis() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        tapText(root, "篮球");
        // 凯尔特人 - 勇士 starts later today: its row shows its line
        View row = row(root, "rv_match_live", "凯尔特人");
        assertNotNull(shownText(main), row);
        // The line shown before the game ends is kept to compare with the analysis row after it
        // ends.
        String line = text(row, "tv_handicap_goal");
        // once it has ended 110:100, its detail's 近期战绩 lists it with the same line
        backend.server.updateLiveMatch("300007", 110, 100, -1);
        settle(1000);
        Activity detail = DetailSteps.openRow(main, "凯尔特人");
        DetailSteps.detailTab(detail, "分析");
        // line_data rows are told apart by their score text, 110-100 for the game just ended.
        View record = find(detail.getWindow().getDecorView(), v -> v.getId() == id("line_data") && shownText(v).contains("110-100"));
        assertNotNull(shownText(detail), record);
        assertEquals(line, text(record, "tv_fenxi_zq_jqzj_panlu_value"));
        // 湖人 106:107 凯尔特人's half, its first two quarters
        View past = find(detail.getWindow().getDecorView(), v -> v.getId() == id("line_data") && shownText(v).contains("106-107"));
        assertEquals("(58-52)", read(past, "tv_fenxi_zq_jqzj_halfSocre"));
    }

    @Test
    public void resultTabPagesByDay() throws Exception {
        MainActivity main = openMatchTab();
        tapText(main.getWindow().getDecorView(), "篮球");
        BasketballMatchFragment basketball = (BasketballMatchFragment) sport(main, 1);
        tapText(basketball.getView(), "赛果");
        BasketBallResultFragment results = (BasketBallResultFragment) basketball.getFragment(2);
        // 湖人 106:107 凯尔特人, two days ago
        pickDay(backend.server, results.getView(), results.tabDates, "300001");
        View row = row(results.getView(), "list", "湖人");
        assertNotNull(shownText(results.getView()), row);
        assertEquals("凯尔特人", text(row, "tv_away_team_name"));
        assertNull(row(results.getView(), "list", "浙江稠州"));
        // 浙江稠州 92:90 北京首钢, finished this morning
        pickDay(backend.server, results.getView(), results.tabDates, "300004");
        assertNotNull(shownText(results.getView()), row(results.getView(), "list", "浙江稠州"));
        assertNull(row(results.getView(), "list", "湖人"));
        // back on 赛果 from 关注, its day's rows show again
        tapText(basketball.getView(), "关注");
        tapText(basketball.getView(), "赛果");
        assertEquals("北京首钢", text(row(results.getView(), "list", "浙江稠州"), "tv_away_team_name"));
    }
}
