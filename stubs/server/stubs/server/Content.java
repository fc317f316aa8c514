// Stand-in for the app's backend server: match detail, experts and plans, articles and comments,
// each computed from the store and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Req;

import static stubs.server.Api.array;
import static stubs.server.Api.followed;
import static stubs.server.Api.intOf;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;
import static stubs.server.Api.where;

final class Content {
    static final int PAGE = 20;

    private Content() {
    }

    static void register(BackendServer s) {
        s.routes.put("Live/getMatchInfo", q -> {
            JsonObject m = match(s, q.need("id"));
            JsonObject o = Api.matchOut(s, m, q.userOrNull());
            // live_sp/live_dh come only from a match record that has sources: the app reads a present list as a video
            // button; kind is the league's type (1 league, 2 cup), which picks the analysis tab's rank section
            JsonObject l = s.store.byId("leagues", strOf(m, "league_id"));
            o.addProperty("kind", l == null ? "1" : strOf(l, "type"));
            o.addProperty("deadline", strOf(m, "match_time"));
            return o;
        });
        s.routes.put("Team/getBaseInfo", q -> {
            JsonObject t = s.store.need("teams", q.need("id"), 400, "球队不存在");
            JsonObject l = s.store.byId("leagues", strOf(t, "league_id"));
            JsonObject o = obj("id", strOf(t, "id"), "name_cn", strOf(t, "name_cn"), "name_big", strOf(t, "name_big"),
                    "name_en", strOf(t, "name_en"), "logo", strOf(t, "logo"), "league_id", strOf(t, "league_id"),
                    "league_name", l == null ? "" : strOf(l, "name_cn_short"));
            // the base rows (TeamBaseInfoBean); fields the store lacks come back empty
            for (String k : new String[]{"area", "gym", "founding", "capacity", "onwner", "coach", "famous_man", "hornor"}) {
                o.addProperty(k, strOf(t, k));
            }
            return o;
        });
        s.routes.put("Team/getRecentMatch", q -> {
            String team = s.store.need("teams", q.need("id"), 400, "球队不存在").get("id").getAsString();
            String lid = q.str("lid", "0");
            List<JsonObject> played = where(s, "matches", m -> intOf(m, "match_state") == -1
                    && (team.equals(strOf(m, "home_id")) || team.equals(strOf(m, "away_id")))
                    && ("0".equals(lid) || lid.equals(strOf(m, "league_id"))));
            played.sort(Comparator.comparingLong(m -> -Api.kickoff(m)));
            JsonArray list = new JsonArray();
            for (JsonObject m : played) {
                list.add(obj("id", strOf(m, "id"), "home_id", strOf(m, "home_id"), "away_id", strOf(m, "away_id"),
                        "home_score", strOf(m, "home_score"), "away_score", strOf(m, "away_score"),
                        "home_score_half", strOf(m, "home_score_half"), "away_score_half", strOf(m, "away_score_half"),
                        "match_time", strOf(m, "match_time"), "let_goal", strOf(m, "handicap_goal"), "total_goal", strOf(m, "overunder_goal"),
                        "isZ", team.equals(strOf(m, "home_id")) ? 1 : 0));
            }
            JsonObject l = s.store.byId("leagues", "0".equals(lid) ? strOf(s.store.byId("teams", team), "league_id") : lid);
            return obj("league", l == null ? new JsonObject() : obj("name_cn_short", strOf(l, "name_cn_short"), "curr_season", ""), "list", list);
        });
        s.routes.put("Expert/getDetails", q -> expertDetails(s, q, expert(s, q.need("id"))));
        s.routes.put("Expert/getPlans", q -> {
            // type_v2: the profile's tab, 0 全部, 1 进球, 2 胜平负, 3 串关; its plays' plans, open and settled.
            JsonObject e = expert(s, q.need("id"));
            List<String> plays = plays(q.num("type_v2", 0) - 1, "进球", "胜平负", "串关");
            List<JsonObject> plans = where(s, "plans", p -> strOf(e, "id").equals(strOf(p, "user_id"))
                    && (plays == null || plays.contains(strOf(p, "play_type"))));
            return page(plans(s, q, plans), q);
        });
        s.routes.put("Expert/getMatchPlan", q -> {
            // the match's plans with their authors, as the plan lists show them (ExpertPlanListBean); orderby 0 综合
            // (the store's order), 1 命中率 (the author's settled plans won, best first), 2 最新 (newest first)
            String id = match(s, q.need("id")).get("id").getAsString();
            List<JsonObject> plans = where(s, "plans", p -> id.equals(strOf(p, "schedule_id")));
            int order = q.num("orderby", 0);
            if (order == 1) {
                plans.sort(Comparator.comparingDouble(p -> {
                    int[] r = record(s, expert(s, strOf(p, "user_id")), null);
                    return r[0] == 0 ? 0 : -(double) r[1] / r[0];
                }));
            } else if (order == 2) {
                plans.sort(Comparator.comparingInt(p -> -intOf(p, "id")));
            }
            JsonArray out = new JsonArray();
            for (JsonObject p : plans) {
                out.add(marketRow(s, q, p));
            }
            return obj("list", out);
        });
        s.routes.put("Expert/setAttach", q -> {
            JsonObject u = q.user();
            String uid = q.need("uid");
            // A user who is no expert (a fan followed back from the fans list) is followed as a user.
            boolean user = s.store.byId("experts", uid) == null && s.store.byId("users", uid) != null
                    && where(s, "plans", p -> uid.equals(strOf(p, "user_id"))).isEmpty();
            String kind = user ? "user" : "expert", id = user ? uid : strOf(expert(s, uid), "id");
            // type 1 follows, 2 unfollows; without a type the follow flips.
            Api.follow(s, u, kind, id, q.num("type", followed(s, u, kind, id) == null ? 1 : 2) == 1);
            return obj("gz", followed(s, u, kind, id) == null ? 0 : 1);
        });
        s.routes.put("Expert/getAttach", q -> {
            JsonObject u = q.user();
            JsonArray out = new JsonArray();
            for (JsonObject f : where(s, "follows", f -> Api.isFollow(f, u, "expert"))) {
                out.add(attachRow(s, q, expert(s, strOf(f, "target"))));
            }
            return obj("pages", (out.size() + PAGE - 1) / PAGE, "list", page(out, q));
        });
        // 连红: play 1 胜平负, 2 进球, 3 串关 (4 every play); type 1 近7日, 2 近30日, 3 全周期 (ExpertApi.settled's ranges 2, 3, 1)
        s.routes.put("Rank/getRed", q -> rank(s, q, plays(q.num("play", 4) - 1, "胜平负", "进球", "串关"), q.num("type", 3) % 3 + 1, "c_red"));
        s.routes.put("Rank/getReturnRank", q -> rank(s, q, null, 1, "c_return"));
        s.routes.put("PlanMarket/getList", q -> {
            // tab: 0 all, 1 goals (play types 4, 5), 2 win-draw-lose (1-3), 3 parlays (6, 7), 4 newest; type: the tab's sub
            // type (4: 1-3 as tabs 1-3); paytype 1: free plans only.
            int tab = q.num("tab", 0), sub = q.num("type", 0);
            int kind = tab == 4 ? sub : tab;
            boolean free = q.num("paytype", 0) == 1;
            List<JsonObject> open = where(s, "plans", p -> result(s, p) == 0
                    && q.sport().equals(strOf(expert(s, strOf(p, "user_id")), "sport"))
                    && (kind == 0 || kind == marketTab(intOf(p, "play_type")))
                    && (tab == 4 || sub == 0 || marketSub(tab, intOf(p, "play_type")) == sub)
                    && (!free || intOf(p, "prop_num") == 0));
            JsonArray list = new JsonArray();
            for (JsonObject p : open) {
                list.add(marketRow(s, q, p));
            }
            if (tab == 4) {
                List<JsonObject> rows = new java.util.ArrayList<>();
                list.forEach(x -> rows.add(x.getAsJsonObject()));
                rows.sort(Comparator.comparingInt((JsonObject x) -> -intOf(x, "id")));
                list = array(rows);
            }
            JsonArray leagues = new JsonArray();
            for (JsonObject l : where(s, "leagues", l -> open.stream().anyMatch(p -> strOf(l, "id").equals(strOf(match(s, strOf(p, "schedule_id")), "league_id"))))) {
                leagues.add(obj("id", strOf(l, "id"), "name", strOf(l, "name_cn_short")));
            }
            return obj("list", list, "leagues", leagues);
        });
        s.routes.put("Plan/getDetails", q -> planDetails(s, q, plan(s, q.need("id"))));
        s.routes.put("Plan/getDetailsNew", q -> planDetails(s, q, plan(s, q.need("id"))));
        s.routes.put("Plan/doPay", q -> {
            JsonObject u = q.user();
            JsonObject p = plan(s, q.need("id"));
            if (bought(s, u, p)) {
                throw new Fail(400, "已购买");
            }
            int price = intOf(p, "prop_num"), coins = intOf(u, "coins");
            if (coins < price) {
                throw new Fail(2005, "球币不足");
            }
            u.addProperty("coins", String.valueOf(coins - price));
            s.store.add("orders", obj("uid", strOf(u, "id"), "kind", "plan", "item", strOf(p, "id"), "num", 1,
                    "price", price, "plat", 0, "status", 1, "settled", true, "time", System.currentTimeMillis() / 1000));
            return obj("coins", strOf(u, "coins"));
        });
        for (String section : new String[]{"Information", "University"}) {
            String key = section.toLowerCase();
            // the menu, with the first menu's articles as the list shown before a tab is chosen
            s.routes.put(section + "/getMenu", q -> {
                List<JsonObject> menus = where(s, "menus", m -> key.equals(strOf(m, "section")));
                String first = menus.isEmpty() ? "" : strOf(menus.get(0), "id");
                return obj("menu", array(menus), "list", articles(s, where(s, "articles", a -> key.equals(strOf(a, "section")) && first.equals(strOf(a, "type")))));
            });
            s.routes.put(section + "/getArticleList", q -> {
                String type = q.str("type", "");
                List<JsonObject> list = where(s, "articles", a -> key.equals(strOf(a, "section"))
                        && (type.isEmpty() || "0".equals(type) || type.equals(strOf(a, "type"))));
                list.sort(Comparator.comparingInt(a -> intOf(a, "days")));
                return page(articles(s, list), q);
            });
        }
        s.routes.put("Page/getWholeV2", q -> {
            JsonObject u = q.userOrNull();
            List<JsonObject> hot = where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && intOf(m, "match_state") >= 0
                    && (intOf(m, "force") == 1 || intOf(m, "match_state") > 0));
            hot.sort(Comparator.comparingLong(Api::kickoff));
            JsonArray matches = new JsonArray();
            for (JsonObject m : hot) {
                JsonObject o = Api.matchOut(s, m, u);
                o.addProperty("plan", String.valueOf(intOf(o, "plan_total")));
                matches.add(o);
            }
            JsonArray news = new JsonArray();
            for (JsonObject a : where(s, "articles", a -> "information".equals(strOf(a, "section")) && intOf(a, "days") <= 1)) {
                news.add(obj("id", strOf(a, "id"), "type", 1, "title", strOf(a, "a_title"), "url", strOf(a, "a_href"), "typecn", "资讯"));
            }
            return obj("banner", array(where(s, "banners", b -> "home".equals(strOf(b, "place")))), "match", matches,
                    "vip", HomeApi.vipState(u), "yqkb", news,
                    "cfg_alert_mulit", HomeApi.alerts(s), "floating_layer", HomeApi.floatingLayer(s));
        });
        s.routes.put("Page/getPolicy", q -> {
            JsonObject u = q.userOrNull();
            List<JsonObject> vips = where(s, "shop", x -> "vip".equals(strOf(x, "kind")));
            vips.sort(Comparator.comparingInt(x -> intOf(x, "price")));
            JsonObject vip = vips.isEmpty() ? new JsonObject() : vips.get(0);
            JsonArray list = new JsonArray();
            for (JsonObject p : s.store.all("policies")) {
                JsonObject o = p.deepCopy();
                o.addProperty("isvip", u == null ? 0 : intOf(u, "is_vip"));
                o.addProperty("dayleft", dayleft(s, u));
                list.add(o);
            }
            return obj("vip", obj("cover", "", "t1", strOf(vip, "name"), "t2", intOf(vip, "days") + "天",
                    "price_original", strOf(vip, "price_original"), "price", strOf(vip, "price")), "viplst", list);
        });
        s.routes.put("ActivityMall/getShop", q -> {
            String type = q.str("type", "0");
            List<JsonObject> items = where(s, "mall", m -> "0".equals(type) || type.equals(strOf(m, "type")));
            JsonArray out = new JsonArray();
            for (JsonObject m : items) {
                out.add(mallItem(m));
            }
            return obj("count", items.size(), "page", q.num("page", 1), "data", page(out, q));
        });
        s.routes.put("ActivityMall/getShopDetail", q -> {
            return mallItem(s.store.need("mall", q.need("shopId"), 400, "商品不存在"));
        });
        s.routes.put("Comments/getCommentsList", q -> {
            String target = q.need("id");
            List<JsonObject> top = where(s, "comments", c -> target.equals(strOf(c, "target")) && "0".equals(strOf(c, "parent")));
            top.sort(Comparator.comparingInt((JsonObject c) -> -intOf(c, "top")).thenComparingInt(c -> intOf(c, "minutes")));
            JsonArray list = new JsonArray();
            for (JsonObject c : top) {
                list.add(comment(s, q, c));
            }
            return obj("count", top.size(), "page", q.num("page", 1), "replyStatus", "0", "bulletin", "", "list", page(list, q));
        });
        s.routes.put("Comments/getReplyList", q -> {
            String parent = q.need("parentId");
            JsonArray list = new JsonArray();
            for (JsonObject c : where(s, "comments", c -> parent.equals(strOf(c, "parent")))) {
                list.add(comment(s, q, c));
            }
            return obj("count", list.size(), "page", q.num("page", 1), "replyStatus", "0", "list", page(list, q));
        });
        s.routes.put("Comments/getCommentsByCommentId", q -> AccountApi.thread(s, q));
        s.routes.put("Comments/addComment", q -> {
            JsonObject u = q.user();
            String text = q.need("commentContents");
            String parent = q.str("parentId", "0");
            if (!"0".equals(parent)) {
                comment(s, parent);
            }
            JsonObject c = s.store.add("comments", obj("target", q.need("id"), "sport_type", q.str("sport_type", "1"),
                    "uid", strOf(u, "id"), "content", text, "parent", parent, "reply", q.str("replyCommentId", "0"),
                    "minutes", 0, "top", 0, "at", System.currentTimeMillis() / 1000));
            return comment(s, q, c);
        });
        s.routes.put("Comments/delComment", q -> {
            JsonObject u = q.user();
            JsonObject c = comment(s, q.need("commentId"));
            if (!strOf(u, "id").equals(strOf(c, "uid"))) {
                throw new Fail(400, "只能删除自己的评论");
            }
            s.store.all("comments").stream().filter(r -> strOf(c, "id").equals(strOf(r, "parent")))
                    .forEach(r -> s.store.remove("comments", r));
            s.store.remove("comments", c);
            return null;
        });
        s.routes.put("Comments/setLike", q -> {
            JsonObject u = q.user();
            JsonObject c = comment(s, q.need("commentId"));
            List<JsonObject> mine = where(s, "likes", l -> strOf(u, "id").equals(strOf(l, "uid")) && strOf(c, "id").equals(strOf(l, "comment")));
            if (mine.isEmpty()) {
                s.store.add("likes", obj("uid", strOf(u, "id"), "comment", strOf(c, "id")));
            } else {
                s.store.remove("likes", mine.get(0));
            }
            // isCancel (1: the like was taken back) is what the app's like callbacks read
            return obj("isCancel", mine.isEmpty() ? 0 : 1, "isSelfLike", mine.isEmpty() ? 1 : 0, "likeCount", String.valueOf(likes(s, c)));
        });
    }

    /** The market tab of a play type: 1 goals, 2 win-draw-lose, 3 parlays, the play that PLAYS puts it under; 0 for none. */
    static int marketTab(int playType) {
        return 1 + java.util.stream.IntStream.range(0, 3).filter(i -> plays(i, "进球", "胜平负", "串关").contains(String.valueOf(playType))).findFirst().orElse(-1);
    }

    /** The sub type within tabs 1 (1 over/under, 2 handicap) and 2 (1 with handicap, 2 without); 0 elsewhere. */
    static int marketSub(int tab, int playType) {
        return tab == 1 ? (playType == 5 ? 1 : 2) : tab == 2 ? (playType == 2 ? 1 : 2) : 0;
    }

    static JsonObject match(BackendServer s, String id) {
        return s.store.need("matches", id, 400, "比赛不存在");
    }

    /** Articles as the lists send them: each one's address is its page on this server (BackendServer.article). */
    static JsonArray articles(BackendServer s, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) {
            JsonObject o = a.deepCopy();
            o.addProperty("a_href", s.baseUrl() + "h5/article.html?id=" + strOf(a, "id") + "&sign=");
            out.add(o);
        }
        return out;
    }

    static JsonObject expert(BackendServer s, String id) {
        // A user who published plans (Plan/doPublish) or saved memos (保存单) is their author, as an expert of football.
        JsonObject u = s.store.byId("experts", id) == null ? s.store.byId("users", id) : null;
        if (u != null && !(where(s, "plans", p -> id.equals(strOf(p, "user_id"))).isEmpty() && where(s, "memos", p -> id.equals(strOf(p, "user_id"))).isEmpty())) {
            return obj("id", id, "nick", strOf(u, "nick"), "headimg", strOf(u, "headimg"), "profile", strOf(u, "profile"),
                    "sport", "FT", "is_vip", intOf(u, "is_vip"));
        }
        return s.store.need("experts", id, 2001, "专家不存在");
    }

    static JsonObject plan(BackendServer s, String id) {
        return s.store.need("plans", id, 400, "方案不存在");
    }

    static JsonObject comment(BackendServer s, String id) {
        return s.store.need("comments", id, 400, "评论不存在");
    }

    /** The page'th slice of PAGE items (page counts from 1). */
    static JsonArray page(JsonArray all, Req q) {
        int from = (Math.max(1, q.num("page", 1)) - 1) * PAGE;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // ---- experts and plans ----

    /**
     * The play types (play_type) of each play that the market's tabs (marketTab), the profile's tabs, the boards and
     * 我的 lists count apart: 胜平负 (1, 2 让球, 3), 进球 (4, 5) and 串关 (6, 7).
     */
    static final java.util.Map<String, List<String>> PLAYS = java.util.Map.of("胜平负", List.of("1", "2", "3"), "进球", List.of("4", "5"), "串关", List.of("6", "7"));

    /** The play types of the play that a request numbers {@code n}, names[n] naming it; null (every play) for another number. */
    static List<String> plays(int n, String... names) {
        return n >= 0 && n < names.length ? PLAYS.get(names[n]) : null;
    }

    /** Hit counts of an expert's settled plans (their result as planOut shows it): [settled, won, current winning streak, longest streak]. */
    static int[] record(BackendServer s, JsonObject e, List<String> plays) {
        return record(s, e, plays, Long.MIN_VALUE);
    }

    /** The record of the plans on matches kicked off since {@code since} (epoch seconds). */
    static int[] record(BackendServer s, JsonObject e, List<String> plays, long since) {
        List<JsonObject> settled = settled(s, e, plays, since);
        int won = 0, streak = 0, run = 0, longest = 0;
        boolean running = true;
        for (JsonObject p : settled) {
            boolean win = intOf(p, "guess_succ") == 1;
            won += win ? 1 : 0;
            running &= win;
            streak += running ? 1 : 0;
            run = win ? run + 1 : 0;
            longest = Math.max(longest, run);
        }
        return new int[]{settled.size(), won, streak, longest};
    }

    /** An expert's settled plans of those play types (any when null) since {@code since}, newest first, each a copy holding its result as guess_succ. */
    static List<JsonObject> settled(BackendServer s, JsonObject e, List<String> plays, long since) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject p : where(s, "plans", p -> strOf(e, "id").equals(strOf(p, "user_id")) && result(s, p) != 0
                && (plays == null || plays.contains(strOf(p, "play_type"))) && Api.kickoff(s.store.byId("matches", strOf(p, "schedule_id"))) >= since)) {
            JsonObject o = p.deepCopy();
            o.addProperty("guess_succ", result(s, p));
            out.add(o);
        }
        out.sort(Comparator.comparingLong(p -> -Api.kickoff(s.store.byId("matches", strOf(p, "schedule_id")))));
        return out;
    }

    static String percent(int part, int whole) {
        return whole == 0 ? "0" : String.valueOf(Math.round(100.0 * part / whole));
    }

    /** Return on stake in percent, a won plan paying 1 + its odds. */
    static String returnRate(BackendServer s, JsonObject e) {
        return returnRate(s, e, null, Long.MIN_VALUE);
    }

    /** The return of the plans of those play types (any when null) on matches kicked off since {@code since} (epoch seconds). */
    static String returnRate(BackendServer s, JsonObject e, List<String> plays, long since) {
        double stake = 0, back = 0;
        for (JsonObject p : settled(s, e, plays, since)) {
            stake += 1;
            back += back(s, p);
        }
        return stake == 0 ? "0" : String.valueOf(Math.round(100 * back / stake));
    }

    /**
     * What a plan pays back on a stake of 1 by its result: when won, 1 + the odds of the option it picked (play_chose
     * 1, 2, 3 as result reads it: odds1, odds2, odds3; odds1 for a parlay, 0.9 when it names none), else 0.
     */
    static double back(BackendServer s, JsonObject p) {
        String odds = strOf(p, "odds" + Math.max(1, intOf(p, "play_chose")));
        return result(s, p) == 1 ? 1 + Double.parseDouble(odds.isEmpty() ? "0.9" : odds) : 0;
    }

    static JsonObject expertUser(BackendServer s, Req q, JsonObject e) {
        JsonObject u = q.userOrNull();
        int[] r = record(s, e, null);
        JsonObject o = e.deepCopy();
        o.addProperty("gz", u != null && followed(s, u, "expert", strOf(e, "id")) != null ? 1 : 0);
        o.addProperty("rt_plan", r[0]);
        o.addProperty("rt_red", r[1]);
        o.addProperty("rt_succ", percent(r[1], r[0]));
        o.add("honour", new JsonArray());
        return o;
    }

    /** An expert as the follow and user-search lists show one. */
    static JsonObject attachRow(BackendServer s, Req q, JsonObject e) {
        JsonObject u = expertUser(s, q, e);
        return obj("user_id", strOf(e, "id"), "user_id2", strOf(e, "id"), "nick", strOf(e, "nick"), "headimg", strOf(e, "headimg"),
                "profile", strOf(e, "profile"), "is_vip", intOf(e, "is_vip"), "gz", u.get("gz"));
    }

    static JsonObject expertDetails(BackendServer s, Req q, JsonObject e) {
        int[] all = record(s, e, null);
        JsonObject user = expertUser(s, q, e);
        String id = strOf(e, "id");
        // honourlst.red is the longest run of hits (历史最长 N 连红); recent the current run, one number that the app shows
        // as 近N中N, empty after a miss
        JsonObject out = obj("user", user, "gz", user.get("gz"),
                "count", obj("c_attach", "0", "c_plan", String.valueOf(where(s, "plans", p -> id.equals(strOf(p, "user_id"))).size()),
                        "c_fans", String.valueOf(where(s, "follows", f -> "expert".equals(strOf(f, "type")) && id.equals(strOf(f, "target"))).size())),
                "honourlst", obj("red", String.valueOf(all[3]), "recent", all[2] == 0 ? "" : String.valueOf(all[2])), "share_url", "");
        // The tabs 全部, 进球 (yp), 胜平负 (spf) and 串关 (cg), each on its own plays: the 7 and 30 days' figures and the
        // results, newest first; 串关 shows its c_red as 单数胜率 (with a %), the share of its parlays won.
        String[] tabs = {"all", "yp", "spf", "cg"};
        for (int i = 0; i < tabs.length; i++) {
            List<String> plays = plays(i - 1, "进球", "胜平负", "串关");
            JsonObject r7 = window(s, e, plays, 7), r30 = window(s, e, plays, 30);
            JsonArray recent = new JsonArray();
            for (JsonObject p : settled(s, e, plays, Long.MIN_VALUE)) {
                recent.add(strOf(p, "guess_succ"));
            }
            if (i == 3) {
                r7.add("c_red", r7.get("c_succ"));
                r30.add("c_red", r30.get("c_succ"));
            }
            out.add(tabs[i], obj("all", obj("r7", r7, "r30", r30, "recent_ten", recent)));
            if (i == 0) {
                out.add("recent_ten", recent);
            }
        }
        // The buttons 近7日, 近15日 and 近30日: every play's plans of those days.
        for (int days : new int[]{7, 15, 30}) {
            JsonObject w = window(s, e, null, days);
            out.add(String.format("z_%02d", days), obj("t_succ", w.get("c_red"), "r_succ", w.get("c_succ"), "r_return", w.get("c_return")));
        }
        return out;
    }

    /**
     * The longest run of hits (c_red: N日最高连红), the hit rate and the return of an expert's plans of those play types
     * (any when null) on the last {@code days} days' matches.
     */
    static JsonObject window(BackendServer s, JsonObject e, List<String> plays, int days) {
        long since = System.currentTimeMillis() / 1000 - days * 86400L;
        int[] r = record(s, e, plays, since);
        return obj("c_red", String.valueOf(r[3]), "c_succ", percent(r[1], r[0]), "c_return", returnRate(s, e, plays, since));
    }

    /** What a VIP model card counts: a member's days left, for anyone else how many users have bought a VIP pack. */
    static long dayleft(BackendServer s, JsonObject u) {
        if (u != null && intOf(u, "is_vip") == 1 && !strOf(u, "vip_limit").isEmpty()) {
            return Math.max(0, (Long.parseLong(strOf(u, "vip_limit")) - System.currentTimeMillis() / 1000 + 86399) / 86400);
        }
        return where(s, "orders", o -> "vip".equals(strOf(o, "kind")) && intOf(o, "status") == 1).stream().map(o -> strOf(o, "uid")).distinct().count();
    }

    static boolean bought(BackendServer s, JsonObject u, JsonObject p) {
        return u != null && !where(s, "orders", o -> strOf(u, "id").equals(strOf(o, "uid")) && "plan".equals(strOf(o, "kind"))
                && strOf(p, "id").equals(strOf(o, "item")) && intOf(o, "status") == 1).isEmpty();
    }

    /**
     * A plan's result (guess_succ: 1 命中, 2 走盘, 3 未中): the stored one, or once its one match has ended (state -1)
     * the pick (play_chose 1 home/大, 2 draw, 3 away/小) against the score: 胜平负 on the score itself, 让球胜平负 with
     * play_let goals added to the home side, 亚盘 with the line play_let given by the home side, 大小球 on the total.
     */
    static int result(JsonObject p, JsonObject m) {
        int play = intOf(p, "play_type");
        if (intOf(p, "guess_succ") != 0 || m == null || intOf(m, "match_state") != -1 || play < 1 || play > 5) {
            return intOf(p, "guess_succ");
        }
        double line = DetailApi.parse(strOf(p, "play_let"));
        int diff = intOf(m, "home_score") - intOf(m, "away_score");
        double d = play == 1 ? diff : play == 4 ? diff - line : play == 5 ? intOf(m, "home_score") + intOf(m, "away_score") - line : diff + line;
        int outcome = DetailApi.outcome(d);
        return outcome == 2 && play >= 4 ? 2 : outcome == intOf(p, "play_chose") ? 1 : 3;
    }

    /**
     * A plan's result from the store: a single plan's on its match, as above; a parlay's (play_type 6, 7) the stored one, or
     * once every match of its picks (choselst: [{id, options}]) has ended, 1 when each match's outcome (1 胜, 2 平, 3 负, as
     * the detail's rows read the options) is among its options, else 3.
     */
    static int result(BackendServer s, JsonObject p) {
        if (intOf(p, "play_type") < 6 || intOf(p, "guess_succ") != 0) {
            return result(p, s.store.byId("matches", strOf(p, "schedule_id")));
        }
        int out = 1;
        for (com.google.gson.JsonElement c : com.google.gson.JsonParser.parseString(strOf(p, "choselst")).getAsJsonArray()) {
            JsonObject m = s.store.byId("matches", strOf(c.getAsJsonObject(), "id"));
            if (m == null || intOf(m, "match_state") != -1) {
                return 0;
            }
            out = strOf(c.getAsJsonObject(), "options").contains(String.valueOf(DetailApi.outcome(intOf(m, "home_score") - intOf(m, "away_score")))) ? out : 3;
        }
        return out;
    }

    /** A plan as the viewer may see it: a paid plan not bought is locked and its reasoning hidden. */
    static JsonObject planOut(BackendServer s, Req q, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject m = s.store.byId("matches", strOf(p, "schedule_id"));
        int result = result(s, p);
        boolean locked = intOf(p, "prop_num") > 0 && !bought(s, q.userOrNull(), p) && result == 0;
        o.addProperty("guess_succ", result);
        o.addProperty("is_lock", locked ? "1" : "0");
        if (locked) {
            o.remove("con");
        }
        o.addProperty("total_pay", String.valueOf(where(s, "orders", x -> "plan".equals(strOf(x, "kind")) && strOf(p, "id").equals(strOf(x, "item"))).size()));
        if (m != null) {
            o.addProperty("match_time", strOf(m, "match_time"));
            o.add("match_info", Api.matchOut(s, m, null));
        }
        return o;
    }

    /** A plan with its author as the market and plan-search lists show it (HomePagePlanBean). */
    static JsonObject marketRow(BackendServer s, Req q, JsonObject p) {
        JsonObject o = planOut(s, q, p);
        JsonObject e = expert(s, strOf(p, "user_id"));
        int[] r = record(s, e, null);
        if (intOf(p, "play_type") == 6) {
            // a parlay has no one match: its row shows the number of matches and the ways
            o.remove("match_info");
        }
        o.addProperty("nick", strOf(e, "nick"));
        o.addProperty("headimg", strOf(e, "headimg"));
        o.addProperty("is_vip", intOf(e, "is_vip"));
        o.addProperty("max_red", String.valueOf(r[3]));
        o.addProperty("rt_return", returnRate(s, e));
        return o;
    }

    static JsonArray plans(BackendServer s, Req q, List<JsonObject> plans) {
        plans.sort(Comparator.comparingLong(p -> -Api.kickoff(s.store.byId("matches", strOf(p, "schedule_id")))));
        JsonArray out = new JsonArray();
        for (JsonObject p : plans) {
            out.add(planOut(s, q, p));
        }
        return out;
    }

    static JsonObject planDetails(BackendServer s, Req q, JsonObject p) {
        p.addProperty("total_read", String.valueOf(intOf(p, "total_read") + 1));
        JsonObject e = expert(s, strOf(p, "user_id"));
        JsonObject plan = planOut(s, q, p);
        JsonObject match = plan.has("match_info") ? plan.remove("match_info").getAsJsonObject() : new JsonObject();
        JsonArray saleing = plans(s, q, where(s, "plans", x -> strOf(e, "id").equals(strOf(x, "user_id"))
                && result(s, x) == 0 && !strOf(x, "id").equals(strOf(p, "id"))));
        if (!q.path.endsWith("Plan/getDetailsNew")) {
            // This detail lists the plan's matches, each with the plan's pick on it.
            for (String k : new String[]{"con", "odds1", "odds2", "odds3", "play_chose", "play_let"}) {
                match.addProperty(k, strOf(plan, k));
            }
            match.addProperty("rang", strOf(plan, "play_let"));
            match.addProperty("is_lock", intOf(plan, "is_lock"));
            match.addProperty("type", intOf(plan, "play_type"));
            match.addProperty("guess_succ", strOf(plan, "guess_succ"));
            JsonObject l = s.store.byId("leagues", strOf(match, "league_id"));
            match.addProperty("league_name", l == null ? "" : strOf(l, "name_cn_short"));
            plan.addProperty("end_time", strOf(match, "match_time"));
            plan.addProperty("plan_num", strOf(p, "id"));
            plan.addProperty("total_fav", String.valueOf(where(s, "follows", f -> "plan".equals(strOf(f, "type")) && strOf(p, "id").equals(strOf(f, "target"))).size()));
            plan.addProperty("play_chose", "1");
            plan.addProperty("play_let", "1");
        }
        return obj("plan", plan, "match", !q.path.endsWith("Plan/getDetailsNew") ? array(List.of(match)) : match, "user", expertUser(s, q, e), "saleing", saleing,
                "isfav", q.userOrNull() != null && followed(s, q.userOrNull(), "plan", strOf(p, "id")) != null ? 1 : 0,
                "coupon_lst", new JsonArray(), "share_url", MoneyApi.sharePage(s) + "plan&id=" + strOf(p, "id"));
    }

    /**
     * Experts of the request's sport ranked by won plans (c_red) or by return (c_return), on their settled plans of those
     * play types (every play when null) on the matches of the range (as ExpertApi.settled numbers it).
     */
    static JsonObject rank(BackendServer s, Req q, List<String> plays, int range, String by) {
        List<JsonObject> experts = where(s, "experts", e -> q.sport().equals(strOf(e, "sport")));
        JsonArray rows = new JsonArray();
        for (JsonObject e : experts) {
            int[] r = ExpertApi.tally(s, ExpertApi.settled(s, e, plays, range));
            JsonObject u = expertUser(s, q, e);
            rows.add(obj("user_id", strOf(e, "id"), "nick", strOf(e, "nick"), "headimg", strOf(e, "headimg"),
                    "is_vip", intOf(e, "is_vip"), "gz", u.get("gz"), "total", String.valueOf(r[0]),
                    "re_win", String.valueOf(r[1]), "re_lose", String.valueOf(r[0] - r[1]), "re_draw", "0",
                    "c_red", r[1], "c_return", String.valueOf(r[2]), "honour", new JsonArray()));
        }
        List<JsonObject> sorted = new java.util.ArrayList<>();
        rows.forEach(x -> sorted.add(x.getAsJsonObject()));
        sorted.sort(Comparator.comparingDouble((JsonObject x) -> -Double.parseDouble(strOf(x, by))));
        return ExpertApi.paged(q, sorted);
    }

    static JsonObject mallItem(JsonObject m) {
        return obj("shopId", strOf(m, "id"), "title", strOf(m, "name"), "price", strOf(m, "price"), "points", strOf(m, "price"),
                "stock", strOf(m, "stock"), "icon", strOf(m, "cover"), "typeExt", strOf(m, "type"), "status", intOf(m, "stock") > 0 ? "1" : "0",
                // payType bit 0: priced in points; goods (type 1) ship to an address (isWaybill 1)
                "payType", "points".equals(strOf(m, "currency")) ? "1" : "2", "isWaybill", "1".equals(strOf(m, "type")) ? "1" : "0",
                "originPrice", strOf(m, "price"), "discountType", "0", "dayLimit", "0", "limit", m.has("limit") ? strOf(m, "limit") : "0");
    }

    // ---- comments ----

    static int likes(BackendServer s, JsonObject c) {
        return where(s, "likes", l -> strOf(c, "id").equals(strOf(l, "comment"))).size();
    }

    static JsonObject comment(BackendServer s, Req q, JsonObject c) {
        JsonObject author = s.store.byId("users", strOf(c, "uid"));
        JsonObject replyTo = s.store.byId("comments", strOf(c, "reply"));
        JsonObject replyUser = replyTo == null ? null : s.store.byId("users", strOf(replyTo, "uid"));
        JsonObject me = q.userOrNull();
        String id = strOf(c, "id");
        long minutes = c.has("at") ? (System.currentTimeMillis() / 1000 - c.get("at").getAsLong()) / 60 : intOf(c, "minutes");
        return obj("commentId", id, "commentContents", strOf(c, "content"), "scheduleId", strOf(c, "target"),
                "parentId", strOf(c, "parent"), "userId", strOf(c, "uid"),
                "userNick", author == null ? "" : strOf(author, "nick"), "userHeadImg", author == null ? "" : strOf(author, "headimg"),
                "isVip", author == null ? 0 : intOf(author, "is_vip"),
                "replyUserNick", replyUser == null ? "" : strOf(replyUser, "nick"),
                "likeCount", String.valueOf(likes(s, c)), "isTop", String.valueOf(intOf(c, "top")),
                "isSelfLike", me != null && !where(s, "likes", l -> strOf(me, "id").equals(strOf(l, "uid")) && id.equals(strOf(l, "comment"))).isEmpty() ? 1 : 0,
                "isSelfReply", me != null && strOf(me, "id").equals(strOf(c, "uid")) ? 1 : 0,
                "replyCount", where(s, "comments", r -> id.equals(strOf(r, "parent"))).size(),
                "opTime", minutes < 60 ? Math.max(1, minutes) + "分钟" : minutes / 60 + "小时");
    }
}
