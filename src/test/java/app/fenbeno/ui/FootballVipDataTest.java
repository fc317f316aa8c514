package app.fenbeno.ui;

import static app.fenbeno.ui.VipScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chart.PieChartEntry;

import app.listener.MatchScreens;
import app.norbelor.BfaIndexFragment;
import app.norbelor.NorbeLorView;
import app.util.DisplayUtils;
import cn.belrotec.score.module.home.model.HomeSteps;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SumSamePage;
import cn.belrotec.score.widget.PieChartView;

/** J30: the VIP tab of a match, from its row in the 比赛 tab: a guest gets the offer, a VIP the models' figures. */
@RunWith(RobolectricTestRunner.class)
public class FootballVipDataTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void guestGetsTheOfferOnEachModel() throws Exception {
        Activity detail = openVipTab(home(), null, "切尔西");
        // the shop's VIP packs over the first model's locked page
        assertNotNull(onScreen(vip(detail), "¥30"));
        assertNotNull(onScreen(vip(detail), "立即开通"));
        // no empty view (暂无数据) over the lock
        assertNull(onScreen(vip(detail), "暂无数据"));
        tapText(vip(detail), "离散分析");
        assertNotNull(onScreen(vip(detail), "¥78"));
        assertNull(onScreenWith(vip(detail), "1.84"));
        // the page's lock offers no 会员示例 (its pages ignore a tap there); 假球预警's SVIP offer does, and it opens that sample
        assertNull(onScreen(vip(detail), "会员示例"));
        tapText(vip(detail), "假球预警");
        assertNotNull(onScreen(vip(detail), "¥"));
        assertNotNull(onScreen(vip(detail), "58"));
        tapText(vip(detail), "会员示例");
        Activity samples = follow(detail);
        assertNotNull(onScreen(root(samples), "假球概率预测"));
        // its history rows: each match's date and league
        View row = MatchScreens.row(root(samples), "recyclerView", "2-1");
        assertEquals("24-05-11", read(row, "tv_match_time"));
        assertEquals("英超", read(row, "tv_league"));
        back();
        // the stand-in counted the tap on the 离散分析 tab (menu type 22)
        assertEquals(1, backend.server.records("menu_clicks").stream().filter(c -> "22".equals(c.get("type").getAsString())).count());
    }

    @Test
    public void vipGetsThePagesAndKeepsHisTabs() throws Exception {
        returningVip(backend.server);
        Activity detail = openVipTab(home(), null, "切尔西");
        // no offer: the first model's page itself
        assertNull(onScreen(vip(detail), "立即开通"));
        assertNotNull(onScreen(view(detail, "vp_main"), "同奖分析"));
        // 同奖分析: the finished matches with these odds (1.85/3.40/4.20), the last of them 北京国安 - 成都蓉城
        assertNotNull(onScreen(vip(detail), "北京国安"));
        assertNotNull(onScreen(vip(detail), "成都蓉城"));
        // 热度统计: 68% of the volume on 切尔西 against the 50.4% its odds give; the 让球 set (3.60/3.45/1.88) beside it
        tapText(vip(detail), "热度统计");
        assertNotNull(onScreen(vip(detail), "17.6%"));
        assertNotNull(onScreen(vip(detail), "大热"));
        tapText(vip(detail), "擒球胜平负");
        assertNotNull(onScreen(vip(detail), "4.7%"));
        assertNotNull(onScreen(vip(detail), "3.60"));
        // its figures under no empty view (暂无数据) and no 会员示例 square that nothing answers
        assertNull(onScreen(vip(detail), "暂无数据"));
        assertNull(find(vip(detail), v -> "会员示例".equals(String.valueOf(v.getContentDescription()))));
        // 离散分析's 平均赔率变化 ›: the moves of the companies' average odds under their columns' heads, taking the screen
        tapText(vip(detail), "离散分析");
        tapText(vip(detail), "平均赔率变化 ›");
        Activity moves = follow(detail);
        seen(root(moves), "变化时间");
        RecyclerView list = (RecyclerView) view(moves, "recycler_view");
        assertTrue(read(list.getChildAt(0), "tv_1"), read(list.getChildAt(0), "tv_1").matches("\\d+\\.\\d\\d"));
        assertTrue(list.getHeight() + "", list.getHeight() > root(moves).getHeight() / 2);
        back();
        // 独家盘路: the road page of the match, its web view's frame taking the page's room (Robolectric's WebView itself measures 0)
        tapText(vip(detail), "独家盘路");
        WebView road = HomeSteps.viewsOf(view(detail, "vp_main"), WebView.class).stream().filter(View::isShown).findFirst().get();
        View frame = (View) road.getParent();
        assertTrue(frame.getWidth() + "x" + frame.getHeight(), frame.getWidth() > 300 && frame.getHeight() > 200);
        assertEquals("https://match-web.example/Wap/djpl_app.html?id=200011", shadowOf(road).getLastLoadedUrl());
        // the tab list: 超级身价 taken off, saved for the user, gone from the strip
        tap(detail, "iv_more");
        tapText(top(), "超级身价");
        tap(top(), "tv_sure");
        JsonObject user = backend.server.records("users").stream().filter(u -> "5".equals(u.get("id").getAsString())).findFirst().get();
        String menu = user.getAsJsonObject("config").get("user_match_vip_menu").getAsString();
        assertTrue(menu, menu.startsWith("getJcSame##") && !menu.contains("PlayerValue"));
        assertNull(onScreen(vip(detail), "超级身价"));
    }

    @Test
    public void vipGetsEachModelsSections() throws Exception {
        returningVip(backend.server);
        Activity detail = openVipTab(home(), null, "切尔西");
        // 同赔制导's 轨迹测算: the finished matches with the company's present odds, summed
        tapText(vip(detail), "同赔制导");
        assertNotNull(shownIn(vip(detail), "总计", SumSamePage.class));
        // 离散分析: matches whose spread was like this one's ended 胜/平/负 so often, all measures together 16 of 35 平
        tapText(vip(detail), "离散分析");
        assertNotNull(onScreen(vip(detail), "均值分析"));
        assertNotNull(onScreen(vip(detail), "模型准确率：45%"));
        // 机构预测 beyond 胜平负: each company's goals forecast (both teams score: 24% by 皇冠's odds)
        tapText(vip(detail), "机构预测");
        assertNotNull(onScreen(vip(detail), "否76%"));
        // 砖家盈亏: the exchange's volumes, the banker losing 258万 on a home win; the simulation with each company's odds
        tapText(vip(detail), "砖家盈亏");
        assertNotNull(onScreen(vip(detail), "-258万"));
        assertNotNull(shownIn(vip(detail), "-2580000", NorbeLorView.class));
    }

    @Test
    public void discreteCompanyFilterTakesOneCompanyAtLeast() throws Exception {
        returningVip(backend.server);
        Activity detail = openVipTab(home(), null, "切尔西");
        // 离散分析's 切换公司 opens the companies' sheet, its 确定 on the window
        tapText(vip(detail), "离散分析");
        tap(find(vip(detail), v -> v.getId() == id("tv_filter_company") && v.isShown()));
        View sheet = top();
        tapText(sheet, "确定");
        assertEquals("请至少选择一个公司", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tapText(sheet, "皇冠");
        assertEquals("已选择:1家公司", read(sheet, "tv_select"));
        tapText(sheet, "确定");
        assertNotSame(sheet, top());
    }

    @Test
    public void discreteFilterMarksOnlyTheLeastFirstSpread() throws Exception {
        returningVip(backend.server);
        Activity detail = openVipTab(home(), null, "切尔西");
        tapText(vip(detail), "离散分析");
        // 皇冠 alone: its three first spreads are all 0.000, so each is marked the least
        tap(find(vip(detail), v -> v.getId() == id("tv_filter_company") && v.isShown()));
        tapText(top(), "皇冠");
        tapText(top(), "确定");
        assertEquals(red(detail), spreadColor(detail, "utv_3_3", "0.000"));
        // all four again: 0.031 / 0.056 / 0.074, only the home spread stays marked
        tap(find(vip(detail), v -> v.getId() == id("tv_filter_company") && v.isShown()));
        for (String company : new String[] {"Bet365", "易胜博", "利记"}) tapText(top(), company);
        tapText(top(), "确定");
        assertEquals(red(detail), spreadColor(detail, "utv_3_1", "0.031"));
        assertNotEquals(red(detail), spreadColor(detail, "utv_3_2", "0.056"));
        assertNotEquals(red(detail), spreadColor(detail, "utv_3_3", "0.074"));
    }

    @Test
    public void buyAndSellTabWithoutItsOddsOpensEmpty() throws Exception {
        // 买卖单汇总 whose odds hold the combined list only: the 主队 tab has no rows, the pager shrinks to their head
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BfaIndexFragment page = new BfaIndexFragment(activity, "{\"betFaOdds\":{\"comOdds\":[{\"oddsType\":\"买\"}]}}", activity.getSupportFragmentManager());
        activity.setContentView(page);
        settle(100);
        tapText(page, "主队大注提示");
        assertEquals(1, page.viewPager.getCurrentItem());
        assertEquals(DisplayUtils.dpToPx(activity, 31), page.viewPager.getLayoutParams().height);
    }

    /** The colour of the shown 离散分析 cell, read as a user sees it with that text. */
    static int spreadColor(Activity detail, String idName, String text) throws Exception {
        TextView cell = (TextView) find(vip(detail), v -> v.getId() == id(idName) && v.isShown());
        assertEquals(text, read(cell));
        return cell.getCurrentTextColor();
    }

    static int red(Activity detail) {
        return detail.getColor(net.ybsm.yqds.R.color.live_zq_team_win_text_color);
    }

    @Test
    public void samplesShowTheSameAwardMatch() throws Exception {
        // the samples' 同奖分析 asks for match 2237105: the finished matches with its odds
        Activity detail = openVipTab(home(), null, "切尔西");
        tapText(vip(detail), "假球预警");
        tapText(vip(detail), "会员示例");
        Activity samples = follow(detail);
        tapText(view(samples, "tabs"), "同奖分析");
        assertNotNull(onScreen(root(samples), "共7场比赛符合条件"));
        assertNotNull(onScreen(root(samples), "上海海港"));
    }

    @Test
    public void pieChartDrawsALeaderLineForEachOfFourSlices() {
        // 假球概率预测's chart: four slices, one more than its three fixed label places; each gets its name
        PieChartView chart = new PieChartView(app());
        ArrayList<PieChartEntry> slices = new ArrayList<>();
        for (String name : new String[] {"1场", "2场", "3场", "4场"}) slices.add(new PieChartEntry(25, name));
        chart.setData(slices);
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        List<String> texts = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.substring(start, end));
            }
        });
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1场", "2场", "3场", "4场")));
    }

    /** The view showing exactly that text inside a page of that class, scrolled to as a user looks; null when none. */
    static View shownIn(View root, String text, Class<?> page) throws Exception {
        return find(root, v -> {
            boolean in = false;
            for (Object p = v.getParent(); p != null && !in; p = ((android.view.ViewParent) p).getParent()) in = page.isInstance(p);
            return in && v instanceof TextView && text.contentEquals(((TextView) v).getText());
        });
    }
}
