package expert.rank;

import static cn.belrotec.score.AppScreens.*;
import static app.listener.MatchScreens.dragUp;
import static app.listener.MatchScreens.row;
import static expert.rank.ExpertSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.selnotia.library.view.YPKTabLayoutViewJava;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

/** J40: the expert tab (游戏) of the main screen, its rank rules and its 彩旺榜 rank pages. */
@RunWith(RobolectricTestRunner.class)
public class ExpertRankTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void rankTabShowsExpertsRankedByTheServer() throws Exception {
        MainActivity main = home();
        // The first visit shows the rank rules; their 关闭 closes them.
        ExpertMainFragment expert = expertTab(main);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        title(expert, 0);
        View ranks = expert.rankFragment.getView();
        // 英超老炮 heads the board's first page (进球 of this week): nobody has a better hit rate or return.
        String shown = shownText(page(ranks, "view_pager"));
        assertTrue(shown, shown.contains("1\n英超老炮"));
        // 联赛榜 ranks the experts on their settled plans of a play and days, first 进球 of the last 7 days by 回报率:
        // 英超老炮 and 中超解盘 absent (英超老炮's 利物浦切尔西闷平 is 让球胜平负, a 胜平负 plan as the market lists it).
        tapText(ranks, "联赛榜");
        settle(1000);
        View board = page(ranks, "view_pager");
        shown = shownText(board);
        assertTrue(shown, !shown.contains("英超老炮") && !shown.contains("中超解盘"));
        // 近30日 adds 中超解盘's 蓉城泰山小球 of ten days back (小 at 1.10, as its 0:1 settles it): the best return heads the board.
        turn(main, board, "tv_league_type", 1);
        View row = seen(board, "中超解盘");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        assertEquals("210%", read(row, "tv_rate"));
        assertEquals("1", read(row, "tv_rank"));
        // 胜平负 counts 英超老炮's 利物浦切尔西闷平 (让球胜平负) beside his 曼城主场稳胜: two hits.
        turn(main, board, "tv_league_play", 1);
        row = seen(board, "英超老炮");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        assertTrue(shownText(row), shownText(row).contains("2红0走0黑"));
        // 锦囊榜 lists every expert of the sport, 西甲观察员 too.
        tapText(ranks, "锦囊");
        settle(1000);
        assertTrue(find(page(ranks, "view_pager"), v -> v == withText(v, "西甲观察员")) != null);
        // 神单 lists its experts under its top three, each with his record.
        tapText(ranks, "神单");
        settle(1000);
        assertTrue(seen(page(ranks, "view_pager"), "1红0走1黑") != null);
    }

    /** The rank rules of the first visit, closed with 我知道了, are remembered so they show no more. */
    @Test
    public void rankRulesClosedWithIKnowAreRemembered() throws Exception {
        tab(home(), 3);
        settle(1500);
        tap(top(), "tv_rember");
        assertTrue(java.util.stream.Stream.of("REMEMBER_HAND_TIPS", "REMEMBER_EUR_TIPS", "REMEMBER_ROPE_TIPS")
                .anyMatch(key -> app.prefs.SharedPrefs.<Boolean>get(key, false)));
    }

    @Test
    public void caiwangBoardShowsItsPagingPeriodAndPublishButton() throws Exception {
        MainActivity main = home();
        View board = board(main, "胜平负");
        // Under the list: 首页 and the ranks of the page; over it: the period.
        assertEquals("第1-20名", read(board, "tv_open_rank"));
        assertEquals("首页", read(board, "tv_home"));
        assertEquals("周榜", read(board, "tv_data_time"));
        // 发布 sends a guest to login.
        tap(board, "bt_caiwang");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The period opens its picker.
        tap(board, "tv_data_time");
        assertTrue(seen(main.getWindow().getDecorView(), "完成") != null);
    }

    @Test
    public void pointBoardShowsItsHeadsRowsAndPagingBar() throws Exception {
        MainActivity main = home();
        View board = board(main, "积分");
        // 总积分 shows first, for this week; the period's wheel turned back one, to 近30日.
        assertEquals("总积分", read(board, "tv_change1"));
        turn(main, board, "tv_league_type", -1);
        assertEquals("近30日", read(board, "tv_league_type"));
        // Each expert's row under the heads: rank, name, 方案, 投入, 总积分.
        String shown = shownText(board);
        assertTrue(shown, shown.contains("方案\n投入\n总积分\n1\n英超老炮\n"));
        assertEquals("第1-20名", read(board, "tv_open_rank"));
        // 规则说明 under the list opens the board's rules.
        tap(board, "tv_help");
        assertEquals(UserUniversityDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void honourBoardOpensOnEveryMonthOfItsPlay() throws Exception {
        MainActivity main = home();
        View board = board(main, "荣誉");
        // 荣誉 asks for every month (全周期) of 胜平负 by 回报率: 中超解盘 fourth (after 德甲精算师's 158%), his 海港小胜 and 国安主场赢 won at 0.95,
        // 主队主场取胜 lost (1:1), 2 of 3 and a return of (1.95 + 1.95) / 3; his 大小球 left out.
        View row = find(board, v -> v.getId() == id("tv_man_name") && withText(v, "中超解盘") != null);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        assertEquals("4", read(row, "tv_rank"));
        assertEquals("2", read(row, "data_info_text1"));
        assertEquals("3", read(row, "data_info_text3"));
        assertEquals("67", read(row, "data_info_text2"));
        assertEquals("130", read(row, "tv_reward"));
    }

    @Test
    public void caiwangPagesCountTheirPlayOfThePeriod() throws Exception {
        MainActivity main = home();
        // 德甲精算师's plans: 胜平负 won today (at 0.50), 7 days back (0.60), 14 (0.80) and 40 days back (0.40); 进球 lost
        // today, won 7 and 40 days back (0.70, 0.30). 胜平负's row: 回报率, the record, 胜率 of 周榜 (this week), 上周周榜,
        // then last month's and the month before's 月榜: the plans of 7, 14 and 40 days back that fall in that month.
        String[] periods = {"150 1红0黑0走 100", "160 1红0黑0走 100", "", ""};
        for (int months = 1; months <= 2; months++) {
            java.time.YearMonth month = java.time.YearMonth.now().minusMonths(months);
            int n = 0, sum = 0;
            for (int[] plan : new int[][]{{7, 160}, {14, 180}, {40, 140}}) {
                if (java.time.YearMonth.from(java.time.LocalDate.now().minusDays(plan[0])).equals(month)) {
                    n++;
                    sum += plan[1];
                }
            }
            periods[months + 1] = (n == 0 ? 0 : sum / n) + " " + n + "红0黑0走 " + (n == 0 ? 0 : 100);
        }
        String[] row = {"data_info_text1", "data_info_text2", "data_info_text3"};
        periods(main, board(main, "胜平负"), "rv_recycle", "tv_data_time", periods, row);
        // 进球 shows 胜率 first: this week's lost 大球, last week's won one
        periods(main, board(main, "进球"), "rv_recycle", "tv_data_time", new String[]{"0 0红1黑0走 0", "100 1红0黑0走 170"}, row);
        // 串关: no parlay won, lost or void
        assertEquals("0盈0亏0走", figures(board(main, "串关"), "rv_recycle", "data_info_text2"));
    }

    @Test
    public void redBoardCountsThePickedPlayAndPeriod() throws Exception {
        MainActivity main = home();
        View board = board(main, "连红");
        // 全部 of 近7日: 德甲精算师's 4 plans of today and 7 days back, a 进球 lost; 近30日 adds 14 days back, 全周期 40
        periods(main, board, "recyclerView", "tv_member_time", new String[]{"4 3红0走1黑", "5 4红0走1黑", "7 6红0走1黑"},
                "data_info_text1", "data_info_text2");
        // the plays of 全周期 (the wheel opens on 全部, the last): 胜平负, 进球, 串关
        String[] plays = {"4 4红0走0黑", "3 2红0走1黑", "0 0红0走0黑"};
        for (int play = 0; play < plays.length; play++) {
            turn(main, board, "tv_honour_play", play == 0 ? -3 : 1);
            assertEquals(plays[play], figures(board, "recyclerView", "data_info_text1", "data_info_text2"));
        }
    }

    @Test
    public void silkbagAndMemberBoardsCountThePeriod() throws Exception {
        MainActivity main = home();
        // 德甲精算师 won 6 plans in all (全周期), 3 of 近7日 and 4 of 近30日: 锦囊 shows the won plans, 会员 a level over them and the days
        periods(main, board(main, "锦囊"), "recyclerView", "tv_skil_time", new String[]{"6", "3", "4"}, "data_info_text4");
        periods(main, board(main, "会员"), "recyclerView", "tv_shendan_type", new String[]{"7级 6天", "4级 3天", "5级 4天"},
                "data_info_text1", "data_info_text4");
    }

    /** The expert tab opened from the bottom bar, no page asked for, shows its 红单市场 first. */
    @Test
    public void expertTabOpensOnTheMarket() throws Exception {
        ExpertMainFragment expert = expertTab(home());
        assertEquals(expert.marketFragment.getView(), page(expert.getView(), "mviewpager"));
    }

    @Test
    public void tabsGivenFewerTitlesShareTheWidthOut() throws Exception {
        // a tab bar laid out with its three first titles is given two: a tap on its right half picks the second
        MainActivity main = home();
        YPKTabLayoutViewJava tabs = new YPKTabLayoutViewJava(main, null);
        main.addContentView(tabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        settle(300);
        tabs.setTabTextList(Arrays.asList("足球", "篮球"));
        settle(300);
        tapAt(tabs, 0.75f, 0.5f);
        assertEquals(1, tabs.selectedIndex);
    }

    /** Reads 德甲精算师's row for the period shown on a board, then for each next one of its filter (by id name) in turn. */
    private static void periods(MainActivity main, View board, String list, String filter, String[] expected, String... views) throws Exception {
        for (int i = 0; i < expected.length; i++) {
            if (i > 0) turn(main, board, filter, 1);
            assertEquals(expected[i], figures(board, list, views));
        }
    }

    /** The texts of those views (by id name) of 德甲精算师's row in a board's list (by id name), joined by spaces. */
    private static String figures(View board, String list, String... views) throws Exception {
        View row = row(board, list, "德甲精算师");
        String[] texts = new String[views.length];
        for (int i = 0; i < views.length; i++) texts[i] = read(row, views[i]);
        return String.join(" ", texts);
    }

    /** Opens the picker of a board's filter (by id name), turns its wheel by that many items and confirms (完成). */
    private static void turn(MainActivity main, View board, String filter, int items) throws Exception {
        tap(board, filter);
        View decor = main.getWindow().getDecorView();
        WheelView wheel = (WheelView) find(decor, v -> v instanceof WheelView && v.isShown());
        dragUp(wheel, items * wheel.getItemHeight());
        tap(find(decor, v -> v.getId() == id("tv_finish") && v.isShown()));
        settle(1000);
    }
}
