package cn.belrotec.score.module.main.model;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs.SharedPrefs;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J13: the history of followed matches, reached from the 关注 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HistoryFocusTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void historyShowsAFollowedFinishedMatch() throws Exception {
        MainActivity main = openMatchTab();
        Accounts.signIn(backend.server, "13800000001", "test1234");
        // 曼城 - 阿森纳, finished two days ago, followed by the user
        Accounts.post(backend.server, "Home/setMatchFoucse", "sign=" + SharedPrefs.get("LAST_SGIN", "") + "&id=200001&type=1&event=1");
        tapText(main.getWindow().getDecorView(), "关注");
        tap(main, "tv_histroy");
        Activity history = follow(main);
        advance(600);
        settle(1000);
        View row = row(history.getWindow().getDecorView(), "swipe_target", "曼城");
        assertNotNull(shownText(history), row);
        assertEquals("阿森纳", text(row, "visite_team_name"));
    }
}
