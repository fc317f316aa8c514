// Stand-in for the app's backend server: orders and payments. Alipay and WeChat pay always answer
// unpaid; only a test's own BackendServer.markPaid call sets an order paid. Paying with the user's
// own coins or points is the backend's own bookkeeping and is checked against the balance.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Req;

import static stubs.server.Api.intOf;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;

final class Pay {
    static final int ALIPAY = 2, WECHAT = 1, WECHAT_H5 = 4, DIAMO = 11;

    private Pay() {
    }

    static void register(BackendServer s) {
        for (String v : new String[]{"Pay", "PayDS", "PaySS", "PayYQD"}) {
            s.routes.put(v + "/makeOrder", q -> {
                JsonObject item = s.store.need("shop", q.need("shopping_id"), 400, "商品不存在");
                int plat = q.num("plat", ALIPAY);
                // plat 11 pays with diamonds, any other own-balance plat (10) with coins
                return order(s, q, item, 1, plat, plat == DIAMO ? "diamo" : "coins");
            });
            s.routes.put(v + "/doAlipayPay", q -> {
                JsonObject o = orderOf(s, q.need("receipt"));
                if (o == null || !strOf(o, "uid").equals(strOf(q.user(), "id"))) {
                    throw new Fail(400, "订单不存在");
                }
                if (intOf(o, "status") != 1) {
                    throw new Fail(400, "订单未支付");
                }
                return obj("billno", strOf(o, "id"), "status", 1);
            });
        }
        for (String v : new String[]{"ActivityMall", "ActivityMallDS", "ActivityMallSS", "ActivityMallYQD"}) {
            s.routes.put(v + "/makeOrder", q -> {
                JsonObject item = s.store.need("mall", q.need("shopId"), 400, "商品不存在");
                int num = Math.max(1, q.num("num", 1));
                if (intOf(item, "stock") < num) {
                    throw new Fail(400, "库存不足");
                }
                // The mall's answer wraps what the payment SDK needs in "data", or gives the balances
                // left after a points payment.
                Object paid = order(s, q, item, num, q.num("plat", 0), "points");
                JsonObject u = q.user();
                if (paid instanceof JsonObject && ((JsonObject) paid).has("billno")) {
                    return obj("orderId", ((JsonObject) paid).get("billno").getAsString(), "points", strOf(u, "points"),
                            "coins", strOf(u, "coins"), "diamo", strOf(u, "diamo"));
                }
                java.util.List<JsonObject> orders = s.store.all("orders");
                return obj("orderId", strOf(orders.get(orders.size() - 1), "id"), "data", paid.toString());
            });
        }
    }

    /**
     * Makes an order for num of item. Alipay answers the order string for the SDK, WeChat the
     * prepay parameters; both stay unpaid. Any other plat pays from the user's balance of the
     * item's currency ("coins" or "points"), or fails when it is short.
     */
    static Object order(BackendServer s, Req q, JsonObject item, int num, int plat, String balanceField) {
        JsonObject u = q.user();
        int price = intOf(item, "price") * num;
        JsonObject o = s.store.add("orders", obj("uid", strOf(u, "id"), "kind", strOf(item, "kind"), "item", strOf(item, "id"), "num", num,
                "price", price, "plat", plat, "status", 0, "time", System.currentTimeMillis() / 1000, "address", q.str("addressId", "")));
        s.log("order " + strOf(o, "id") + " plat " + plat + " price " + price);
        if (plat == ALIPAY) {
            return "out_trade_no=" + strOf(o, "id") + "&total_amount=" + price + "&subject=" + strOf(item, "name");
        }
        if (plat == WECHAT || plat == WECHAT_H5) {
            return obj("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", strOf(o, "id"),
                    "noncestr", Api.newSign(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "sign", "");
        }
        String field = item.has("currency") ? strOf(item, "currency") : balanceField;
        int balance = intOf(u, field), cost = price;
        if ("coins".equals(field) && "coins".equals(strOf(item, "kind"))) {
            // a coin pack paid with coins costs what its yuan price buys on the recharge list (at its best rate), so it never adds coins;
            // the order keeps that cost, which the coin ledger books as its spend
            for (JsonObject x : Api.where(s, "shop", x -> "coins".equals(strOf(x, "kind")))) {
                cost = Math.max(cost, price * ((intOf(x, "coins") + intOf(x, "price") - 1) / intOf(x, "price")));
            }
            o.addProperty("cost", cost);
        }
        if (balance < cost) {
            s.store.remove("orders", o);
            throw new Fail(2005, "余额不足");
        }
        u.addProperty(field, String.valueOf(balance - cost));
        settle(s, o);
        // a VIP bought from the balance answers its new expiry time (10 digits), as the VIP screens read it
        if ("vip".equals(strOf(item, "kind"))) {
            return strOf(u, "vip_limit");
        }
        return obj("billno", strOf(o, "id"), "status", 1);
    }

    /** The order named by a receipt: the billno itself or an out_trade_no inside it. */
    static JsonObject orderOf(BackendServer s, String receipt) {
        Matcher m = Pattern.compile("out_trade_no=([^&]+)").matcher(receipt);
        return s.store.byId("orders", m.find() ? m.group(1) : receipt);
    }

    /** Marks the order paid once and gives the user what it bought. */
    static void settle(BackendServer s, JsonObject o) {
        if (intOf(o, "status") == 1 && o.has("settled")) {
            return;
        }
        o.addProperty("status", 1);
        o.addProperty("settled", true);
        JsonObject u = s.store.byId("users", strOf(o, "uid"));
        String kind = strOf(o, "kind");
        JsonObject item = s.store.byId("mall".equals(kind) ? "mall" : "shop", strOf(o, "item"));
        if (u == null || item == null) {
            return;
        }
        if ("coins".equals(kind)) {
            u.addProperty("coins", String.valueOf(intOf(u, "coins") + intOf(item, "coins") * intOf(o, "num")));
            // and the pack's gifts: 大奖赛门票 and 积分
            for (String gift : new String[]{"ticket", "points"}) {
                if (intOf(item, "gift_" + gift) > 0) {
                    MoneyApi.move(s, u, gift, intOf(item, "gift_" + gift) * intOf(o, "num"), 3, "充值赠送");
                }
            }
        } else if ("vip".equals(kind)) {
            u.addProperty("is_vip", 1);
            u.addProperty("vip_total_day", String.valueOf(intOf(u, "vip_total_day") + intOf(item, "days")));
            long from = Math.max(System.currentTimeMillis() / 1000, intOf(u, "vip_limit"));
            u.addProperty("vip_limit", String.valueOf(from + intOf(item, "days") * 86400L));
        } else if ("svip".equals(kind)) {
            u.addProperty("is_svip", 1);
        } else if ("mall".equals(kind)) {
            item.addProperty("stock", intOf(item, "stock") - intOf(o, "num"));
        }
    }
}
