package jalvidor;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.view.TrendView;

/**
 * J16: the trend (走势) page of the football list: finished matches and their win/draw/loss tallies. Text is measured
 * as on a phone (native graphics): its rows are 41 dp high, as the chart beside them draws them, and hold two lines.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // 进球数: the same matches, a row each with both teams and the score beside the goal chart
        tapText(root, "进球数");
        row = row(root, "recycler_view", "阿森纳");
        assertEquals("曼城", text(row, "tv_home_name"));
        assertEquals("2:1", text(row, "tv_score"));
    }

    @Test
    public void weekdayFilterKeepsThatDaysMatches() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        tapText(root, "走势");
        assertNotNull(row(root, "recycler_view", "阿森纳"));
        // back on 走势 from 赛程, which left its page behind: the page's own 星期筛选 opens the filter
        tapText(root, "赛程");
        tapText(root, "走势");
        tapText(root, "星期筛选");
        // the weekday 利物浦 - 切尔西 was played on
        DayOfWeek day = Instant.ofEpochSecond(kickoff(backend.server, "200004")).atZone(ZoneId.systemDefault()).getDayOfWeek();
        View dialog = dialog(main.getSupportFragmentManager(), "JalviDorFilterTimeDialog").getDialog().getWindow().getDecorView();
        tapText(dialog, new String[] {"周一", "周二", "周三", "周四", "周五", "周六", "周日"}[day.getValue() - 1]);
        tapText(dialog, "确定");
        assertNotNull(shownText(main), row(root, "recycler_view", "切尔西"));
        // 曼城 - 阿森纳 was played the day before
        assertNull(row(root, "recycler_view", "阿森纳"));
    }

    @Test
    public void homeOddsFilterKeepsTheMatchesInTheRange() throws Exception {
        MainActivity main = openMatchTab();
        View root = main.getWindow().getDecorView();
        tapText(root, "走势");
        // back on 走势 from 关注, its rows show again and its filter opens once
        tapText(root, "关注");
        tapText(root, "走势");
        assertEquals("2:1", text(row(root, "recycler_view", "阿森纳"), "tv_score"));
        // every match of the stand-in pays 1.85 on the home side
        tap(main, "iv_sort_num");
        View dialog = dialog(main.getSupportFragmentManager(), "JalviDorFilterSpfDialog").getDialog().getWindow().getDecorView();
        // each label beside its first row of ranges
        assertEquals(top(withText(dialog, "SP≤2.7")), top(withText(dialog, "平赔")));
        tapText(dialog, "1.7<SP≤1.9");
        tapText(dialog, "确定");
        assertNotNull(shownText(main), row(root, "recycler_view", "阿森纳"));
        tap(main, "iv_sort_num");
        dialog = dialog(main.getSupportFragmentManager(), "JalviDorFilterSpfDialog").getDialog().getWindow().getDecorView();
        tapText(dialog, "1.7<SP≤1.9");
        tapText(dialog, "SP≤1.3");
        tapText(dialog, "确定");
        assertNull(row(root, "recycler_view", "阿森纳"));
        seen(root, "暂无数据");
    }

    @Test
    public void chartLinesJoinNeighbouringMarkersPastRowsWithout() {
        // rows 1 and 4 have no marker (a match that is not finished): no line reaches the corner or skips a marker
        TrendView chart = new TrendView(app(), null);
        chart.setDrawCircle(false);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int red : new int[] {0, -1, 1, 2, -1, 0}) {
            Map<String, Object> row = new HashMap<>();
            row.put("red", red);
            row.put("redResult", "");
            rows.add(row);
        }
        chart.setBallDataList(rows);
        List<String> lines = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                lines.add(marker(rows, x1, y1) + "-" + marker(rows, x2, y2));
            }
        });
        assertEquals(Arrays.asList("0-2", "3-2", "3-5"), lines);
    }

    /** The row whose marker is at that point, or -1. */
    private static int marker(List<Map<String, Object>> rows, float x, float y) {
        for (int i = 0; i < rows.size(); i++)
            if (Float.valueOf(x).equals(rows.get(i).get("x")) && Float.valueOf(y).equals(rows.get(i).get("y"))) return i;
        return -1;
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** The dialog fragment of that tag anywhere under the fragment manager. */
    private static DialogFragment dialog(FragmentManager fm, String tag) {
        for (Fragment f : fm.getFragments()) {
            if (tag.equals(f.getTag())) return (DialogFragment) f;
            DialogFragment d = dialog(f.getChildFragmentManager(), tag);
            if (d != null) return d;
        }
        return null;
    }
}
