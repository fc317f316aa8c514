package app.fenbeno.ui;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import app.prefs.SharedPrefs;
import message.MessageCenter;
import message.MessageEvent;
import ui.page.FragmentPageAdapter;
import app.util.GuideConfig;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.LiveMemberFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import stubs.server.BackendServer;

/** J30: the football VIP tab of a match, opened as the H5 link does (startMatch, tab "4"). */
@RunWith(RobolectricTestRunner.class)
public class FootballVipDataTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        GuideConfig.getInstance().guideInfo.setIsfirstdetail(false);
        SharedPrefs.remove("LAST_SGIN");
    }

    static Activity openVipTab(String matchId) throws Exception {
        MatchDetailActivity.startMatch(app(), null, matchId, "4");
        Activity detail = (MatchDetailActivity) follow(app());
        settle(2000);
        return detail;
    }

    /** Orders a month of VIP for the store's user 5 and marks that order paid, then signs in through the login screen (password mode). */
    public static void signInAsVip(BackendServer server) throws Exception {
        String sign = new org.json.JSONObject(Accounts.post(server, "Login/byPassword", "phone=13800000005&password=vip2026")).getString("sign");
        Accounts.post(server, "Pay/makeOrder", "shopping_id=4&plat=2&sign=" + sign);
        List<JsonObject> orders = server.records("orders");
        server.markPaid(orders.get(orders.size() - 1).get("id").getAsString());
        LoginActivity.startLogin(app(), null, "1", "13800000005", "");
        LoginActivity login = (LoginActivity) follow(app());
        login.getmBinding().accountInput.setText("vip2026");
        login.getmBinding().rememberCheckBox.setChecked(true);
        login.getmBinding().loginButton.performClick();
        settle(1500);
    }

    @Test
    public void vipUserSeesSameOddsAnalysis() throws Exception {
        signInAsVip(backend.server);
        Activity detail = openVipTab("200011");
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("共7场比赛符合条件"));
    }

    @Test
    public void guestSeesLockedTabUntilTheMatchIsOver() throws Exception {
        Activity detail = openVipTab("200011");
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("¥30") && shown.contains("免费试用"));
        assertFalse(shown, shown.contains("场比赛符合条件"));
        LiveMemberFragment member = (LiveMemberFragment) ((MatchDetailActivity) detail).fragments.get(4);
        for (Fragment page : member.getChildFragmentManager().getFragments()) {
            if (page instanceof SameAwardFragment) view(page.getView(), "tv_update").performClick();
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // a finished match's data is open to all
        shown = shownText(openVipTab("200007"));
        assertTrue(shown, shown.contains("共6场比赛符合条件"));
    }

    /** Selects a tab of the VIP panel as a tap on it does and returns its page. */
    static Fragment tab(LiveMemberFragment member, String title) throws Exception {
        int index = member.mTabNames.indexOf(title);
        member.onTabSelect(index);
        settle(2500);
        Fragment page = ((FragmentPageAdapter) member.mBinding.viewPager.getAdapter()).getItem(index);
        // after a membership fault the panel rebuilds its pages; the shown one is then the attached page of that kind
        for (Fragment f : member.getChildFragmentManager().getFragments()) {
            if (page.getView() == null && f.getClass() == page.getClass() && f.getView() != null) page = f;
        }
        return page;
    }

    @Test
    public void vipUserSeesEachModelComputedFromTheOdds() throws Exception {
        signInAsVip(backend.server);
        Activity detail = openVipTab("200011");
        LiveMemberFragment member = (LiveMemberFragment) ((MatchDetailActivity) detail).fragments.get(4);
        // the tabs in their order, as a swipe through them goes
        String shown = shownText(tab(member, "战绩特征").getView());
        assertTrue(shown, shown.contains("模型准确率：42%"));
        // 同赔制导: the 7 finished matches with 皇冠's present odds ended 3 home wins, 3 draws, 1 away win
        Fragment same = tab(member, "同赔制导");
        shown = shownText(same.getView());
        assertTrue(shown, shown.contains("初赔") && shown.contains("1.90") && shown.contains("总计"));
        // the moves of 皇冠's odds, newest first
        RecyclerView rows = (RecyclerView) view(same.getView(), "rv_list");
        for (int i = 0; i < rows.getChildCount(); i++) {
            // the first row with a link: 总计, all leagues
            if (view(rows.getChildAt(i), "right") != null) {
                view(rows.getChildAt(i), "right").performClick();
                break;
            }
        }
        shown = shownText(follow(detail));
        assertTrue(shown, shown.contains("即时赔所有场次分布") && shown.contains("42%") && shown.contains("14%"));
        // 离散分析: the four discrete companies' average home odds, first and now
        Fragment discrete = tab(member, "离散分析");
        shown = shownText(discrete.getView());
        assertTrue(shown, shown.contains("1.90") && shown.contains("1.84"));
        view(discrete.getView(), "tv_AvgOddsChg").performClick();
        shown = shownText(follow(detail));
        assertTrue(shown, shown.contains("主流机构均赔变化") && shown.contains("1.84"));
        // the company filter narrows the discrete model to Bet365, whose present home odds are 1.80
        MessageEvent picked = new MessageEvent();
        picked.type = "filterlist";
        picked.data = Arrays.asList("8");
        MessageCenter.getInstance().post("matchmain", picked);
        settle(1500);
        shown = shownText(discrete.getView());
        assertTrue(shown, shown.contains("1.80") && !shown.contains("1.84"));
        shown = shownText(tab(member, "假球预警").getView());
        assertTrue(shown, shown.contains("本场预测假球概率:50%"));
        shown = shownText(tab(member, "机构预测").getView());
        assertTrue(shown, shown.contains("皇冠") && shown.contains("50%"));
        Fragment zb = tab(member, "砖家盈亏");
        shown = shownText(zb.getView());
        // the companies' averages (百家平均) are the one section the store's odds give: the five companies' present
        // odds put a home win at 50.65% and an away win at 22.08%, with 93.27% paid back (shown once, on the middle row)
        assertTrue(shown, shown.contains("百家平均") && !shown.contains("成交数据"));
        assertTrue(shown, shown.contains("主胜\n50.65%") && shown.contains("客胜\n22.08%") && shown.contains("93.27%"));
    }

    @Test
    public void vipUserSeesTradeValuesAndStaticPredictAgainAfterSwitchingBack() throws Exception {
        signInAsVip(backend.server);
        LiveMemberFragment member = (LiveMemberFragment) ((MatchDetailActivity) openVipTab("200011")).fragments.get(4);
        // 热度统计: 68% of the exchange volume on 切尔西 against the 50.4% its odds give (投入偏差 17.6%, 大热);
        // of the 3 finished matches in the same 15%~20% band, 2 were home wins
        Fragment trade = tab(member, "热度统计");
        String shown = shownText(trade.getView());
        assertTrue(shown, shown.contains("50.4%") && shown.contains("68.0%") && shown.contains("17.6%") && shown.contains("大热"));
        // the section below it: scrolled to and opened
        RecyclerView sections = ((app.chart.odds.MemberFragment) ((MemberAnalysisFragment) trade).tabFragments.get(0)).mBinding.recyclerView;
        sections.scrollToPosition(1);
        settle(500);
        view(sections.getLayoutManager().findViewByPosition(1), "line_group").performClick();
        settle(500);
        shown = shownText(trade.getView());
        assertTrue(shown, shown.contains("同差统计") && shown.contains("15%~20%") && shown.contains("2/3") && shown.contains("67%"));
        // 超级身价: the teams' player values (万欧) by position; the one played match where the home side was worth less ended level
        shown = shownText(tab(member, "超级身价").getView());
        assertTrue(shown, shown.contains("前锋\n0\n18000\n中场\n12000\n11000") && shown.contains("模型准确率：100%") && shown.contains("身价差"));
        // 静态预测: both sides' records and the matches with these odds
        shown = shownText(tab(member, "静态预测").getView());
        assertTrue(shown, shown.contains("双方基本面数据") && shown.contains("模型准确率：42%"));
        // back on a page the pager left behind: its sections are still there
        assertSame(trade, tab(member, "热度统计"));
        shown = shownText(trade.getView());
        assertTrue(shown, shown.contains("17.6%") && shown.contains("2/3"));
    }

    @Test
    public void guestGetsTheLockOnEachModelUntilTheMatchIsOver() throws Exception {
        LiveMemberFragment member = (LiveMemberFragment) ((MatchDetailActivity) openVipTab("200011")).fragments.get(4);
        // each model's tab keeps the panel on its offer
        for (String title : new String[]{"离散分析", "同赔制导", "机构预测", "假球预警", "战绩特征", "砖家盈亏"}) {
            member.onTabSelect(member.mTabNames.indexOf(title));
            settle(1000);
            String shown = shownText(member.getView());
            assertTrue(title + shown, shown.contains("¥30") && shown.contains("免费试用"));
            assertFalse(title + shown, shown.contains("1.84") || shown.contains("皇冠") || shown.contains("概率") || shown.contains("百家平均"));
        }
        assertEquals("开通会员后查看", ShadowToast.getTextOfLatestToast());
        member = (LiveMemberFragment) ((MatchDetailActivity) openVipTab("200007")).fragments.get(4);
        String shown = shownText(tab(member, "假球预警").getView());
        assertTrue(shown, shown.contains("本场预测假球概率:"));
        shown = shownText(tab(member, "机构预测").getView());
        assertTrue(shown, shown.contains("皇冠") && !shown.contains("免费试用"));
    }

    @Test
    public void samplesScreenShowsBundledExamples() throws Exception {
        // as the SVIP panel's sample link starts it
        MemberExamplesActivity.start(app(), null, "6");
        Activity samples = (MemberExamplesActivity) follow(app());
        String shown = shownText(samples);
        assertTrue(shown, shown.contains("会员示例") && shown.contains("本场预测假球概率:12%"));
        // the 离散分析 sample
        MemberExamplesActivity.start(app(), null, "5");
        shown = shownText((MemberExamplesActivity) follow(app()));
        assertTrue(shown, shown.contains("离散指数") && shown.contains("1.85"));
    }
}
