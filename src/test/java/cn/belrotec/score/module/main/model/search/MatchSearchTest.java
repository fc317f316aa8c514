package cn.belrotec.score.module.main.model.search;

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

import app.prefs.SharedPrefs;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.search.BasketMatchSearchActivity;

/** J14: searching matches from the match tab. */
@RunWith(RobolectricTestRunner.class)
public class MatchSearchTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void hotTagFindsTheLeaguesMatches() throws Exception {
        MainActivity main = openMatchTab();
        tap(main, "iv_find");
        Activity search = follow(main);
        tapText(search.getWindow().getDecorView(), "中超");
        // the hot tag 中超 finds that league's matches
        View row = row(search.getWindow().getDecorView(), "recycleView", "上海海港");
        assertNotNull(shownText(search), row);
        assertEquals("山东泰山", text(row, "visite_team_name"));
        // the 用户 tab searches the experts by the same word
        tapText(search.getWindow().getDecorView(), "用户");
        assertTrue(shownText(search), shownText(search).contains("中超解盘"));
        // the same match is found by its team's name typed in
        tapText(search.getWindow().getDecorView(), "赛事");
        type(search, "input_field", "上海海港");
        tap(search, "d_text_view");
        row = row(search.getWindow().getDecorView(), "recycleView", "上海海港");
        assertNotNull(shownText(search), row);
        assertEquals("山东泰山", text(row, "visite_team_name"));
    }

    @Test
    public void typedWordFindsMatchesAndPlansAndIsKept() throws Exception {
        MainActivity main = openMatchTab();
        tap(main, "iv_find");
        Activity search = follow(main);
        type(search, "input_field", "泰山");
        tap(search, "d_text_view");
        View root = search.getWindow().getDecorView();
        assertNotNull(shownText(search), row(root, "recycleView", "山东泰山"));
        // 方案: the plans whose title names it
        tapText(root, "方案");
        assertTrue(shownText(search), shownText(search).contains("泰山主场不败"));
        // 用户: no expert goes by that word, and the empty list says so
        tapText(root, "用户");
        seen(root, "暂无数据");
        assertEquals("泰山", SharedPrefs.getList("SEARCH_HISTROY_MATCH").get(0));
    }

    @Test
    public void deletingTheLastHistoryWordEmptiesTheHistory() throws Exception {
        MainActivity main = openMatchTab();
        tap(main, "iv_find");
        Activity search = follow(main);
        type(search, "input_field", "泰山");
        tap(search, "d_text_view");
        back();
        // 编辑: each word of the history gets its delete button; deleting the only one leaves none
        tap(search, "top_text");
        tap(search, "iv_delete");
        assertNull(view(search, "tv_match"));
        assertTrue(SharedPrefs.getList("SEARCH_HISTROY_MATCH").isEmpty());
    }

    @Test
    public void basketballSearchFindsTheLeaguesGames() throws Exception {
        MainActivity main = openMatchTab();
        tapText(main.getWindow().getDecorView(), "篮球");
        tap(main, "iv_find");
        Activity search = follow(main);
        assertTrue(search instanceof BasketMatchSearchActivity);
        tapText(search.getWindow().getDecorView(), "CBA");
        tapText(search.getWindow().getDecorView(), "赛事");
        assertNotNull(shownText(search), row(search.getWindow().getDecorView(), "recycleView", "广东宏远"));
        assertNull(row(search.getWindow().getDecorView(), "recycleView", "湖人"));
    }
}
