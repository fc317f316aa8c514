/*
 * Robolectric tests of the coin recharge screen for a user signed in with a password and sent
 * there from the mine tab. One test reads the packs and membership rights from the server. It then
 * ticks the agreement, picks a pack and pays with WeChat. The order that results stays unpaid, and
 * the user gets no coins. The other shows that a pack tap without the agreement only toasts and
 * makes no order, and that the agreement opens from the screen.
 */
package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tap;
import static cn.belrotec.score.AppScreens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import cn.belrotec.score.AppScreens;

/** J80: recharge coins from the mine tab; the order stays unpaid until the pay service says paid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeCoinsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private UserReChargeMainActivity recharge() throws Exception {
        // Each call signs in again and starts the app anew from its launcher.
        return MoneySteps.next(MoneySteps.mine(backend.server, "13800000001", "test1234"), "ll_coin", UserReChargeMainActivity.class);
    }

    @Test
    public void packsFromServerAndOrderStaysUnpaid() throws Exception {
        UserReChargeMainActivity activity = recharge();
        String shown = shownText(activity);
        assertTrue(shown, shown.contains("300球币") && shown.contains("¥30"));
        // the membership's rights under 会员权益
        AppScreens.seen(activity.getWindow().getDecorView(), "专属标识：会员专属头像标识");

        // The consent box must be ticked first, or the pack tap stops at a toast, as the second
        // test shows.
        tap(activity, "rb_consent");
        tapText(activity.getWindow().getDecorView(), "300球币");
        assertTrue(shownText(MoneySteps.dialog()).contains("300球币"));
        // the pay dialog's 微信支付 (btn_neg): WeChat pay answers unpaid
        tap(MoneySteps.dialog(), "btn_neg");
        JsonObject order = backend.server.records("orders").get(0);
        // The order records the chosen pack as item "2".
        assertEquals("2", order.get("item").getAsString());
        // Status 0 is the unpaid state, since the pay service never reported a payment.
        assertEquals(0, order.get("status").getAsInt());
        // The first user record still holds 0 coins, so nothing was credited for an unpaid order.
        assertEquals("0", backend.server.records("users").get(0).get("coins").getAsString());
    }

    @Test
    public void agreementIsNeededAndOpensFromTheScreen() throws Exception {
        UserReChargeMainActivity activity = recharge();
        tapText(activity.getWindow().getDecorView(), "60球币");
        assertEquals("请先勾选同意充值协议", ShadowToast.getTextOfLatestToast());
        // The refused tap made no order on the server.
        assertTrue(backend.server.records("orders").isEmpty());

        tap(activity, "tv_total_income");
        assertEquals(RechargeProtocolActivity.class, follow(activity).getClass());
    }
}
