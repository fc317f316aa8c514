package app.match.member;

import static app.fenbeno.ui.VipScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J31: the VIP tab of a basketball match, from its row in the 比赛 tab's 篮球 page: the teams' injuries for a VIP, the offer for a guest. */
@RunWith(RobolectricTestRunner.class)
public class BasketballVipDataTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void guestGetsTheOffer() throws Exception {
        Activity detail = openVipTab(home(), "篮球", "凯尔特人");
        assertNotNull(onScreen(vip(detail), "¥30"));
        assertNotNull(onScreen(vip(detail), "立即开通"));
        assertNull(onScreen(vip(detail), "霍福德"));
        // no empty view (暂无数据) over the lock
        assertNull(onScreen(vip(detail), "暂无数据"));
    }

    @Test
    public void vipSeesTheInjuries() throws Exception {
        returningVip(backend.server);
        Activity detail = openVipTab(home(), "篮球", "凯尔特人");
        assertNotNull(onScreen(vip(detail), "霍福德"));
        assertNotNull(onScreen(vip(detail), "库里"));
        assertNotNull(onScreen(vip(detail), "膝盖挫伤"));
        assertNull(onScreen(vip(detail), "立即开通"));
    }
}
