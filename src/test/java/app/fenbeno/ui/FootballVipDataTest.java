package app.fenbeno.ui;

import static app.fenbeno.ui.VipScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

/** J30: the VIP tab of a match, from its row in the 比赛 tab: a guest gets the offer, a VIP the models' figures. */
@RunWith(RobolectricTestRunner.class)
public class FootballVipDataTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void guestGetsTheOfferOnEachModel() throws Exception {
        Activity detail = openVipTab(home(), null, "切尔西");
        // the first model's page with its trial button, under the shop's VIP packs
        assertNotNull(onScreen(vip(detail), "¥30"));
        assertNotNull(onScreen(vip(detail), "立即开通"));
        assertNotNull(onScreen(vip(detail), "免费试用"));
        tapShown(vip(detail), "离散分析");
        assertNotNull(onScreen(vip(detail), "¥78"));
        assertNull(onScreenWith(vip(detail), "1.84"));
        // the stand-in counted the tap on the 离散分析 tab (menu type 22)
        assertEquals(1, backend.server.records("menu_clicks").stream().filter(c -> "22".equals(c.get("type").getAsString())).count());
    }

    @Test
    public void vipSeesEachModelAndKeepsHisTabs() throws Exception {
        returningVip(backend.server);
        Activity detail = openVipTab(home(), null, "切尔西");
        // 同奖分析: the 7 finished matches with these European odds
        assertNotNull(onScreenWith(vip(detail), "共7场比赛符合条件"));
        assertNull(onScreen(vip(detail), "立即开通"));
        // 同赔制导: 皇冠's first odds; 离散分析: the discrete companies' average home odds now
        tapShown(vip(detail), "同赔制导");
        assertNotNull(onScreen(vip(detail), "1.90"));
        tapShown(vip(detail), "离散分析");
        assertNotNull(onScreen(vip(detail), "1.84"));
        // 热度统计: 68% of the exchange volume on the home side against the 50.4% its odds give
        tapShown(vip(detail), "热度统计");
        assertNotNull(onScreen(vip(detail), "68.0%"));
        assertNotNull(onScreen(vip(detail), "17.6%"));
        // 战绩特征: the shares show once
        tapShown(vip(detail), "战绩特征");
        assertNotNull(onScreenWith(vip(detail), "模型准确率：42%"));
        assertNull(onScreenWith(vip(detail), "%%"));
        // the tab list: 超级身价 taken off and saved for the user
        tap(detail, "iv_more");
        tapShown(topWindow(), "超级身价");
        tap(topWindow(), "tv_sure");
        JsonObject user = backend.server.records("users").stream().filter(u -> "5".equals(u.get("id").getAsString())).findFirst().get();
        assertFalse(user.getAsJsonObject("config").get("user_match_vip_menu").getAsString().contains("PlayerValue"));
        assertNull(onScreen(vip(detail), "超级身价"));
    }
}
