package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;

@RunWith(RobolectricTestRunner.class)
public class CoinLedgerTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void paidRechargeShowsInCoinLedger() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        String sign = app.prefs.PrefsHelper.get("LAST_SGIN", " ");
        Accounts.post(backend.server, "Pay/makeOrder", "sign=" + sign + "&plat=2&shopping_id=2");
        backend.server.markPaid(backend.server.records("orders").get(0).get("id").getAsString());
        String shown = shownText(open(UserCoinDetailActivity.class, null));
        assertTrue(shown, shown.contains("共1笔"));
        assertTrue(shown, shown.contains("300"));
    }

    @Test
    public void boughtPlanShowsInOrdersAndCoinLedger() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        Accounts.post(backend.server, "Plan/doPay", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&id=7001");
        String orders = shownText(open(UserOrderActivity.class, null));
        assertTrue(orders, orders.contains("共1笔") && orders.contains("曼城主场稳胜"));
        String coins = shownText(open(UserCoinDetailActivity.class, null));
        assertTrue(coins, coins.contains("共1笔") && coins.contains("18"));
    }
}
