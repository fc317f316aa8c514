package cn.belrotec.score.module.mine.model.member.hitrate;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fenbeno.ui.FootballVipDataTest;
import app.prefs.SharedPrefs;

/** J32: a VIP model's hit-rate list, opened as the home card does (start with the model's type). */
@RunWith(RobolectricTestRunner.class)
public class VipHitRateTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        SharedPrefs.remove("LAST_SGIN");
    }

    static Activity openHitRate(String type) throws Exception {
        UserMemberHitRateActivity.start(app(), null, type);
        return (UserMemberHitRateActivity) follow(app());
    }

    @Test
    public void vipUserSeesModelPicks() throws Exception {
        FootballVipDataTest.signInAsVip(backend.server);
        String shown = shownText(openHitRate("30"));
        assertTrue(shown, shown.contains("同奖分析模型近30天推荐7场，命中3场。") && shown.contains("主胜") && shown.contains("1.85"));
    }

    @Test
    public void vipListsCarryTheModelsFiguresAndFollowTheDay() throws Exception {
        FootballVipDataTest.signInAsVip(backend.server);
        // 战绩特征 rows open the record page of their match
        String shown = shownText(openHitRate("31"));
        assertTrue(shown, shown.contains("模型准确率："));
        // 热度统计 rows carry their match's exchange figures: 66% of 利物浦 v 切尔西's volume on 利物浦, 15.6% over its odds
        shown = shownText(openHitRate("25"));
        assertTrue(shown, shown.contains("大热\n利物浦") && shown.contains("66.0%\n15.6%") && shown.contains("15%~20%"));
        // yesterday's three finished matches all missed the favourite; today's one finished match hit it
        UserMemberHitRateActivity hit = (UserMemberHitRateActivity) openHitRate("23");
        shown = shownText(hit);
        assertTrue(shown, shown.contains("本期已完赛3场,正确0场,") && shown.contains("准确率0%"));
        hit.getmBinding().tabLayout.setCurrentTab(5);
        hit.onTabSelect(5);
        settle(1500);
        shown = shownText(hit);
        assertTrue(shown, shown.contains("本期已完赛1场,正确1场,") && shown.contains("准确率100%"));
    }

    @Test
    public void guestSeesLockedPicks() throws Exception {
        String shown = shownText(openHitRate("30"));
        assertTrue(shown, shown.contains("开通会员查看全部预测") && shown.contains("开通会员查看\n"));
        assertFalse(shown, shown.contains("主胜"));
        // the model's offers: the shop's VIP packs
        UserMemberHitRateActivity hit = (UserMemberHitRateActivity) openHitRate("22");
        hit.getmBinding().dateText.performClick();
        shown = shownText(follow(hit));
        assertTrue(shown, shown.contains("¥30") && shown.contains("原价 ¥ 45"));
    }
}
