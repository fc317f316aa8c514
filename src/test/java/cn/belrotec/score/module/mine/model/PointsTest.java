package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tap;
import static cn.belrotec.score.AppScreens.tapText;
import static cn.belrotec.score.AppScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.text.SpannedString;

import app.input.DecimalRangeFilter;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.module.mine.model.point.UserReChangeSkilbagActivity;

/** J85: points from the mine tab, and the exchanges between points and silk bags. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void pointsBalanceFromServer() throws Exception {
        UserPointsActivity points = MoneySteps.next(MoneySteps.mine(backend.server, "13800000001", "test1234"), "ll_points", UserPointsActivity.class);
        String shown = shownText(points);
        assertTrue(shown, shown.contains("我的积分") && shown.contains("120"));
        AppScreens.tapText(points.getWindow().getDecorView(), "获取积分");
        assertEquals(cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity.class, AppScreens.follow(points).getClass());
    }

    /** The points screen shows its 积分兑换锦囊 entry in debuggable builds only; the test stands for one. */
    @Test
    public void pointsBuySilkBagsWithinTheBalance() throws Exception {
        AppScreens.app().getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        UserPointsActivity points = MoneySteps.next(MoneySteps.mine(backend.server, "13800000001", "test1234"), "ll_points", UserPointsActivity.class);
        UserReChangeSkilbagActivity exchange = MoneySteps.next(points, "ll_exchange_bag", UserReChangeSkilbagActivity.class);
        // 120 points: the 1000-point tier is refused, and less than 100 points is too few
        tapText(exchange.getWindow().getDecorView(), "1000 积分");
        assertEquals("超过了最大可兑换数量", ShadowToast.getTextOfLatestToast());
        type(exchange, "et_rechage_point", "50");
        tap(exchange, "tv_rechage_sure");
        assertEquals("兑换数量最低为:100", ShadowToast.getTextOfLatestToast());
        assertEquals("120", backend.server.records("users").get(0).get("points").getAsString());

        type(exchange, "et_rechage_point", "100");
        tap(exchange, "tv_rechage_sure");
        tap(MoneySteps.dialog(), "btn_pos");
        AppScreens.settle(1000);
        assertEquals("20", backend.server.records("users").get(0).get("points").getAsString());
        assertEquals("0.1", backend.server.records("users").get(0).get("silkbag").getAsString());
    }

    /** The amount field's filter: a digit typed over a selection, or before the decimal point, stays in range. */
    @Test
    public void amountEditedInPlaceWithinTheBalance() {
        DecimalRangeFilter filter = new DecimalRangeFilter("0", "120");
        // "50" selected whole and "1" typed over it reads 1
        assertNull(filter.filter("1", 0, 1, new SpannedString("50"), 0, 2));
        // "1.5" with the cursor before the 1: "2" reads 21.5
        assertNull(filter.filter("2", 0, 1, new SpannedString("1.5"), 0, 0));
    }

    @Test
    public void pointsLedgerNamesEachSpend() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        Accounts.post(backend.server, "ActivityMall/makeOrder", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&shopId=5&num=1&plat=0");
        UserPointsActivity points = MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "ll_points", UserPointsActivity.class);
        String shown = shownText(MoneySteps.next(points, "tv_toolbar_menu", cn.belrotec.score.module.mine.model.point.UserPointDetailActivity.class));
        assertTrue(shown, shown.contains("兑换改名卡") && shown.contains("-100") && !shown.contains("兑换球币"));
    }

    /** Opened from a web page of the app (WebJsInterface), as its bridge opens it. */
    @Test
    public void silkBagsExchangeForPoints() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        UserReChangePointsActivity activity = Accounts.openNext(UserReChangePointsActivity.class);
        assertEquals("2", AppScreens.read(activity.mBinding.mTextError));
        type(activity, "et_rechage_skillbag", "1");
        tap(activity, "tv_rechage_sure");
        assertTrue(shownText(MoneySteps.dialog()).contains("确定要使用1.0锦囊兑换积分吗？"));
        tap(MoneySteps.dialog(), "btn_pos");
        AppScreens.settle(1000);
        assertEquals("1", backend.server.records("users").get(3).get("silkbag").getAsString());
        assertEquals("4000", backend.server.records("users").get(3).get("points").getAsString());

    }

    /** The tickets (我的门票) and the cards (卡券) from the mine tab, one row each; a VIP coupon used adds its days. */
    @Test
    public void vipCouponUsedAddsItsDays() throws Exception {
        cn.belrotec.score.module.MainActivity main = MoneySteps.mine(backend.server, "13800000004", "money888");
        android.app.Activity ticketScreen = MoneySteps.next(main, "ll_silk", cn.belrotec.score.module.mine.model.ticket.UserTicketActivity.class);
        String tickets = shownText(ticketScreen);
        assertTrue(tickets, tickets.contains("门票余额") && tickets.contains("购买门票"));
        // 购买门票 offers the packs over the screen, the user's wallets above them.
        tapText(ticketScreen.getWindow().getDecorView(), "购买门票");
        assertEquals("200球币", AppScreens.read(AppScreens.top(), "tv_user_coin"));
        assertTrue(AppScreens.seen(AppScreens.top(), "980球币") != null);
        AppScreens.back();
        AppScreens.back();
        UserCouponActivity coupons = MoneySteps.next(main, "cl_coupon", UserCouponActivity.class);
        String shown = shownText(coupons);
        assertTrue(shown, shown.contains("7天会员体验券") && shown.contains("立即使用"));
        tapText(coupons.getWindow().getDecorView(), "立即使用");
        assertTrue(shownText(MoneySteps.dialog()).contains("是否使用优惠券？"));
        tapText(MoneySteps.dialog(), "确定");
        AppScreens.settle(1000);
        assertEquals(1, backend.server.records("coupons").get(0).get("status").getAsInt());
        assertEquals(1, backend.server.records("users").get(3).get("is_vip").getAsInt());
        assertTrue(shownText(MoneySteps.dialog()).contains("续期7天会员体验券"));
        tap(MoneySteps.dialog(), "iv_close");
        tapText(coupons.getWindow().getDecorView(), "道具");
        assertTrue(shownText(coupons), shownText(coupons).contains("改名卡"));
    }

    /** Turning the device while the coupon's question shows: no empty dialog is left over the rebuilt screen, whose coupon asks again. */
    @Test
    public void couponQuestionIsClosedWhenTheDeviceTurns() throws Exception {
        UserCouponActivity coupons = MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "cl_coupon", UserCouponActivity.class);
        tapText(coupons.getWindow().getDecorView(), "立即使用");
        assertTrue(shownText(MoneySteps.dialog()).contains("是否使用优惠券？"));
        coupons.recreate();
        AppScreens.settle(1000);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        tapText(AppScreens.top(), "立即使用");
        AppScreens.seen(AppScreens.top(), "是否使用优惠券？");
    }
}
