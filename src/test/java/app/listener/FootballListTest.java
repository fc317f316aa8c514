package app.listener;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SharedPrefs;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.home.model.HomeSteps;
import cn.belrotec.score.module.main.model.ScheduleFragment;
import cn.belrotec.score.module.main.model.FootballScheduleFragment;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.webview.WebViewActivity;

/** J10: the football live-score list of the match tab. */
@RunWith(RobolectricTestRunner.class)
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
        // 决策 under the row opens its decision panel; a guest is offered membership over it
        tap(view(row, "touch_juce"));
        seen(main.getWindow().getDecorView(), "开通会员");
        // 赛事 puts the teams' records (排名, 主客, 交锋 ...) there in its place
        tap(view(row(main.getWindow().getDecorView(), "rv_match_live", "巴黎圣日耳曼"), "touch_saishi"));
        seen(main.getWindow().getDecorView(), "交锋");

        backend.server.updateLiveMatch("200010", 2, 1, 3);
        settle(3000);
        row = row(main.getWindow().getDecorView(), "rv_match_live", "巴黎圣日耳曼");
        assertEquals("2", text(row, "home_team_score"));
    }

    @Test
    public void starFollowsAndUnfollowsForTheSignedInUser() throws Exception {
        MainActivity main = openMatchTab();
        View row = row(main.getWindow().getDecorView(), "rv_match_live", "巴黎圣日耳曼");
        // a guest's star is refused with the server's message
        tap(view(row, "btn_star"));
        settle(700);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.server.records("follows").toString().contains("\"target\":\"200010\""));
        Accounts.signIn(backend.server, "13800000001", "test1234");
        tap(view(row, "btn_star"));
        settle(700);
        assertTrue(backend.server.records("follows").toString().contains("{\"uid\":\"1\",\"type\":\"match\",\"target\":\"200010\""));

        // The followed match shows under the 关注 tab.
        tapText(main.getWindow().getDecorView(), "关注");
        assertNotNull(shownText(main), row(main.getWindow().getDecorView(), "recycler_view", "巴黎圣日耳曼"));

        // Back on 全部, the alert of the day: it says how to close it, and its picture opens the page of its banner.
        tapText(main.getWindow().getDecorView(), "全部");
        seen(dayAlert(main), "关闭");
        tap(dayAlert(main), "iv_sure");
        Activity page = follow(main);
        assertEquals("https://main.example/h5/epl.html", shadowOf(((WebViewActivity) page).agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        back();
        // A second tap on the star unfollows it, on the server and under 关注.
        tap(view(row(main.getWindow().getDecorView(), "rv_match_live", "巴黎圣日耳曼"), "btn_star"));
        settle(700);
        assertFalse(backend.server.records("follows").toString().contains("\"target\":\"200010\""));
        tapText(main.getWindow().getDecorView(), "关注");
        assertNull(shownText(main), row(main.getWindow().getDecorView(), "recycler_view", "巴黎圣日耳曼"));
        seen(main.getWindow().getDecorView(), "暂无数据");
    }

    @Test
    public void noteOnAFollowedMatchIsStored() throws Exception {
        MainActivity main = openMatchTab();
        Accounts.signIn(backend.server, "13800000001", "test1234");
        Accounts.post(backend.server, "Home/setMatchFoucse", "sign=" + SharedPrefs.get("LAST_SGIN", "") + "&id=200010&type=1&event=1");
        tapText(main.getWindow().getDecorView(), "关注");
        tapText(row(main.getWindow().getDecorView(), "recycler_view", "巴黎圣日耳曼"), "写笔记");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View note = dialog.getWindow().getDecorView();
        // an empty note is refused, the dialog stays
        tap(note, "tv_sure");
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        type(note, "et_note", "看好主队");
        tap(note, "tv_sure");
        settle(700);
        assertTrue(backend.server.records("follows").toString(), backend.server.records("follows").toString().contains("\"note\":\"看好主队\""));
        assertEquals("看好主队", text(row(main.getWindow().getDecorView(), "recycler_view", "巴黎圣日耳曼"), "tv_note"));
    }

    @Test
    public void scheduleAndResultTabsPageByDay() throws Exception {
        MainActivity main = openMatchTab();
        MatchFragment football = (MatchFragment) sport(main, 0);
        // 赛程: the day of 切尔西 - 曼城 (this afternoon), then the day of 利物浦 - 阿森纳 (tomorrow)
        tapText(main.getWindow().getDecorView(), "赛程");
        FootballScheduleFragment schedule = (FootballScheduleFragment) football.getFragment(1);
        pickDay(backend.server, schedule.getView(), schedule.tabDates, "200011");
        View row = row(schedule.getView(), "list", "切尔西");
        assertNotNull(shownText(schedule.getView()), row);
        // no notes here: the note link shows only under 关注
        assertFalse(shownText(row).contains("写笔记"));
        // the handicap line with the sign its 亚指 page shows (the store's -0.5 negated, as 全部 shows it)
        assertEquals("亚:0.92 0.5 0.96", text(row, "lable_handcap"));
        assertNull(row(schedule.getView(), "list", "利物浦"));
        pickDay(backend.server, schedule.getView(), schedule.tabDates, "200014");
        assertNotNull(shownText(schedule.getView()), row(schedule.getView(), "list", "利物浦"));
        assertNull(row(schedule.getView(), "list", "切尔西"));

        // 赛果: the day of 曼城 2:1 阿森纳 (two days ago), then that of 北京国安 2:0 成都蓉城 (this morning)
        tapText(main.getWindow().getDecorView(), "赛果");
        ScheduleFragment results = (ScheduleFragment) football.getFragment(2);
        pickDay(backend.server, results.getView(), results.tabDates, "200001");
        row = row(results.getView(), "list", "曼城");
        assertNotNull(shownText(results.getView()), row);
        assertEquals("2", text(row, "home_team_score"));
        assertNull(row(results.getView(), "list", "北京国安"));
        pickDay(backend.server, results.getView(), results.tabDates, "200007");
        assertNotNull(shownText(results.getView()), row(results.getView(), "list", "北京国安"));
        assertNull(row(results.getView(), "list", "曼城"));

        // back on 赛程 from 走势, its day's rows show again
        tapText(main.getWindow().getDecorView(), "走势");
        tapText(main.getWindow().getDecorView(), "赛程");
        assertEquals("利物浦", text(row(schedule.getView(), "list", "利物浦"), "home_team_name"));
    }

    @Test
    public void schedulePulledDownShowsTheDaysNewLines() throws Exception {
        MainActivity main = openMatchTab();
        tapText(main.getWindow().getDecorView(), "赛程");
        FootballScheduleFragment schedule = (FootballScheduleFragment) ((MatchFragment) sport(main, 0)).getFragment(1);
        pickDay(backend.server, schedule.getView(), schedule.tabDates, "200011");
        assertEquals("亚:0.92 0.5 0.96", text(row(schedule.getView(), "list", "切尔西"), "lable_handcap"));
        // 切尔西 - 曼城's handicap moves; the day pulled down shows the new line
        backend.server.updateLiveOdds("200011", "hp", "0.88", "-0.25", "1.00");
        HomeSteps.swipe(view(schedule.getView(), "list"), 0.5f, 0.2f, 0.5f, 0.8f);
        assertEquals("亚:0.88 0.25 1.00", text(row(schedule.getView(), "list", "切尔西"), "lable_handcap"));
    }
}
