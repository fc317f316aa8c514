package cn.belrotec.score.module.main.model;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SharedPrefs;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J13: the history of followed matches, reached from the 关注 tab. */
@RunWith(RobolectricTestRunner.class)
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
        settle(1600);
        View row = row(history.getWindow().getDecorView(), "swipe_target", "曼城");
        assertNotNull(shownText(history), row);
        assertEquals("阿森纳", text(row, "visite_team_name"));
    }

    @Test
    public void basketballHistoryShowsAFollowedFinishedGame() throws Exception {
        MainActivity main = openMatchTab();
        Accounts.signIn(backend.server, "13800000001", "test1234");
        // 湖人 - 凯尔特人, finished two days ago, and 凯尔特人 - 勇士, still to come, both followed
        Accounts.post(backend.server, "Home/setMatchFoucse", "sign=" + SharedPrefs.get("LAST_SGIN", "") + "&id=300001&type=1&event=1");
        Accounts.post(backend.server, "Home/setMatchFoucse", "sign=" + SharedPrefs.get("LAST_SGIN", "") + "&id=300007&type=1&event=1");
        tapText(main.getWindow().getDecorView(), "篮球");
        // like football's, on the basketball page's 关注 tab
        tapText(main.getWindow().getDecorView(), "关注");
        tap(main, "tv_histroy");
        Activity history = follow(main);
        assertTrue(history instanceof BasketBallHistroyFocuseActivity);
        settle(1000);
        // the history ends yesterday: the game to come is not in it
        String shown = shownText(history);
        assertTrue(shown, shown.contains("湖人\n") && shown.contains("凯尔特人\n") && shown.contains("106\n"));
        assertFalse(shown, shown.contains("勇士"));
    }
}
