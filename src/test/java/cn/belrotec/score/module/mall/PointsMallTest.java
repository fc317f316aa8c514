/*
 * Walks the points mall from the mine tab as a signed-in user: buying a card with points, shipping
 * goods to a newly added address, reading back orders made through direct server calls, and the
 * screen shown when points are short. Each test drives the screens by tap and follow. It then
 * reads the backend's records of orders, addresses, users and mall items to prove what the server
 * kept.
 */
package cn.belrotec.score.module.mall;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.MoneySteps;

@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    /** Taps the row of the list that shows the item's name, as a user does. */
    static void tapItem(Activity activity, String name) throws Exception {
        AppScreens.tapText(activity.getWindow().getDecorView(), name);
    }

    /** The mall (积分商城) from the mine tab. */
    private MallPointsActivity mall(String phone, String password) throws Exception {
        // Signs in through MoneySteps.mine, then taps cl_points and expects the next screen to be
        // the mall.
        return MoneySteps.next(MoneySteps.mine(backend.server, phone, password), "cl_points", MallPointsActivity.class);
    }

    @Test
    public void exchangeCardForPoints() throws Exception {
        MallPointsActivity mall = mall("13800000004", "money888");
        assertTrue(shownText(mall).contains("3000积分"));
        tapItem(mall, "7天会员卡");
        Activity detail = follow(mall);
        // The card's unit price is 300, so the count of two set below comes to the 600 points the
        // pay screen and dialog show.
        assertTrue(shownText(detail).contains("300积分>"));
        // two cards: + twice, − once
        AppScreens.tap(detail, "tv_add");
        AppScreens.tap(detail, "tv_add");
        AppScreens.tap(detail, "tv_minus");
        AppScreens.tap(detail, "tv_changer");
        Activity pay = follow(detail);
        String shown = shownText(pay);
        assertTrue(shown, shown.contains("7天会员卡") && shown.contains("数量：2") && shown.contains("600积分"));
        AppScreens.tap(pay, "tv_payment");
        assertTrue(shownText(MoneySteps.dialog()).contains("您将支付600积分兑换商品"));
        AppScreens.tap(MoneySteps.dialog(), "tv_sure");
        // Gives the pay call time to return before follow looks for the order detail screen it
        // opens.
        settle(1000);
        assertEquals(MallOrderDetailActivity.class, follow(pay).getClass());
        JsonObject order = backend.server.records("orders").get(0);
        assertEquals("3", order.get("item").getAsString());
        assertEquals(2, order.get("num").getAsInt());
        assertEquals(1, order.get("status").getAsInt());
        // The fourth users record starts this test at 3000 points and drops by 2 × 300 to 2400.
        assertEquals("2400", backend.server.records("users").get(3).get("points").getAsString());
    }

    @Test
    public void goodsShipToTheAddressAdded() throws Exception {
        MallPointsActivity mall = mall("13800000004", "money888");
        tapItem(mall, "球队围巾");
        Activity detail = follow(mall);
        AppScreens.tap(detail, "tv_changer");
        Activity pay = follow(detail);
        AppScreens.tap(pay, "tv_add_address");
        Activity form = follow(pay);
        // an empty form is refused and leaves no address behind
        AppScreens.tap(form, "tv_save");
        settle(500);
        assertTrue(backend.server.records("addresses").isEmpty());
        AppScreens.type(form, "et_receiver", "张三");
        AppScreens.type(form, "et_phone", "13800000004");
        AppScreens.tap(form, "et_address1");
        // The region dialog is tapped three times in turn, and the saved address joins the three
        // picks with spaces, as the next check shows.
        for (String region : new String[]{"北京市", "北京市", "朝阳区"}) AppScreens.tapText(MoneySteps.dialog(), region);
        AppScreens.type(form, "et_address2", "朝阳路1号");
        AppScreens.tap(form, "tv_save");
        settle(1000);
        String shown = shownText(pay);
        assertTrue(shown, shown.contains("张三") && shown.contains("北京市 北京市 朝阳区 朝阳路1号"));
        AppScreens.tap(pay, "tv_payment");
        AppScreens.tap(MoneySteps.dialog(), "tv_sure");
        settle(1000);
        shown = shownText(follow(pay));
        assertTrue(shown, shown.contains("球队围巾") && shown.contains("张三 13800000004 北京市 北京市 朝阳区 朝阳路1号"));
        // 3000 less the scarf's 500, the price the orders test shows for it, leaves 2500.
        assertEquals("2500", backend.server.records("users").get(3).get("points").getAsString());
    }

    @Test
    public void ordersListOpensEachOrdersDetail() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        // The sign is read from prefs only after Accounts.signIn has stored it, since every post
        // below passes it to the server.
        String sign = "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ");
        Accounts.post(backend.server, "ActivityMall/addAddress", sign + "&receiver=张三&phone=13800000004&address1=北京市&address2=朝阳路1号&default=1");
        // goods paid with points, and goods left to WeChat pay, which answers unpaid
        Accounts.post(backend.server, "ActivityMall/makeOrder", sign + "&shopId=1&addressId=1&num=1&orderType=2&plat=0");
        Accounts.post(backend.server, "ActivityMall/makeOrder", sign + "&shopId=4&addressId=1&num=1&orderType=2&plat=1");
        MallPointsActivity mall = mall("13800000004", "money888");
        Activity orders = MoneySteps.next(mall, "tv_toolbar_menu", Activity.class);
        String shown = shownText(orders);
        assertTrue(shown, shown.contains("球队围巾") && shown.contains("500积分") && shown.contains("球衣抱枕"));

        tapItem(orders, "球队围巾");
        Activity detail = follow(orders);
        shown = shownText(detail);
        // Closing the detail brings the orders list back to the front for the second row's tap.
        MoneySteps.close(detail);
        // The address was posted with only address1 and address2, so this detail shows no district
        // between them.
        assertTrue(shown, shown.contains("数量：1") && shown.contains("已支付") && shown.contains("张三 13800000004 北京市 朝阳路1号"));
        tapItem(orders, "球衣抱枕");
        shown = shownText(follow(orders));
        assertTrue(shown, shown.contains("800积分") && shown.contains("待支付"));
        // The balance is 3000 − 500 = 2500, so only the points-paid order was charged and the
        // unpaid one cost nothing.
        assertEquals("2500", backend.server.records("users").get(3).get("points").getAsString());
        // The fourth mall record still holds a stock of 10 after both orders.
        assertEquals(10, backend.server.records("mall").get(3).get("stock").getAsInt());
    }

    @Test
    public void shortOfPointsOffersNoExchange() throws Exception {
        MallPointsActivity mall = mall("13800000001", "test1234");
        tapItem(mall, "7天会员卡");
        Activity detail = follow(mall);
        // With too few points the exchange button is hidden and tv_less is shown instead.
        assertFalse(view(detail, "tv_changer").isShown());
        assertTrue(view(detail, "tv_less").isShown());
    }
}
