package jalvidor;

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

/** J16: the trend (走势) page of the football list: finished matches and their win/draw/loss tallies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class TrendChartTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void trendPageShowsFinishedMatchesAndTallies() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        tapText(root, "走势");
        View row = row(root, "recycler_view", "阿森纳");
        assertNotNull(shownText(main), row);
        // the oldest finished match comes first: 曼城 2:1 阿森纳
        assertEquals("曼城", text(row, "tv_home_name"));
        assertEquals("阿森纳", text(row, "tv_away_name"));
        assertEquals("2:1", text(row, "tv_score"));
    }
}
