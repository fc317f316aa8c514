package cn.belrotec.score.module.info;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.info.model.DataFifaActivity;

/** J54: the home tab's data entry opens the data centre with the server's hot leagues and its leagues by area. */
@RunWith(RobolectricTestRunner.class)
public class DataCentreTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void dataCentreOpensFromHome() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "tv_real_info");
        Activity info = follow(main);
        assertTrue(String.valueOf(info), info instanceof InfoActivity);
        String shown = shownText(info);
        // Data/getHotLeague: the football leagues marked hot; Data/getLeague: the leagues of each area by country
        assertTrue(shown, shown.contains("英超") && shown.contains("中超") && !shown.contains("NBA"));
        assertTrue(shown, shown.contains("洲际赛事") && shown.contains("英格兰"));
    }

    @Test
    public void fifaRankingAndSearch() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "tv_real_info");
        Activity info = follow(main);
        // Data/getFifaRanking: the latest men's ranking, best first
        tap(info, "ll_fifa");
        Activity fifa = follow(info);
        assertTrue(String.valueOf(fifa), fifa instanceof DataFifaActivity);
        String shown = shownText(fifa);
        assertTrue(shown, shown.contains("男足\n全部\n2026-11-27") && shown.contains("1\n阿根廷") && !shown.contains("1993.08"));
        // Search/getList: the leagues and teams whose names hold the word
        tap(info, "tv_search");
        Activity search = follow(info);
        ((TextView) view(search, "search_edit")).setText("皇家");
        tap(search, "tv_search");
        shown = shownText(search);
        assertTrue(shown, shown.contains("皇家马德里"));
    }

    @Test
    public void visitedLeaguesShowAsRecent() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "tv_real_info");
        Activity info = follow(main);
        assertFalse(shownText(info).contains("最近浏览"));
        RecyclerView hot = (RecyclerView) view(view(info, "fl_hot_main"), "swipe_target");
        hot.getChildAt(3).performClick();
        settle(500);
        hot.getChildAt(0).performClick();
        settle(500);
        // the latest first
        String shown = shownText(info);
        assertTrue(shown, shown.contains("最近浏览\n英超\n欧冠\n"));
    }
}
