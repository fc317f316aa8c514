package cn.belrotec.score.module.mine.model.member.hitrate;

import static app.fenbeno.ui.VipScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;

/** J32: a VIP model's hit rates, from its card on the home tab: the day's matches with the model's record; its offer and samples. */
@RunWith(RobolectricTestRunner.class)
public class VipHitRateTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void guestSeesTheRecordAndTheSamples() throws Exception {
        MainActivity main = home();
        tapShown(root(main), "离散分析");
        Activity hit = follow(main);
        // the model's 30 days (3 of 7 picks hit) and yesterday's three finished matches, none as picked
        assertNotNull(onScreen(root(hit), "3/7"));
        assertNotNull(onScreen(root(hit), "43%"));
        assertNotNull(onScreenWith(root(hit), "本期已完赛3场,正确0场,"));
        assertNotNull(onScreen(root(hit), "利物浦"));
        assertNotNull(onScreen(root(hit), "开通会员查看"));
        // today's finished match was picked right
        tapShown(root(hit), "今天");
        assertNotNull(onScreenWith(root(hit), "本期已完赛1场,正确1场,"));
        // the offer, then the model's samples
        tapShown(root(hit), "离散分析模型近30天推荐7场，命中3场。开通会员查看全部预测");
        Activity profile = follow(hit);
        assertNotNull(onScreen(root(profile), "离散分析-特色介绍"));
        tapShown(root(profile), "会员示例");
        Activity samples = follow(profile);
        assertNotNull(onScreen(root(samples), "离散指数"));
    }

    @Test
    public void vipSeesTheRowsOpen() throws Exception {
        returningVip(backend.server);
        MainActivity main = home();
        tapShown(root(main), "离散分析");
        Activity hit = follow(main);
        assertNotNull(onScreen(root(hit), "离散分析模型近30天推荐7场，命中3场。"));
        assertNotNull(onScreen(root(hit), "利物浦"));
        assertNull(onScreen(root(hit), "开通会员查看"));
    }
}
