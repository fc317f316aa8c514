package cn.belrotec.score.module.main.model;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.listener.MatchFragment;
import app.prefs.SharedPrefs;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J12: the league filter of the football list. */
@RunWith(RobolectricTestRunner.class)
public class LeagueFilterTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void firstLevelLeaguesFilterTheListAndAreKept() throws Exception {
        MainActivity main = openMatchTab();
        Accounts.signIn(backend.server, "13800000001", "test1234");
        View root = main.getWindow().getDecorView();
        assertNotNull(row(root, "rv_match_live", "山东泰山"));
        tap(main, "iv_filter");
        Activity filter = follow(main);
        // 一级: the top leagues only (英超, 西甲, 欧冠; not 中超), then 确定
        tapText(filter.getWindow().getDecorView(), "一级");
        tapText(filter.getWindow().getDecorView(), "确定");
        assertTrue(filter.isFinishing());
        assertNull(row(root, "rv_match_live", "山东泰山"));
        assertNotNull(row(root, "rv_match_live", "巴塞罗那"));
        // the choice is kept on the server for the user
        assertTrue(backend.server.records("users").get(0).toString(), backend.server.records("users").get(0).get("filter_FT").getAsString().contains("\"choose\":\"1\""));
    }

    @Test
    public void leagueLeftOutOfTheWholeListStaysOutAfterAnotherType() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        // 完整 without 中超: 山东泰山's row goes
        tap(main, "iv_filter");
        View screen = follow(main).getWindow().getDecorView();
        tapText(screen, "中超");
        tapText(screen, "确定");
        assertNull(row(root, "rv_match_live", "山东泰山"));
        closeDayAlert(main);
        // 一级 for a while, then 完整 again: the filter opens on 一级, and 完整 still leaves 中超 out
        tap(main, "iv_filter");
        screen = follow(main).getWindow().getDecorView();
        tapText(screen, "一级");
        tapText(screen, "确定");
        tap(main, "iv_filter");
        screen = follow(main).getWindow().getDecorView();
        tapText(screen, "完整");
        tapText(screen, "确定");
        assertNull(row(root, "rv_match_live", "山东泰山"));
        assertNotNull(row(root, "rv_match_live", "巴塞罗那"));
    }

    @Test
    public void basketballFilterNarrowsTheListToOneLeague() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        tapText(root, "篮球");
        assertNotNull(row(root, "rv_match_live", "掘金"));
        tap(main, "iv_filter");
        Activity filter = follow(main);
        assertTrue(filter instanceof BasketBallFilterActivity);
        // CBA only, then 确定: the NBA games go
        tapText(filter.getWindow().getDecorView(), "CBA");
        tapText(filter.getWindow().getDecorView(), "确定");
        assertTrue(filter.isFinishing());
        assertNull(row(root, "rv_match_live", "掘金"));
        assertNotNull(shownText(main), row(root, "rv_match_live", "辽宁本钢"));
    }

    @Test
    public void scheduleFilterIsKeptForTheOtherDays() throws Exception {
        MainActivity main = openMatchTab();
        tapText(main.getWindow().getDecorView(), "赛程");
        FootballScheduleFragment schedule = (FootballScheduleFragment) ((MatchFragment) sport(main, 0)).getFragment(1);
        pickDay(backend.server, schedule.getView(), schedule.tabDates, "200011");
        tap(main, "iv_filter");
        Activity filter = follow(main);
        View screen = filter.getWindow().getDecorView();
        // no league chosen: refused, the screen stays
        tapText(screen, "全不选");
        tapText(screen, "确定");
        assertEquals("请至少选择一个赛事", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
        tapText(screen, "一级");
        tapText(screen, "确定");
        assertTrue(filter.isFinishing());
        assertNull(row(schedule.getView(), "list", "山东泰山"));
        assertNotNull(shownText(schedule.getView()), row(schedule.getView(), "list", "切尔西"));
        // the choice is kept and applied to the day after
        assertEquals(1, (int) SharedPrefs.get("SCHEDULE_SELECTTYPE", 0));
        pickDay(backend.server, schedule.getView(), schedule.tabDates, "200014");
        assertNotNull(shownText(schedule.getView()), row(schedule.getView(), "list", "利物浦"));
        assertNull(row(schedule.getView(), "list", "成都蓉城"));
    }

    @Test
    public void halfBallLineKeepsLiveRows() throws Exception {
        // the live 巴塞罗那 v 马德里竞技 moves to the away side giving half a ball: its row shows 0.5
        backend.server.updateLiveOdds("200009", "hp", "0.92", "-0.5", "0.96");
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        // 高级选项 → 攘球 半球 → 确定: the live rows at a half-ball line (阿森纳, state 1) stay, a -0.75 line (巴黎圣日耳曼 v 多特蒙德) goes
        chooseOptions(main, "半球");
        assertNotNull(shownText(main), row(root, "rv_match_live", "阿森纳"));
        assertNull(row(root, "rv_match_live", "多特蒙德"));
        assertNull(row(root, "rv_match_live", "马德里竞技"));
        // 受半球 in its place (past the alert of the day, shown on the way back): the rows at 0.5 stay, the live
        // 巴塞罗那 v 马德里竞技 and 切尔西 v 曼城; 阿森纳 (-0.5) goes
        closeDayAlert(main);
        chooseOptions(main, "半球", "受半球");
        assertNotNull(shownText(main), row(root, "rv_match_live", "马德里竞技"));
        assertNotNull(row(root, "rv_match_live", "切尔西"));
        assertNull(row(root, "rv_match_live", "阿森纳"));
    }

    /** The match tab's filter: 高级选项, a tap on each option named, then 确定 on the options and on the screen. */
    private static void chooseOptions(MainActivity main, String... options) throws Exception {
        tap(main, "iv_filter");
        View filter = follow(main).getWindow().getDecorView();
        tapText(filter, "高级选项");
        for (String option : options) tapText(filter, option);
        tap(filter, "filter_sure");
        tapText(filter, "确定");
    }
}
