// Stand-in for the app's backend server: recharge packs, VIP levels and rights, ledgers, the
// diamond wallet's limits, bank card and real-name records, sign-in and the welfare centre, and
// the points mall's addresses and orders, each answer computed from the store and the request.
// Paying stays in Pay (always unpaid).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Req;

import static stubs.server.Api.array;
import static stubs.server.Api.intOf;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;
import static stubs.server.Api.where;

final class MoneyApi {
    static final int PAGE = 10;
    /** The welfare-centre tabs, as UserValriToTwoFragment knows their types. */
    static final String[][] WELFARE_MENU = {{"新人礼包", "newUser"}, {"首充礼包", "firstPay"}, {"每日充值", "dailyRecharge"},
            {"累计充值", "grandRecharge"}, {"会员升级", "vipUpgrade"}, {"邀请好友", "share"}};

    private MoneyApi() {
    }

    static void register(BackendServer s) {
        s.routes.put("Prop/getCoinsV2", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject item : where(s, "shop", i -> "coins".equals(strOf(i, "kind")))) {
                list.add(obj("id", strOf(item, "id"), "price", strOf(item, "price"),
                        "price_original", strOf(item, "price_original"), "num", strOf(item, "coins"),
                        "vip_icon", "", "gift_points", strOf(item, "gift_points"), "gift_silkbag", "0"));
            }
            // the membership's rights, as the screen's 会员权益 list shows them
            JsonArray rights = new JsonArray();
            for (JsonObject r : s.store.all("vip_rights")) {
                rights.add(obj("color", "#333333", "content", strOf(r, "title") + "：" + strOf(r, "desc"), "vip_icon", ""));
            }
            return obj("list", list, "vip_right", rights);
        });
        // a user with no card gets an empty record: UserMyBankCardActivity opens 添加银行卡 only once a record has come
        s.routes.put("Diamo/getMyBank", q -> {
            JsonObject bank = mine(s, q, "banks");
            return bank != null ? bank : obj("id", 0, "bank_holder", "", "bank_card", "", "bank_info", "", "bank_deposit", "");
        });
        s.routes.put("Diamo/addMyBank", q -> {
            checkCode(s, q);
            if (mine(s, q, "banks") != null) {
                throw new Fail(400, "已绑定银行卡");
            }
            return s.store.add("banks", bankOf(q, obj("uid", strOf(q.user(), "id"))));
        });
        s.routes.put("Diamo/changeMyBank", q -> {
            checkCode(s, q);
            JsonObject bank = mine(s, q, "banks");
            if (bank == null || !strOf(bank, "id").equals(q.need("id"))) {
                throw new Fail(400, "银行卡不存在");
            }
            // the change form's one bank field (DiamoApi.changeMyBankerCard) is the bank 我的银行卡 shows (bank_info)
            bankOf(q, bank).addProperty("bank_info", q.str("bank_deposit", strOf(bank, "bank_info")));
            return bank;
        });
        s.routes.put("Diamo/checkRealname", q -> {
            if (!q.need("code").equals(s.lastSmsCode(strOf(q.user(), "phone")))) {
                throw new Fail(400, "验证码错误");
            }
            return obj("phone", strOf(q.user(), "phone"));
        });
        s.routes.put("Diamo/getRealname", q -> {
            JsonObject r = mine(s, q, "realnames");
            if (r == null) {
                throw new Fail(400, "未实名认证");
            }
            return r;
        });
        s.routes.put("Diamo/addRealname", q -> {
            if (mine(s, q, "realnames") != null) {
                throw new Fail(400, "已实名认证");
            }
            checkCode(s, q);
            String idcard = q.need("idcard");
            if (!idcard.matches("\\d{17}[\\dXx]")) {
                throw new Fail(400, "身份证号格式错误");
            }
            return s.store.add("realnames", obj("uid", strOf(q.user(), "id"), "realname", q.need("realname"), "idcard", idcard));
        });
        s.routes.put("ValriTo/getMenu", q -> {
            JsonArray menu = new JsonArray();
            for (String[] m : WELFARE_MENU) {
                menu.add(obj("name", m[0], "type", m[1]));
            }
            return menu;
        });
        s.routes.put("ActivityMall/getAddress", q -> array(addresses(s, q)));
        s.routes.put("ActivityMall/addAddress", q -> {
            // the form is checked before the address is stored
            return s.store.add("addresses", address(s, q, obj("uid", strOf(q.user(), "id"))));
        });
        s.routes.put("ActivityMall/editAddress", q -> address(s, q, ownAddress(s, q)));
        s.routes.put("ActivityMall/delAddress", q -> {
            s.store.remove("addresses", ownAddress(s, q));
            return null;
        });
        s.routes.put("ActivityMall/orderList", q -> {
            String uid = strOf(q.user(), "id");
            List<JsonObject> orders = where(s, "orders", o -> uid.equals(strOf(o, "uid")) && "mall".equals(strOf(o, "kind")));
            int page = Math.max(1, q.num("page", 1));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(orders.size(), page * PAGE); i++) {
                JsonObject o = orders.get(orders.size() - 1 - i);
                JsonObject item = s.store.byId("mall", strOf(o, "item"));
                JsonObject row = item == null ? new JsonObject() : Content.mallItem(item);
                row.addProperty("orderId", strOf(o, "id"));
                row.addProperty("status", intOf(o, "status"));
                data.add(row);
            }
            return obj("count", orders.size(), "page", page, "data", data);
        });
        // Daily sign-in: day n of a run of 7 gives n * 10 points; a missed day starts the run again.
        s.routes.put("Task/doSignIn", q -> {
            JsonObject u = q.user();
            String today = Api.day(System.currentTimeMillis() / 1000);
            if (today.equals(strOf(u, "last_signin"))) {
                throw new Fail(400, "今日已签到");
            }
            String yesterday = Api.day(System.currentTimeMillis() / 1000 - 24 * 3600);
            int times = yesterday.equals(strOf(u, "last_signin")) ? intOf(u, "signin") % 7 + 1 : 1;
            u.addProperty("signin", times);
            u.addProperty("last_signin", today);
            move(s, u, "points", times * 10, 5, "签到");
            return obj("times", times, "points", times * 10);
        });
        s.routes.put("ValriTo/getSignIn", q -> {
            JsonObject u = q.user();
            String today = Api.day(System.currentTimeMillis() / 1000);
            String yesterday = Api.day(System.currentTimeMillis() / 1000 - 24 * 3600);
            String last = strOf(u, "last_signin");
            int times = today.equals(last) || yesterday.equals(last) ? intOf(u, "signin") : 0;
            JsonArray coupon = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                coupon.add(obj("c_value", "第" + day + "天", "c_number", String.valueOf(day * 10), "c_image_icon", "",
                        "c_center", day * 10 + "积分"));
            }
            return obj("id", "7", "today", today.equals(last) ? "1" : "0", "times", String.valueOf(times),
                    "rule", "每日签到领积分，连续签到7天可领取签到礼包", "g_center", "签到礼包", "g_image_cover", "",
                    "expire", "0", "coupon", coupon);
        });
        // The sign-in card: days signed in the current run, and what each day of the run gives.
        s.routes.put("Task/getSilkbag", q -> {
            JsonObject u = q.user();
            long now = System.currentTimeMillis() / 1000;
            String last = strOf(u, "last_signin");
            boolean today = Api.day(now).equals(last);
            int times = today || Api.day(now - 24 * 3600).equals(last) ? intOf(u, "signin") : 0;
            long start = now - (long) (today ? times - 1 : times) * 24 * 3600;
            JsonArray list = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                list.add(obj("day", day, "silkbag", String.valueOf(day * 10), "gift", day == 7 ? "100" : "0"));
            }
            return obj("signin_times", String.valueOf(times), "silkbag", strOf(u, "silkbag"), "signin_list", list,
                    "week_start", Api.day(start), "week_end", Api.day(start + 6 * 24 * 3600));
        });
        // The sign-in gift opens after 7 days in a row, once per run.
        s.routes.put("Giftbag/doReceiveSignIn", q -> {
            JsonObject u = q.user();
            if (intOf(u, "signin") < 7 || !Api.day(System.currentTimeMillis() / 1000).equals(strOf(u, "last_signin"))) {
                throw new Fail(400, "连续签到7天后可领取");
            }
            if (strOf(u, "last_signin").equals(strOf(u, "signin_gift"))) {
                throw new Fail(400, "已领取");
            }
            u.addProperty("signin_gift", strOf(u, "last_signin"));
            move(s, u, "points", 100, 5, "签到礼包");
            return obj("points", strOf(u, "points"));
        });
        // The mall's tabs: all, then each type the shop holds (1 goods, 2 cards).
        s.routes.put("ActivityMall/orderType", q -> {
            JsonArray types = new JsonArray();
            types.add(obj("type", "0", "typeName", "全部"));
            java.util.Set<String> seen = new java.util.TreeSet<>();
            for (JsonObject m : s.store.all("mall")) {
                seen.add(strOf(m, "type"));
            }
            for (String t : seen) {
                types.add(obj("type", t, "typeName", "2".equals(t) ? "卡券" : "实物"));
            }
            return types;
        });
        // An order of the user: the item, its count and total, when it was made, whether it is
        // paid, and for goods that ship the waybill and the address it goes to.
        s.routes.put("ActivityMall/orderDetail", q -> {
            JsonObject o = s.store.byId("orders", q.need("orderId"));
            if (o == null || !strOf(o, "uid").equals(strOf(q.user(), "id")) || !"mall".equals(strOf(o, "kind"))) {
                throw new Fail(400, "订单不存在");
            }
            JsonObject item = Content.mallItem(s.store.need("mall", strOf(o, "item"), 400, "商品不存在"));
            JsonObject address = s.store.byId("addresses", strOf(o, "address"));
            return obj("orderId", strOf(o, "id"), "title", strOf(item, "title"), "icon", strOf(item, "icon"), "num", strOf(o, "num"),
                    "points", strOf(o, "price"), "payType", strOf(item, "payType"), "isWaybill", strOf(item, "isWaybill"),
                    "orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(o.get("time").getAsLong() * 1000)),
                    "orderType", intOf(o, "status") == 1 ? "已支付" : "待支付", "billType", strOf(o, "bill_type"), "billNo", strOf(o, "bill_no"),
                    "address", address == null ? "" : strOf(address, "receiver") + " " + strOf(address, "phone") + " " + strOf(address, "address"));
        });
        s.routes.put("Prop/getVipSingle", q -> obj("price", VipDataApi.prices(s), "vip_limit", "0", "vinfo", obj("desc_icon", "")));
        // The user's withdrawals (kept under "withdrawals"), newest first, a page of 10, and one by id.
        s.routes.put("Prop/getDiamoWithdraw", q -> {
            String uid = strOf(q.user(), "id");
            List<JsonObject> all = where(s, "withdrawals", w -> uid.equals(strOf(w, "uid")));
            java.util.Collections.reverse(all);
            return array(pageOf(all, q));
        });
        s.routes.put("Prop/getDiamoWithdrawInfo", q -> {
            JsonObject w = s.store.byId("withdrawals", q.need("id"));
            if (w == null || !strOf(w, "uid").equals(strOf(q.user(), "id"))) {
                throw new Fail(400, "提现记录不存在");
            }
            return w;
        });
        // Who bought one of the user's own plans, newest first, a page of 10.
        s.routes.put("User/getPlansPay", q -> {
            JsonObject plan = s.store.byId("plans", q.need("id"));
            if (plan == null || !strOf(plan, "user_id").equals(strOf(q.user(), "id"))) {
                throw new Fail(400, "方案不存在");
            }
            List<JsonObject> paid = where(s, "orders", o -> "plan".equals(strOf(o, "kind")) && strOf(plan, "id").equals(strOf(o, "item")) && intOf(o, "status") == 1);
            java.util.Collections.reverse(paid);
            JsonArray rows = new JsonArray();
            for (JsonObject o : pageOf(paid, q)) {
                JsonObject buyer = s.store.byId("users", strOf(o, "uid"));
                rows.add(obj("user_id", strOf(o, "uid"), "nick", buyer == null ? "" : strOf(buyer, "nick"),
                        "headimg", buyer == null ? "" : strOf(buyer, "headimg"), "prop_num", strOf(o, "price"), "op_time", strOf(o, "time")));
            }
            return rows;
        });
        s.routes.put("User/getProp", q -> {
            String uid = strOf(q.user(), "id");
            return array(pageOf(where(s, "props", c -> uid.equals(strOf(c, "uid"))), q));
        });
        // The birthday gift: once a year, on the birthday the user's checked ID card gives
        // (2010 asks for the real-name check first).
        s.routes.put("Giftbag/doReceiveBirthday", q -> {
            JsonObject u = q.user(), r = mine(s, q, "realnames");
            if (r == null) {
                throw new Fail(2010, "请先完成实名认证");
            }
            String today = Api.day(System.currentTimeMillis() / 1000);
            if (!strOf(r, "idcard").substring(10, 14).equals(today.substring(5, 7) + today.substring(8, 10))) {
                throw new Fail(400, "生日当天才可领取");
            }
            String year = today.substring(0, 4);
            if (!where(s, "orders", o -> "birthday".equals(strOf(o, "kind")) && strOf(u, "id").equals(strOf(o, "uid")) && year.equals(strOf(o, "item"))).isEmpty()) {
                throw new Fail(400, "今年已领取");
            }
            s.store.add("orders", obj("uid", strOf(u, "id"), "kind", "birthday", "item", year, "num", 1, "price", 0, "plat", 0,
                    "status", 1, "settled", true, "time", System.currentTimeMillis() / 1000));
            return null;
        });
        s.routes.put("User/getSilkbag", q -> ledgerPage(s, q, "silkbag"));
        // The user's coupons of a state (type 0 unused, 1 used, 2 expired), a page of 10.
        s.routes.put("User/getCoupon", q -> {
            String uid = strOf(q.user(), "id");
            int type = q.num("type", 0);
            return array(pageOf(where(s, "coupons", c -> uid.equals(strOf(c, "uid")) && intOf(c, "status") == type), q));
        });
        // Uses one of the user's unused coupons: it counts as used; a VIP coupon (type 1) adds its
        // days to the membership and answers the new expiry.
        s.routes.put("Coupon/doReceive", q -> {
            JsonObject u = q.user();
            String id = String.valueOf(q.num("id", 0));
            List<JsonObject> found = where(s, "coupons", c -> id.equals(strOf(c, "id")) && strOf(u, "id").equals(strOf(c, "uid")) && intOf(c, "status") == 0);
            if (found.isEmpty()) {
                throw new Fail(400, "优惠券不可用");
            }
            JsonObject c = found.get(0);
            c.addProperty("status", 1);
            if (!"1".equals(strOf(c, "c_type"))) {
                return null;
            }
            long now = System.currentTimeMillis() / 1000, from = Math.max(now, strOf(u, "vip_limit").isEmpty() ? 0 : Long.parseLong(strOf(u, "vip_limit")));
            u.addProperty("is_vip", 1);
            u.addProperty("vip_limit", String.valueOf(from + intOf(c, "c_reduce") * 86400L));
            return obj("vip_limit", strOf(u, "vip_limit"));
        });
        // The user's own record of one play type (1 win-draw-lose, 2 goals) over the last 7 and
        // 30 days of match days: plans, settled, won, win rate and return on the points staked.
        s.routes.put("User/getLotteryKing", q -> {
            String uid = strOf(q.user(), "id"), type = String.valueOf(q.num("type", 1));
            long now = System.currentTimeMillis() / 1000;
            String[][] rows = new String[5][3];
            String[] labels = {"方案", "已结算", "命中", "胜率", "回报率"};
            for (int col = 0; col < 2; col++) {
                long from = now - (col == 0 ? 7 : 30) * 24 * 3600L;
                int plans = 0, settled = 0, won = 0;
                double staked = 0, back = 0;
                for (JsonObject p : where(s, "plans", p -> uid.equals(strOf(p, "user_id")) && type.equals(strOf(p, "play_type")))) {
                    JsonObject m = s.store.byId("matches", strOf(p, "schedule_id"));
                    if (m == null || Api.kickoff(m) < from) {
                        continue;
                    }
                    plans++;
                    if (Content.result(p, m) > 0) {
                        settled++;
                        staked += intOf(p, "prop_num");
                    }
                    if (Content.result(p, m) == 1) {
                        won++;
                        back += intOf(p, "prop_num") * Content.back(s, p);
                    }
                }
                String[] values = {String.valueOf(plans), String.valueOf(settled), String.valueOf(won),
                        settled == 0 ? "0%" : won * 100 / settled + "%", staked == 0 ? "0%" : Math.round((back - staked) * 100 / staked) + "%"};
                for (int i = 0; i < rows.length; i++) {
                    rows[i][col] = values[i];
                }
            }
            JsonArray plan = new JsonArray();
            for (int i = 0; i < rows.length; i++) {
                plan.add(obj("type", labels[i], "week", rows[i][0], "month", rows[i][1]));
            }
            return obj("plan", plan, "rank", new JsonObject());
        });
        // The withdrawal limits: all diamonds not frozen, one yuan each; type 1 once a pay password is set.
        s.routes.put("Diamo/getWithdrawBank", q -> {
            JsonObject u = q.user();
            return obj("type", u.has("pay_password") ? 1 : 0, "maxWithdraw", Math.max(0, intOf(u, "diamo") - intOf(u, "diamo_frozen")),
                    "balance", intOf(u, "diamo"));
        });
        // The share entries of the silk-bag tasks, each a link that names the sharing user.
        s.routes.put("Task/getShare", q -> {
            JsonObject u = q.userOrNull();
            JsonObject out = new JsonObject();
            String share = sharePage(s);
            String[][] pages = {{"turn", "幸运转盘", "转盘抽锦囊"}, {"king", "竞猜王", "竞猜赢锦囊"}, {"live", "直播间", "看直播领锦囊"},
                    {"expert", "专家方案", "专家推荐方案"}, {"guess", "竞猜", "一起来竞猜"}};
            for (String[] p : pages) {
                out.add(p[0], obj("title", p[1], "desc", p[2], "cover", "",
                        "url", share + p[0] + "&uid=" + (u == null ? "" : strOf(u, "id"))));
            }
            return out;
        });
        s.routes.put("User/vipLevel", q -> {
            JsonObject u = q.user();
            int days = intOf(u, "vip_total_day"), level = vipLevel(u), next = VIP_DAYS[Math.min(level + 1, VIP_DAYS.length - 1)];
            return obj("nick", strOf(u, "nick"), "headimg", strOf(u, "headimg"), "is_vip", intOf(u, "is_vip"), "vip_level", level,
                    "total_vip_per", String.valueOf(Math.min(100, days * 100 / next)), "next_vip_level", Math.min(level + 1, VIP_DAYS.length - 1),
                    "next_day", next, "current_day", Math.min(days, next));
        });
        // The level cards (type 3: all levels), each with the rights it unlocks, and the VIP packs to buy.
        s.routes.put("User/vipGiftCenter", q -> {
            JsonObject u = q.user();
            JsonArray cards = new JsonArray();
            for (int level = 1; level < VIP_DAYS.length; level++) {
                JsonArray rights = new JsonArray();
                for (JsonObject r : s.store.all("vip_rights")) {
                    if (intOf(r, "level") <= level) {
                        rights.add(obj("id", intOf(r, "id"), "level", intOf(r, "level"), "title", strOf(r, "title"), "desc", strOf(r, "desc"), "icon", ""));
                    }
                }
                cards.add(obj("vip_level", level, "is_vip", intOf(u, "is_vip"), "card_image", "", "top_image", "", "right", rights,
                        "card_color", obj("start_color", "#C8A165", "end_color", "#FFF6E5"),
                        "vip_up_info", obj("vip_expire", "", "vip_level_up_per", "0", "vip_level_up_tips", "会员累计" + VIP_DAYS[level] + "天升至LV" + level)));
            }
            return obj("is_vip", intOf(u, "is_vip"), "vip_level", vipLevel(u), "buy", obj("shop", VipDataApi.prices(s, true)), "vip_info", cards);
        });
        // One page per right: what it gives, and whether the user's level unlocks it.
        s.routes.put("User/vipGiftCenterDetail", q -> {
            JsonObject u = q.user();
            JsonArray pages = new JsonArray();
            for (JsonObject r : s.store.all("vip_rights")) {
                boolean open = intOf(u, "is_vip") == 1 && vipLevel(u) >= intOf(r, "level");
                pages.add(obj("right_banner", obj("id", intOf(r, "id"), "level", intOf(r, "level"), "title", strOf(r, "title"),
                                "desc", strOf(r, "desc"), "icon", "", "is_unlock", open ? 1 : 0),
                        "right_detail", obj("content", strOf(r, "content"), "renewal", open ? "" : "开通会员"),
                        "right_explain", obj("content", strOf(r, "desc"))));
            }
            return pages;
        });
        // A welfare tab: newUser and firstPay show their pack (free and paid); the other tabs list
        // their giftbags with the user's progress (recharged yuan today or in all, VIP level,
        // friends invited) and each one's state: 1 not reached, 2 received, 3 to receive.
        s.routes.put("ValriTo/getData", q -> {
            JsonObject u = q.user();
            String type = q.need("type");
            if ("newUser".equals(type) || "firstPay".equals(type)) {
                JsonObject g = where(s, "giftbags", b -> !b.has("welfare") && strOf(b, "g_buy_type").equals("newUser".equals(type) ? "1" : "2")).get(0);
                return obj("id", strOf(g, "id"), "g_center", "newUser".equals(type) ? "新人礼包" : "首充礼包", "g_buy", intOf(g, "g_buy"),
                        "g_buy_type", strOf(g, "g_buy_type"), "haspay", received(s, u, g) ? "1" : "0", "coupon", prizes(g));
            }
            String uid = strOf(u, "id"), today = Api.day(System.currentTimeMillis() / 1000);
            int progress = 0;
            if ("vipUpgrade".equals(type)) {
                progress = vipLevel(u);
            } else if ("share".equals(type)) {
                progress = where(s, "users", x -> uid.equals(strOf(x, "inviter"))).size();
            } else {
                for (JsonObject o : where(s, "orders", o -> uid.equals(strOf(o, "uid")) && "coins".equals(strOf(o, "kind")) && intOf(o, "status") == 1
                        && ("grandRecharge".equals(type) || today.equals(Api.day(o.get("time").getAsLong()))))) {
                    progress += intOf(o, "price");
                }
            }
            JsonArray coupons = new JsonArray(), people = new JsonArray();
            for (JsonObject g : where(s, "giftbags", b -> type.equals(strOf(b, "welfare")))) {
                int reach = intOf(g, "reach");
                people.add(reach);
                coupons.add(obj("id", strOf(g, "id"), "type", type, "g_center", strOf(g, "g_center"), "vip", reach, "invite", String.valueOf(progress),
                        "recharge", String.valueOf(reach), "people", String.valueOf(reach), "btn", received(s, u, g) ? 2 : progress >= reach ? 3 : 1, "lst", prizes(g)));
            }
            return obj("invite", String.valueOf(progress), "recharge", String.valueOf(progress), "vipLevel", String.valueOf(vipLevel(u)), "bg", "",
                    "people", people, "coupon", coupons);
        });
        // The user's own plans (published, or in the points competition) and saved memos.
        s.routes.put("User/getPlansV2", q -> ownPlans(s, q, "plans"));
        s.routes.put("User/getPlansPoint", q -> ownPlans(s, q, "plans"));
        s.routes.put("Memo/getPlans", q -> ownPlans(s, q, "memos").get("list"));
        // Plan orders: type 0 the plans the user bought (spent), else the user's plans others bought
        // (income); year (yyyy) and date (yyyy-MM) keep the orders of that time.
        s.routes.put("User/getMyOrders", q -> {
            String uid = strOf(q.user(), "id"), year = q.str("year", ""), month = q.str("date", "");
            boolean sold = q.num("type", 0) != 0;
            List<JsonObject> orders = where(s, "orders", o -> {
                JsonObject p = "plan".equals(strOf(o, "kind")) && intOf(o, "status") == 1 ? s.store.byId("plans", strOf(o, "item")) : null;
                String day = o.has("time") ? Api.day(o.get("time").getAsLong()) : "";
                return p != null && uid.equals(strOf(sold ? p : o, sold ? "user_id" : "uid")) && day.startsWith(year) && day.startsWith(month);
            });
            int money = 0;
            JsonArray rows = new JsonArray();
            int page = Math.max(1, q.num("page", 1));
            for (int i = 0; i < orders.size(); i++) {
                JsonObject o = orders.get(orders.size() - 1 - i);
                money += intOf(o, "price");
                if (i >= (page - 1) * PAGE && i < page * PAGE) {
                    JsonObject row = Content.planOut(s, q, s.store.byId("plans", strOf(o, "item")));
                    // a plan not yet settled: 5 (未开) before its match starts, 4 (赛中) while it is played
                    JsonObject m = s.store.byId("matches", strOf(row, "schedule_id"));
                    if (intOf(row, "guess_succ") == 0 && m != null && intOf(m, "match_state") >= 0) {
                        row.addProperty("guess_succ", intOf(m, "match_state") == 0 ? 5 : 4);
                    }
                    JsonObject buyer = s.store.byId("users", strOf(o, "uid"));
                    row.addProperty("plan_id", strOf(o, "item"));
                    row.addProperty("op_time", strOf(o, "time"));
                    row.addProperty("buy_user", buyer == null ? "" : strOf(buyer, "nick"));
                    // what the order cost; type 0 (卖：the plan's author) for a plan bought, 1 (买：the buyer) for one sold
                    row.addProperty("prop_num", strOf(o, "price"));
                    row.addProperty("type", sold ? 1 : 0);
                    row.addProperty("plan_user", strOf(Content.expert(s, strOf(row, "user_id")), "nick"));
                    row.addProperty("is_back", o.has("is_back") ? strOf(o, "is_back") : "0");
                    // the play by its name, as the row prints it
                    row.addProperty("play_type", PLAYS[Math.min(PLAYS.length - 1, Math.max(0, intOf(row, "play_type")))]);
                    rows.add(row);
                }
            }
            return obj("bills", String.valueOf(orders.size()), "money", String.valueOf(money), "list", rows);
        });
        s.routes.put("Prop/getCoinsDetailed", q -> ledgerPage(s, q, "coins"));
        s.routes.put("Points/getMyRecord", q -> ledgerPage(s, q, "points"));
        s.routes.put("Prop/getDiamoDetailedV2", q -> ledgerPage(s, q, "diamo"));
        s.routes.put("Prop/getTicketDetailed", q -> ledgerPage(s, q, "ticket"));
        s.routes.put("Diamo/setPassword", q -> setPayPassword(q));
        s.routes.put("Diamo/checkChangePassword", q -> {
            checkPayPassword(q, q.need("password"));
            return null;
        });
        s.routes.put("Diamo/changePassword", q -> {
            checkPayPassword(q, q.need("oldpassword"));
            return setPayPassword(q);
        });
        s.routes.put("Diamo/checkForgetPassword", q -> {
            checkCode(s, q);
            JsonObject r = mine(s, q, "realnames");
            if (r == null || !strOf(r, "idcard").equalsIgnoreCase(q.need("idcard"))) {
                throw new Fail(400, "身份证号不正确");
            }
            return null;
        });
        s.routes.put("Diamo/forgetPassword", q -> {
            checkCode(s, q);
            JsonObject r = mine(s, q, "realnames");
            if (r == null || !strOf(r, "idcard").equalsIgnoreCase(q.need("idcard"))) {
                throw new Fail(400, "身份证号不正确");
            }
            return setPayPassword(q);
        });
        // 1 diamond buys 1 coin (the app sends an empty password field, so none is asked for).
        s.routes.put("Prop/exchangeCoins", q -> {
            int diamo = q.num("diamo", 0);
            if (diamo <= 0) {
                throw new Fail(400, "兑换数量不正确");
            }
            move(s, q.user(), "diamo", -diamo, 1, "兑换球币");
            move(s, q.user(), "coins", diamo, 4, "钻石兑换");
            return String.valueOf(diamo);
        });
        // 1000 points make one silk bag, counted in tenths (exchangePTS: points in; exchangeSTP: bags back).
        s.routes.put("Points/exchangePTS", q -> {
            int points = q.num("points", 0);
            if (points < 100 || points % 100 != 0) {
                throw new Fail(400, "兑换数量最低为:100");
            }
            move(s, q.user(), "points", -points, 1, "兑换锦囊");
            bags(q.user(), java.math.BigDecimal.valueOf(points, 3));
            return obj("points", strOf(q.user(), "points"), "silkbag", strOf(q.user(), "silkbag"));
        });
        s.routes.put("Points/exchangeSTP", q -> {
            java.math.BigDecimal bags = new java.math.BigDecimal(q.need("silkbag")).setScale(1, java.math.RoundingMode.DOWN);
            if (bags.signum() <= 0) {
                throw new Fail(400, "兑换数量不正确");
            }
            bags(q.user(), bags.negate());
            move(s, q.user(), "points", bags.movePointRight(3).intValue(), 3, "锦囊兑换积分");
            return obj("points", strOf(q.user(), "points"), "silkbag", strOf(q.user(), "silkbag"));
        });
    }

    /** The page (10 a page) of the list that the request asks for. */
    static List<JsonObject> pageOf(List<JsonObject> all, Req q) {
        int page = Math.max(1, q.num("page", 1));
        return all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE));
    }

    /** The VIP days a user needs for each level (index 1..8); below one day the level is 0. */
    static final int[] VIP_DAYS = {0, 1, 30, 90, 180, 365, 730, 1095, 1825};

    static int vipLevel(JsonObject u) {
        int level = 0;
        while (level + 1 < VIP_DAYS.length && intOf(u, "vip_total_day") >= VIP_DAYS[level + 1]) {
            level++;
        }
        return level;
    }

    /** Whether the user has received the giftbag (Giftbag/doReceive stores a paid giftbag order). */
    static boolean received(BackendServer s, JsonObject u, JsonObject g) {
        return !where(s, "orders", o -> "giftbag".equals(strOf(o, "kind")) && strOf(g, "id").equals(strOf(o, "item"))
                && strOf(u, "id").equals(strOf(o, "uid")) && intOf(o, "status") == 1).isEmpty();
    }

    /** What a giftbag holds, as the welfare lists show it (c_number counts, so 1 when it gives no count). */
    static JsonArray prizes(JsonObject g) {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : g.getAsJsonArray("lst")) {
            JsonObject l = e.getAsJsonObject();
            out.add(obj("c_center", l.has("c_center") ? strOf(l, "c_center") : strOf(g, "term_of_validity"),
                    "c_number", l.has("c_number") ? strOf(l, "c_number") : "1", "c_value", l.has("c_value") ? strOf(l, "c_value") : strOf(g, "term_of_validity"),
                    "c_image_icon", strOf(l, "c_image_cover")));
        }
        return out;
    }

    /** Changes a balance of the user by delta (failing when it would go below 0) and records it under its kind (label). */
    static void move(BackendServer s, JsonObject u, String field, int delta, int type, String label) {
        int balance = intOf(u, field);
        if (balance + delta < 0) {
            throw new Fail(2005, "余额不足");
        }
        u.addProperty(field, String.valueOf(balance + delta));
        s.store.add("ledger", obj("uid", strOf(u, "id"), "currency", field, "prop", delta, "type", type, "type_cn", label,
                "time", System.currentTimeMillis() / 1000));
    }

    static final String[] PLAYS = {"不限", "胜平负", "让球胜平负", "北单胜平负", "亚盘", "大小球", "串关"};

    /** What an order paid from a balance bought, as its ledger row names it. */
    static String spent(String kind, JsonObject item) {
        return "mall".equals(kind) ? "兑换" + strOf(item, "name") : "plan".equals(kind) ? "购买方案"
                : "giftbag".equals(kind) ? "购买礼包" : "开通" + strOf(item, "name");
    }

    /**
     * One page (10) of the user's entries in a currency, newest first: paid coin orders (type 3),
     * orders paid from that balance (type 1) and the ledger records, each named by its kind (type_cn). type 1 keeps
     * gains, 2 losses; year and day keep the entries whose date starts with them. ins, outs and bills cover the
     * whole filtered list.
     */
    static JsonObject ledgerPage(BackendServer s, Req q, String currency) {
        String uid = strOf(q.user(), "id");
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonObject o : where(s, "orders", o -> uid.equals(strOf(o, "uid")) && intOf(o, "status") == 1)) {
            String kind = strOf(o, "kind");
            JsonObject item = s.store.byId("mall".equals(kind) ? "mall" : "plan".equals(kind) ? "plans" : "giftbag".equals(kind) ? "giftbags" : "shop", strOf(o, "item"));
            int plat = intOf(o, "plat");
            if ("coins".equals(currency) && "coins".equals(strOf(o, "kind")) && item != null) {
                all.add(obj("prop", intOf(item, "coins") * intOf(o, "num"), "type", 3, "type_cn", "充值", "time", strOf(o, "time")));
            }
            // an order paid from a balance is a spend of what it took there (a coin pack paid with coins: its cost, beside its credit)
            if (plat != Pay.ALIPAY && plat != Pay.WECHAT && plat != Pay.WECHAT_H5 && item != null && intOf(o, "price") > 0) {
                String paidWith = item.has("currency") ? strOf(item, "currency") : "mall".equals(strOf(o, "kind")) ? "points"
                        : plat == Pay.DIAMO ? "diamo" : "coins";
                if (currency.equals(paidWith)) {
                    all.add(obj("prop", -intOf(o, o.has("cost") ? "cost" : "price"), "type", 1, "type_cn", spent(kind, item), "time", strOf(o, "time")));
                }
            }
        }
        all.addAll(where(s, "ledger", l -> uid.equals(strOf(l, "uid")) && currency.equals(strOf(l, "currency"))));
        int type = q.num("type", 0);
        String year = q.str("year", ""), day = q.str("day", "");
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        List<JsonObject> list = new java.util.ArrayList<>();
        int ins = 0, outs = 0;
        for (JsonObject e : all) {
            int prop = intOf(e, "prop");
            String date = f.format(new java.util.Date(Long.parseLong(strOf(e, "time")) * 1000));
            if ((type == 1 && prop < 0) || (type == 2 && prop >= 0) || !date.startsWith(year) || !date.startsWith(day)) {
                continue;
            }
            if (prop >= 0) {
                ins += prop;
            } else {
                outs -= prop;
            }
            list.add(obj("op_time", strOf(e, "time"), "prop", String.valueOf(prop), "type", String.valueOf(intOf(e, "type")), "type_cn", strOf(e, "type_cn")));
        }
        list.sort((a, b) -> Long.compare(Long.parseLong(strOf(b, "op_time")), Long.parseLong(strOf(a, "op_time"))));
        List<JsonObject> rows = pageOf(list, q);
        return obj("bills", String.valueOf(list.size()), "ins", String.valueOf(ins), "outs", String.valueOf(outs), "list", array(rows));
    }

    /**
     * One page of the user's records of a kind whose match day lies in s_date..e_date (yyyy-MM-dd,
     * open when empty) and, for type 1 胜平负, 2 进球 or 3 串关 (the tabs' numbers), of that play; total,
     * points staked and points_succ (what won plans returned: stake times 1 + odds) cover the whole filtered list.
     */
    static JsonObject ownPlans(BackendServer s, Req q, String kind) {
        String uid = strOf(q.user(), "id"), from = q.str("s_date", ""), to = q.str("e_date", "");
        List<String> plays = Content.plays(q.num("type", 0) - 1, "胜平负", "进球", "串关");
        List<JsonObject> mine = where(s, kind, p -> {
            JsonObject m = s.store.byId("matches", strOf(p, "schedule_id"));
            String day = m == null ? "" : Api.day(Api.kickoff(m));
            return uid.equals(strOf(p, "user_id")) && (plays == null || plays.contains(strOf(p, "play_type")))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
        });
        long staked = 0, returned = 0;
        for (JsonObject p : mine) {
            staked += intOf(p, "points");
            returned += Math.round(intOf(p, "points") * Content.back(s, p));
        }
        JsonArray all = Content.plans(s, q, mine);
        int page = Math.max(1, q.num("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            rows.add(all.get(i));
        }
        return obj("total", String.valueOf(mine.size()), "points", String.valueOf(staked), "points_succ", String.valueOf(returned), "list", rows);
    }

    /** Adds bags (may be negative) to the user's silk bags, failing when short. */
    static void bags(JsonObject u, java.math.BigDecimal delta) {
        java.math.BigDecimal now = new java.math.BigDecimal(strOf(u, "silkbag").isEmpty() ? "0" : strOf(u, "silkbag")).add(delta);
        if (now.signum() < 0) {
            throw new Fail(2005, "余额不足");
        }
        u.addProperty("silkbag", now.stripTrailingZeros().toPlainString());
    }

    static Object setPayPassword(Req q) {
        String password = q.need("password");
        if (!password.matches("\\d{6}") || !password.equals(q.need("repassword"))) {
            throw new Fail(400, "两次输入密码不一致");
        }
        q.user().addProperty("pay_password", password);
        return null;
    }

    static void checkPayPassword(Req q, String password) {
        JsonObject u = q.user();
        if (!u.has("pay_password") || !strOf(u, "pay_password").equals(password)) {
            throw new Fail(400, "支付密码错误");
        }
    }

    /** The signed-in user's record of a kind, or null. */
    static JsonObject mine(BackendServer s, Req q, String kind) {
        String uid = strOf(q.user(), "id");
        List<JsonObject> list = where(s, kind, o -> uid.equals(strOf(o, "uid")));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The SMS code sent to the phone of the request (a bank form's phone, else the user's own). */
    static void checkCode(BackendServer s, Req q) {
        String phone = q.str("phone", strOf(q.user(), "phone"));
        if (!q.need("code").equals(s.lastSmsCode(phone))) {
            throw new Fail(400, "验证码错误");
        }
    }

    static JsonObject bankOf(Req q, JsonObject bank) {
        for (String key : new String[]{"bank_holder", "bank_card", "bank_info", "bank_deposit", "phone"}) {
            String v = q.str(key, null);
            if (v != null) {
                bank.addProperty(key, v);
            }
        }
        return bank;
    }

    static List<JsonObject> addresses(BackendServer s, Req q) {
        String uid = strOf(q.user(), "id");
        return where(s, "addresses", a -> uid.equals(strOf(a, "uid")));
    }

    static JsonObject ownAddress(BackendServer s, Req q) {
        JsonObject a = s.store.byId("addresses", q.need("id"));
        if (a == null || !strOf(a, "uid").equals(strOf(q.user(), "id"))) {
            throw new Fail(400, "地址不存在");
        }
        return a;
    }

    /** Writes the form into the address; a default address makes the user's others not default. */
    static JsonObject address(BackendServer s, Req q, JsonObject a) {
        for (String key : new String[]{"receiver", "phone", "address1", "address2"}) {
            a.addProperty(key, q.need(key));
        }
        a.addProperty("address", strOf(a, "address1") + " " + strOf(a, "address2"));
        String isDefault = q.str("default", "0");
        if ("1".equals(isDefault)) {
            for (JsonObject other : addresses(s, q)) {
                other.addProperty("default", "0");
            }
        }
        a.addProperty("default", isDefault);
        return a;
    }

    /** The stand-in's share page (on the host of the app's own web pages), to which a link adds what is shared. */
    static String sharePage(BackendServer s) {
        return strOf(s.store.config(), "ai_rule").replaceAll("/h5/.*", "/h5/share.html?page=");
    }
}
