package cn.belrotec.score.module.main.model.search;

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

import cn.belrotec.score.module.MainActivity;

/** J14: searching matches from the match tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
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
    }
}
