package cn.belrotec.score.module.info;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import stubs.server.BackendServer;

/** J55: a hot league of the data centre opens its home: the table computed from its played matches, and its scorers. */
@RunWith(RobolectricTestRunner.class)
public class LeagueHomeTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hotLeagueOpensTableAndScorers() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "tv_real_info");
        Activity info = follow(main);
        RecyclerView hot = (RecyclerView) view(view(info, "fl_hot_main"), "swipe_target");
        hot.getChildAt(0).performClick();
        Activity league = follow(info);
        assertTrue(String.valueOf(league), league instanceof DataLeagueHomeActivity);
        String table = shownText(view(league, "view_pager"));
        // 英超's played games: 曼城 2:1 阿森纳, 利物浦 0:0 切尔西; 曼城 leads with one win, 2 goals for and 1 against
        assertTrue(table, table.contains("1\n曼城\n1\n1/0/0\n2/1\n0\n3\n2\n"));
        ((ViewPager) view(league, "view_pager")).setCurrentItem(2);
        settle(1000);
        String scorers = shownText(view(league, "view_pager"));
        // Data/getRankShoot: 英超's scorers by goals, with their home and away goals
        assertTrue(scorers, scorers.contains("1\n哈兰德\n曼城\n2\n2\n0\n") && scorers.contains("萨卡\n阿森纳\n2\n1\n1\n"));
    }
}
