package cn.belrotec.score.module.mine.model.member.hitrate;

import static app.fenbeno.ui.VipScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static cn.belrotec.score.module.mine.model.MoneySteps.dialog;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import app.util.SpanTextBuilder;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import net.ybsm.yqds.R;

/** J32: a VIP model's hit rates, from its card on the home tab: the day's matches with the model's record; its offer and samples. */
@RunWith(RobolectricTestRunner.class)
public class VipHitRateTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void guestSeesTheRecordAndTheSamples() throws Exception {
        MainActivity main = home();
        tapText(root(main), "离散分析");
        Activity hit = follow(main);
        // the model's 30 days (4 of 8 picks hit) and yesterday's three finished matches, none as picked
        assertNotNull(onScreen(root(hit), "4/8"));
        assertNotNull(onScreen(root(hit), "50%"));
        assertNotNull(onScreenWith(root(hit), "本期已完赛3场,正确0场,"));
        assertNotNull(onScreen(root(hit), "利物浦"));
        assertNotNull(onScreen(root(hit), "开通会员查看"));
        // today's finished match was picked right
        tapText(root(hit), "今天");
        assertNotNull(onScreenWith(root(hit), "本期已完赛1场,正确1场,"));
        // the offer, then the model's samples
        tapText(root(hit), "离散分析模型近30天推荐8场，命中4场。开通会员查看全部预测");
        Activity profile = follow(hit);
        assertNotNull(onScreen(root(profile), "离散分析-特色介绍"));
        tapText(root(profile), "会员示例");
        // the samples open on the model's own sample page, with no lock over it, their tab strip readable
        Activity samples = follow(profile);
        assertNotNull(onScreen(root(samples), "离散指数"));
        assertNull(onScreen(root(samples), "免费试用"));
        tapText(view(samples, "tabs"), "热度统计");
        assertNotNull(onScreen(root(samples), "投入偏差"));
        assertNull(onScreen(root(samples), "免费试用"));
    }

    @Test
    public void sameAwardRatesReadAsPercentages() throws Exception {
        // 同奖命中 on the home tab opens 同奖分析's hit rates; a row's rate reads as a percentage, as the other models' do
        MainActivity main = home();
        tapText(root(main), "同奖命中");
        Activity hit = follow(main);
        String rate = read(hit, "tv_rate");
        assertTrue(rate, rate.matches("\\d+%"));
    }

    @Test
    public void userBuysFromTheModelProfile() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        // 机构预测's card on the home tab opens its 特色介绍: the shop's VIP packs, the first one chosen
        MainActivity main = home();
        tapText(root(main), "机构预测");
        Activity profile = follow(main);
        assertEquals("30 天", read(profile, "text_first"));
        assertEquals("¥30", read(profile, "text_ninth"));
        assertEquals("¥78", read(profile, "text_tenth"));
        // the agreement ticked, 立即开通 leads to the pay sheet; Alipay's order for the month's pack stays unpaid
        tap(profile, "rb_consent");
        tap(profile, "tv_open_renew");
        assertEquals("¥30", read(dialog(), "tv_pay_num"));
        tap(dialog(), "tv_alipay");
        JsonObject order = backend.server.records("orders").get(backend.server.records("orders").size() - 1);
        assertEquals("4", order.get("item").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    /** A guest sent to log in from a model's offer pulls it down once signed in: the first pack's end date shows. */
    @Test
    public void offerShowsTheEndDateOnceTheGuestLogsIn() throws Exception {
        MainActivity main = home();
        tapText(root(main), "机构预测");
        Activity profile = follow(main);
        tap(profile, "tv_open_renew");
        Activity login = follow(profile);
        type(login, "et_input_phone", "13800000001");
        tap(login, "tv_send_code");
        type(login, "et_input_verify", backend.server.lastSmsCode("13800000001"));
        tap(login, "btn_confirm");
        for (int i = 0; i < 50 && !login.isFinishing(); i++) settle(200);
        settle(500);
        cn.belrotec.score.module.home.model.HomeSteps.swipe(view(profile, "refreshView"), 0.5f, 0.2f, 0.5f, 0.8f);
        String end = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(System.currentTimeMillis() + 30 * 86400000L));
        assertEquals("(" + end + "到期)", read(profile, "tv_endtime"));
    }

    @Test
    public void vipSeesTheRowsOpen() throws Exception {
        returningVip(backend.server);
        MainActivity main = home();
        tapText(root(main), "离散分析");
        Activity hit = follow(main);
        assertNotNull(onScreen(root(hit), "离散分析模型近30天推荐8场，命中4场。"));
        assertNotNull(onScreen(root(hit), "利物浦"));
        assertNull(onScreen(root(hit), "开通会员查看"));
    }

    @Test
    public void aHighlightMissingFromTheTextLeavesItPlain() {
        // the VIP alert's default text lacks its model mark "十": neither first nor last match colours anything
        SpanTextBuilder text = new SpanTextBuilder(app(), "最高享8折优惠\n全部模型精准决策");
        text.rangeOf("十").colorRes(R.color._CC6B33).rangeOfLast("十").bold();
        assertEquals(0, text.getSpans(0, text.length(), Object.class).length);
    }
}
