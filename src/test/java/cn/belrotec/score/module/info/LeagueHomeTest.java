package cn.belrotec.score.module.info;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.league.shot.MatchScheduleFragment;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import ui.page.FragmentPageAdapter;

/** J55: a hot league of the data centre opens its home: the table computed from its played matches, and its scorers. */
@RunWith(RobolectricTestRunner.class)
public class LeagueHomeTest {
    @Rule
    public final Backend backend = new Backend();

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

    /** Opens the home of the data centre's n-th hot league. */
    private Activity openHotLeague(int n) throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "tv_real_info");
        Activity info = follow(main);
        ((RecyclerView) view(view(info, "fl_hot_main"), "swipe_target")).getChildAt(n).performClick();
        return follow(info);
    }

    @Test
    public void filtersRoundsAndCupGroups() throws Exception {
        Activity league = openHotLeague(0);
        // the home-games table: 阿森纳 played only away
        RadioGroup filter = (RadioGroup) view(league, "rbtnl_compare");
        filter.getChildAt(2).performClick();
        settle(500);
        String table = shownText(view(league, "view_pager"));
        assertTrue(table, table.contains("主场") && table.contains("阿森纳\n0\n0/0/0\n0/0\n") && table.contains("曼城\n1\n1/0/0\n2/1\n"));
        // the fixtures open on the current round; the back arrow shows the round before, played
        ViewPager pages = (ViewPager) view(league, "view_pager");
        pages.setCurrentItem(1);
        settle(500);
        MatchScheduleFragment fixtures = (MatchScheduleFragment) ((FragmentPageAdapter) pages.getAdapter()).getItem(1);
        int n = Integer.parseInt(fixtures.mBinding.titleView.getText().toString().replaceAll("\\D", ""));
        fixtures.mBinding.backIcon.performClick();
        settle(300);
        assertEquals("第" + (n - 1) + "轮", fixtures.mBinding.titleView.getText().toString());
        assertTrue(shownText(fixtures.getView()), shownText(fixtures.getView()).contains("完"));
        // a cup (欧冠) shows a table for each group of its teams
        Activity cup = openHotLeague(3);
        table = shownText(view(cup, "view_pager"));
        assertTrue(table, table.contains("A组") && table.contains("拜仁慕尼黑") && table.contains("多特蒙德"));
    }
}
