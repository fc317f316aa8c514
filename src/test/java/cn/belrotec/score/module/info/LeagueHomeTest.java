package cn.belrotec.score.module.info;

import static cn.belrotec.score.AppScreens.*;
import static cn.belrotec.score.module.home.model.HomeSteps.*;
import static cn.belrotec.score.module.info.DataCentreTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J55: a hot league of the data centre opens its home: the table computed from its played matches, and its scorers. */
@RunWith(RobolectricTestRunner.class)
public class LeagueHomeTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void hotLeagueOpensTableAndScorers() throws Exception {
        Activity league = openHotLeague(openDataCentre(), "英超");
        String table = shownText(view(league, "view_pager"));
        // 英超's played games: 曼城 2:1 阿森纳, 利物浦 0:0 切尔西; 曼城 leads with one win, 2 goals for and 1 against
        assertTrue(table, table.contains("1\n曼城\n1\n1/0/0\n2/1\n0\n3\n2\n"));
        tapText(view(league, "tab_layout"), "射手榜");
        String scorers = shownText(view(league, "view_pager"));
        // Data/getRankShoot: 英超's scorers by goals, with their home and away goals
        assertTrue(scorers, scorers.contains("1\n哈兰德\n曼城\n2\n2\n0\n") && scorers.contains("萨卡\n阿森纳\n2\n1\n1\n"));
    }

    @Test
    public void filtersRoundsAndCupGroups() throws Exception {
        Activity info = openDataCentre();
        Activity league = openHotLeague(info, "英超");
        // the home-games table: 阿森纳 played only away
        tapText(view(league, "view_pager"), "主场");
        String table = shownText(view(league, "view_pager"));
        assertTrue(table, table.contains("阿森纳\n0\n0/0/0\n0/0\n") && table.contains("曼城\n1\n1/0/0\n2/1\n"));
        // the fixtures open on the current round; the back arrow shows the round before, played
        tapText(view(league, "tab_layout"), "比赛");
        View fixtures = view(league, "view_pager");
        TextView round = (TextView) view(fixtures, "tv_lun");
        int n = Integer.parseInt(read(round).replaceAll("\\D", ""));
        tap(fixtures, "tv_xia");
        assertEquals("第" + (n - 1) + "轮", read(round));
        assertTrue(shows(fixtures, "完"));
        back();
        // a cup (欧冠) shows a table for each group of its teams
        Activity cup = openHotLeague(info, "欧冠");
        table = shownText(view(cup, "view_pager"));
        assertTrue(table, table.contains("A组") && table.contains("拜仁慕尼黑") && table.contains("多特蒙德"));
    }
}
