package cn.belrotec.score.module.expert;

import static cn.belrotec.score.AppScreens.*;
import static expert.rank.ExpertSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import expert.rank.ExpertMainFragment;

/** J42: an expert's profile, as a rank row opens it; following him and his push. */
@RunWith(RobolectricTestRunner.class)
public class ExpertProfileTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void profileShowsTheExpertAndStoresTheFollowAndItsPush() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 0);
        tapText(page(expert.rankFragment.getView(), "view_pager"), "英超老炮");
        ExpertPersonDetailActivity profile = (ExpertPersonDetailActivity) follow(main);
        // 英超老炮 has won both of his settled plans: a run of 2, one number the chip shows twice.
        String shown = shownText(profile);
        assertTrue(shown, shown.contains("英超老炮") && shown.contains("专注英超十年"));
        assertEquals("近 2 中 2", read(profile, "tv_recent"));
        // His head and plans take the screen below the title bar, to its bottom.
        android.view.View list = view(profile, "contentView");
        int[] at = new int[2];
        list.getLocationInWindow(at);
        assertEquals(profile.getWindow().getDecorView().getHeight(), at[1] + list.getHeight());

        // +关注 stores the follow; the push asked for next is stored with it.
        TextView follow = (TextView) view(profile, "tv_guanzhu");
        tap(follow);
        assertEquals("已关注", read(follow));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        JsonObject f = expertFollows().get(0);
        assertEquals("101", f.get("target").getAsString());
        assertEquals(1, f.get("push").getAsInt());
        // A second tap undoes it.
        tap(follow);
        assertTrue(expertFollows().isEmpty());
    }

    @Test
    public void aMissEndsTheRunButNotTheLongestRun() throws Exception {
        // 英超老炮's newest plan (主胜 in 200008) misses: no current run, his longest run stays 2.
        backend.server.updateLiveMatch("200008", 0, 1, -1);
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        // The market row of his open plan 切尔西不败 shows that longest run (历史最高连红); its detail lists the
        // finished plan 阿森纳主场拿分 no more as on sale.
        title(expert, 1);
        View row = seen(page(expert.marketFragment.getView(), "viewpager"), "切尔西不败");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        assertEquals("2", read(row, "tv_win"));
        tap(row);
        assertFalse(shownText(follow(main)).contains("阿森纳主场拿分"));
        back();
        ExpertPersonDetailActivity profile = profile(main, expert, "英超老炮");
        assertEquals("历史最长 2 连红", read(profile, "tv_red"));
        assertEquals(View.GONE, view(profile, "tv_recent").getVisibility());
        // His return and his results settle the plan by the score as well: two hits at 0.95 of three, newest first.
        assertEquals("130", read(profile, "success_huibao_text"));
        assertEquals("黑\n红\n红\n", shownText(view(profile, "person_rate_recycle")));
        // 切尔西不败 hits after the miss: the 7 and 30 days' longest run (最高连红) is 2 of his 3 hits.
        backend.server.updateLiveMatch("200011", 1, 0, -1);
        back();
        profile = profile(main, expert, "英超老炮");
        assertEquals("2", read(profile, "tv_zuijin_lianhong_num"));
        assertEquals("2", read(profile, "tv_zuijin_lianhong_num1"));
    }

    @Test
    public void windowsCountTheirDaysAndHitsPayThePickedOdds() throws Exception {
        // 欧冠之夜's 大巴黎客胜 (客胜 at 4.20) hits by the score, beside yesterday's level 拜仁国米走大; his 两队握手言和 hit 60 days back.
        backend.server.updateLiveMatch("200010", 1, 2, -1);
        MainActivity main = home();
        ExpertPersonDetailActivity profile = profile(main, expertTab(main), "欧冠之夜");
        // 7日/30日 胜率 and 回报率 count those days' plans alone: one hit of two, paying 1 + the odds of the option picked.
        assertEquals("50", read(profile, "success_rate_text"));
        assertEquals("260", read(profile, "success_huibao_text"));
        assertEquals("50", read(profile, "success_rate_text1"));
        assertEquals("260", read(profile, "success_huibao_text1"));
    }

    @Test
    public void dayButtonsAndPlayTabsCountTheirOwnPlans() throws Exception {
        // 中超解盘 won 海港小胜 two days back and 国安主场赢 today (胜平负 at 0.95), 蓉城泰山小球 ten days back (进球: 小 at
        // 1.10, by its 0:1), and missed 主队主场取胜 sixty days back.
        MainActivity main = home();
        ExpertPersonDetailActivity profile = profile(main, expertTab(main), "中超解盘");
        // 近15日 and 近30日 count the first three plans, 近7日 the first two: 胜率, 回报率 and the longest run of hits.
        String[][] days = {{"rbtn_2", "100", "200", "3"}, {"rbtn_3", "100", "200", "3"}, {"rbtn_1", "100", "195", "2"}};
        for (String[] d : days) {
            tap(profile, d[0]);
            assertEquals(d[0], d[1] + "/" + d[2] + "/" + d[3], read(profile, "success_rate_text") + "/"
                    + read(profile, "success_huibao_text") + "/" + read(profile, "tv_zuijin_lianhong_num"));
        }
        // 进球's 30 days hold 蓉城泰山小球 alone, 胜平负's the two wins.
        tapText(view(profile, "play_tabs"), "进球");
        assertEquals("0", read(profile, "success_rate_text"));
        assertEquals("100/210", read(profile, "success_rate_text1") + "/" + read(profile, "success_huibao_text1"));
        tapText(view(profile, "play_tabs"), "胜平负");
        assertEquals("100/195", read(profile, "success_rate_text1") + "/" + read(profile, "success_huibao_text1"));
    }

    @Test
    public void planTabsListTheirOwnPlays() throws Exception {
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        // 中超解盘's plan list: 进球 his 蓉城泰山小球 (大小球), 胜平负 his 海港小胜 and the rest, 串关 neither.
        ExpertPersonDetailActivity profile = profile(main, expert, "中超解盘");
        tapText(view(profile, "play_tabs"), "进球");
        assertTrue(lists(profile, "蓉城泰山小球") && !lists(profile, "海港小胜"));
        tapText(view(profile, "play_tabs"), "胜平负");
        assertTrue(lists(profile, "海港小胜") && !lists(profile, "蓉城泰山小球"));
        tapText(view(profile, "play_tabs"), "串关");
        assertFalse(lists(profile, "海港小胜") || lists(profile, "蓉城泰山小球"));
        // 英超老炮's 利物浦切尔西闷平 (让球胜平负) is a 胜平负 plan, as the market lists it: not under 进球; under 胜平负,
        // one of its two hits.
        back();
        profile = profile(main, expert, "英超老炮");
        tapText(view(profile, "play_tabs"), "进球");
        assertFalse(lists(profile, "利物浦切尔西闷平"));
        tapText(view(profile, "play_tabs"), "胜平负");
        assertEquals("红\n红\n", shownText(view(profile, "person_rate_recycle")));
        assertTrue(lists(profile, "利物浦切尔西闷平"));
    }

    /** Whether the profile's plan list, looked through as a user does, shows a plan of that title. */
    private static boolean lists(ExpertPersonDetailActivity profile, String title) throws Exception {
        return find(profile.getWindow().getDecorView(), v -> v == withText(v, title)) != null;
    }

    /** An expert's profile, opened from his row of the expert tab's rank. */
    private static ExpertPersonDetailActivity profile(MainActivity main, ExpertMainFragment expert, String nick) throws Exception {
        title(expert, 0);
        tapText(page(expert.rankFragment.getView(), "view_pager"), nick);
        return (ExpertPersonDetailActivity) follow(main);
    }

    private java.util.List<JsonObject> expertFollows() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject f : backend.server.records("follows")) if ("expert".equals(f.get("type").getAsString())) out.add(f);
        return out;
    }
}
