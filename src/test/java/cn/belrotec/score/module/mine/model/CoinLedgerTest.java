package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;

/** J82: the coin ledger (from the recharge screen) and 我的订单 with its 支出 / 收入 boxes (from the mine tab). */
@RunWith(RobolectricTestRunner.class)
public class CoinLedgerTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void paidRechargeShowsInCoinLedger() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        Accounts.post(backend.server, "Pay/makeOrder", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&plat=2&shopping_id=2");
        backend.server.markPaid(backend.server.records("orders").get(0).get("id").getAsString());
        // the 60球币 pack paid with coins: its credit and the 60 coins it took, so the balance stays 300
        Accounts.post(backend.server, "Pay/makeOrder", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&plat=10&shopping_id=1");
        MainActivity main = MoneySteps.mine(backend.server, "13800000001", "test1234");
        UserReChargeMainActivity recharge = MoneySteps.next(main, "ll_coin", UserReChargeMainActivity.class);
        String shown = shownText(MoneySteps.next(recharge, "tv_toolbar_menu", UserCoinDetailActivity.class));
        assertTrue(shown, shown.contains("共3笔") && shown.contains("+300") && shown.contains("+60") && shown.contains("-60"));
        assertTrue(shown, shown.contains("收入  360") && shown.contains("支出  60"));
    }

    @Test
    public void boughtPlanShowsUnderSpendingAndNotUnderIncome() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        Accounts.post(backend.server, "Plan/doPay", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&id=7003");
        // and 7004, on a match not yet started
        Accounts.post(backend.server, "Plan/doPay", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&id=7004");
        // the plan's match (its pick: a home win) ends 2:0
        backend.server.updateLiveMatch("200008", 2, 0, -1);
        MainActivity main = MoneySteps.mine(backend.server, "13800000004", "money888");
        // a plan bought is no plan published: 彩旺赛 counts what its list holds
        assertEquals("0", AppScreens.read(main, "tv_plan"));
        UserOrderActivity orders = MoneySteps.next(main, "cl_order", UserOrderActivity.class);
        // the user has an unread order, so the screen opens on 收入, where nothing was sold
        String shown = shownText(orders);
        assertTrue(shown, shown.contains("共0笔") && shown.contains("收入 0"));
        assertFalse(shown, shown.contains("阿森纳主场拿分"));
        tap(orders, "cb_in");
        AppScreens.settle(1000);
        shown = shownText(orders);
        assertTrue(shown, shown.contains("共2笔") && shown.contains("支出 56") && shown.contains("阿森纳主场拿分"));
        // the row: what the order cost, the plan's author as the seller, its play and its result
        assertTrue(shown, shown.contains("-38") && shown.contains("卖：\n英超老炮") && shown.contains("胜平负") && shown.contains("命中"));
        // the open plan's state: 未开 on blue
        View open = AppScreens.seen(orders.getWindow().getDecorView(), "未开");
        assertEquals(0xFF2F7BFF, ((ColorDrawable) open.getBackground()).getColor());
        tap(orders, "cb_out");
        AppScreens.settle(1000);
        assertFalse(shownText(orders).contains("阿森纳主场拿分"));
    }
}
