package cn.belrotec.score.module.main.model;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J12: the league filter of the football list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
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
        settle(1000);
        assertNull(row(root, "rv_match_live", "山东泰山"));
        assertNotNull(row(root, "rv_match_live", "巴塞罗那"));
        // the choice is kept on the server for the user
        assertTrue(backend.server.records("users").get(0).toString(), backend.server.records("users").get(0).get("filter_FT").getAsString().contains("\"choose\":\"1\""));
    }
}
