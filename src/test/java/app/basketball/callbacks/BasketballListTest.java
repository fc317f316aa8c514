package app.basketball.callbacks;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.belrotec.score.module.MainActivity;

/** J11: the basketball live-score list of the match tab and its injury (伤停) page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BasketballListTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void basketballTabShowsLiveGamesAndInjuries() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        tapText(root, "篮球");
        // 掘金 - 湖人 is in its second quarter, 40:42
        View row = row(root, "rv_match_live", "掘金");
        assertNotNull(shownText(main), row);
        assertEquals("湖人", text(row, "tv_away_team_name"));
        assertEquals("40", text(row, "tv_home_score"));

        tapText(root, "伤停");
        View injury = row(root, "recycler_view", "詹姆斯");
        assertNotNull(shownText(main), injury);
        assertEquals("左脚踝扭伤", text(injury, "tv_reason"));
    }
}
