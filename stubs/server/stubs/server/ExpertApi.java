// Stand-in for the app's backend server: the expert tab's rankings (lottery king, VIP, silk bag, points, league),
// expert push, plan favourites, the arena and plan publishing (single and parlay), each computed from the store
// and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
import static stubs.server.Content.PAGE;

final class ExpertApi {
    private ExpertApi() {
    }

    static void register(BackendServer s) {
        s.routes.put("Rank/getLotteryKing", q -> lotteryKing(s, q));
        s.routes.put("Expert/getRankLotteryKing", q -> lotteryKing(s, q));
        // 会员 and 锦囊: every play's plans of the period type (1 全周期, 2 近7日, 3 近30日, as settled numbers them)
        s.routes.put("Rank/getVip", q -> paged(q, rows(s, q, null, q.num("type", 1), "total")));
        s.routes.put("Rank/getSilkbag", q -> paged(q, rows(s, q, null, q.num("type", 1), "total")));
        s.routes.put("Rank/getPointsCG", q -> pointsRank(s, q));
        s.routes.put("Rank/getPlanLeague", q -> leagueRank(s, q, null));
        s.routes.put("Rank/getPlanLeagueSingle", q -> leagueRank(s, q, q.need("league_id")));
        s.routes.put("Rank/getKingHonours", q -> kingHonours(s, q));
        s.routes.put("Expert/getExpertHot", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : where(s, "matches", m -> q.sport().equals(strOf(m, "sport")) && intOf(m, "match_state") != -1)) {
                List<JsonObject> open = where(s, "plans", p -> strOf(m, "id").equals(strOf(p, "schedule_id")) && Content.result(s, p) == 0);
                if (!open.isEmpty()) {
                    rows.add(hotRow(s, m, open));
                }
            }
            if (q.num("type", 1) == 1) {
                rows.sort(Comparator.comparingInt((JsonObject r) -> -intOf(r, "plan_num")));
                return array(rows);
            }
            String today = Api.day(System.currentTimeMillis() / 1000);
            List<JsonObject> now = new ArrayList<>(), later = new ArrayList<>();
            for (JsonObject r : rows) {
                (today.equals(Api.day(Long.parseLong(strOf(r, "match_time")))) ? now : later).add(r);
            }
            return obj("today", array(now), "today_total", now.size(), "tomorrow", array(later), "tomorrow_total", later.size());
        });
        s.routes.put("Arena/getPlays", q -> {
            JsonObject u = q.userOrNull();
            JsonObject out = new JsonObject();
            for (String k : new String[]{"coins", "diamo", "points", "silkbag"}) {
                out.addProperty(k, u == null ? 0 : intOf(u, k));
            }
            out.add("play", array(s.store.all("arena_plays")));
            return out;
        });
        s.routes.put("Arena/getShops", q -> {
            // The coin packs of the shop, to top up before entering an arena; the tip is the user's balance and the arena's fee.
            JsonObject u = q.user();
            JsonArray shops = new JsonArray();
            for (JsonObject x : where(s, "shop", x -> "coins".equals(strOf(x, "kind")))) {
                shops.add(obj("id", strOf(x, "id"), "title", strOf(x, "name"), "price", strOf(x, "price"),
                        "price_original", strOf(x, "price"), "num", strOf(x, "coins"), "logo", "", "is_use", 1,
                        "gift_ticket", strOf(x, "gift_ticket"), "gift_points", strOf(x, "gift_points")));
            }
            List<JsonObject> arena = where(s, "arena_plays", a -> intOf(a, "type") == q.num("type", 0));
            return obj("tips", "余额" + intOf(u, "coins") + "球币" + (arena.isEmpty() ? "" : "，" + strOf(arena.get(0), "fee")),
                    "points", new JsonArray(), "shops", shops);
        });
        s.routes.put("Plan/getMatchList", q -> {
            // The football matches not yet started on the day asked (yyyy-MM-dd, today by default), of the 竞彩 (type 5)
            // or 北单 (type 6) lottery (lottery_type is a bit set: 1 竞彩, 2 足彩, 4 北单), as one group of rows to pick
            // from; the arena's pickers (types 1-4, 4 北单) get the
            // rows alone, each with the odds of its plays (胜平负 profile, 亚盘 contact, 大小球 payment).
            String date = q.str("date", Api.day(System.currentTimeMillis() / 1000));
            int type = q.num("type", 5), lottery = type == 6 || type == 4 ? 4 : 1;
            List<JsonObject> day = where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && intOf(m, "match_state") == 0
                    && (intOf(m, "lottery_type") & lottery) != 0 && date.equals(Api.day(Api.kickoff(m))));
            day.sort(Comparator.comparingLong(Api::kickoff));
            if (type < 5) {
                JsonArray rows = new JsonArray();
                for (JsonObject m : day) {
                    JsonObject row = obj("profile", obj("winOdds", strOf(m, "europe_home"), "drawOdds", strOf(m, "europe_draw"), "loseOdds", strOf(m, "europe_away")),
                            "contact", obj("winOdds", strOf(m, "handicap_home"), "line", strOf(m, "handicap_goal"), "loseOdds", strOf(m, "handicap_away")),
                            "payment", obj("winOdds", strOf(m, "overunder_up"), "line", strOf(m, "overunder_goal"), "loseOdds", strOf(m, "overunder_down")));
                    for (String k : new String[]{"id", "league_id", "home_id", "away_id", "match_time", "issue_num", "home_rank", "away_rank"}) {
                        row.addProperty(k, strOf(m, k));
                    }
                    rows.add(row);
                }
                return rows;
            }
            return day.isEmpty() ? new JsonArray() : array(List.of(dayGroup(s, day)));
        });
        for (String[] rope : new String[][]{{"Rope/getJingcai", "1"}, {"Rope/getBeidan", "4"}, {"Rope/getJCTwoWay", "1"}, {"Rope/getBeidanSf", "4"}}) {
            s.routes.put(rope[0], q -> {
                // The parlay pickers (竞彩, 北单, 竞彩二选一, 北单胜负): the football matches not yet started of the 竞彩 (bit 1)
                // or 北单 (bit 4) lottery, one group a day.
                List<JsonObject> open = where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && intOf(m, "match_state") == 0
                        && (intOf(m, "lottery_type") & Integer.parseInt(rope[1])) != 0);
                open.sort(Comparator.comparingLong(Api::kickoff));
                java.util.Map<String, List<JsonObject>> days = new java.util.LinkedHashMap<>();
                for (JsonObject m : open) {
                    days.computeIfAbsent(Api.day(Api.kickoff(m)), d -> new ArrayList<>()).add(m);
                }
                JsonArray out = new JsonArray();
                days.values().forEach(d -> out.add(dayGroup(s, d)));
                return out;
            });
        }
        s.routes.put("Plan/getIssue", q -> {
            // The days (yyyy-MM-dd) that have football matches not yet started of the 竞彩 (type 2) or 北单 (type 4) lottery.
            int lottery = q.num("type", 2) == 4 ? 4 : 1;
            java.util.TreeSet<String> days = new java.util.TreeSet<>();
            for (JsonObject m : where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && intOf(m, "match_state") == 0 && (intOf(m, "lottery_type") & lottery) != 0)) {
                days.add(Api.day(Api.kickoff(m)));
            }
            JsonArray out = new JsonArray();
            days.forEach(d -> out.add(obj("day", d)));
            return out;
        });
        s.routes.put("Rope/getMatchInfo", q -> {
            // The matches of a parlay being written, in the order of ids ("a#b"), with their odds; the earliest kickoff
            // closes it. A guest (2006) or a match under way (2103) is refused, and the app closes the screen.
            if (q.userOrNull() == null) {
                throw new Fail(2006, "请先登录");
            }
            List<JsonObject> picked = new ArrayList<>();
            for (String id : q.need("ids").split("#")) {
                JsonObject m = Content.match(s, id);
                if (intOf(m, "match_state") != 0) {
                    throw new Fail(2103, "比赛已开始，请重新选择比赛");
                }
                picked.add(m);
            }
            return obj("items", dayGroup(s, picked).get("items"), "plans", new JsonArray(), "priceItems", new JsonArray(),
                    "endTime", String.valueOf(picked.stream().mapToLong(Api::kickoff).min().getAsLong()), "optimizeSwitch", "0");
        });
        s.routes.put("BonusCalculation/getMatchInfo", q -> {
            // The bonus calculator's picked matches (ids "a#b") with their odds, for a guest too.
            List<JsonObject> picked = new ArrayList<>();
            for (String id : q.need("ids").split("#")) {
                picked.add(Content.match(s, id));
            }
            return obj("items", dayGroup(s, picked).get("items"), "endTime", String.valueOf(picked.stream().mapToLong(Api::kickoff).min().getAsLong()));
        });
        s.routes.put("BonusCalculation/getJingcai", q -> bonus(q, 1));
        s.routes.put("BonusCalculation/getBeidan", q -> bonus(q, 0.65));
        s.routes.put("Rope/doPublish", q -> {
            // Stores a parlay (play_type 6 竞彩, 7 北单) on the matches of its picks (choselst: [{id, options "1#3"}]),
            // with its title, content, price (prop_num) and the points staked, taken from the balance.
            JsonObject u = q.user();
            JsonArray chose = com.google.gson.JsonParser.parseString(q.need("choselst")).getAsJsonArray();
            List<String> ids = new ArrayList<>();
            for (com.google.gson.JsonElement c : chose) {
                JsonObject m = Content.match(s, strOf(c.getAsJsonObject(), "id"));
                if (intOf(m, "match_state") != 0) {
                    throw new Fail(400, "比赛已开始，不能发布方案");
                }
                if (strOf(c.getAsJsonObject(), "options").isEmpty()) {
                    throw new Fail(400, "没有选择预测结果");
                }
                ids.add(strOf(m, "id"));
            }
            if (ids.size() < 2) {
                throw new Fail(400, "串关至少选择两场比赛");
            }
            int points = Math.max(0, q.num("points", 0));
            if (points > intOf(u, "points")) {
                throw new Fail(400, "积分不足");
            }
            u.addProperty("points", String.valueOf(intOf(u, "points") - points));
            JsonObject p = s.store.add("plans", obj("user_id", strOf(u, "id"), "schedule_id", ids.get(0), "ids", String.join("#", ids),
                    "choselst", chose.toString(), "title", q.str("title", ""), "con", q.str("con", ""),
                    "prop_num", String.valueOf(Math.max(0, q.num("prop_num", 0))), "plan_type", q.num("plan_type", 1),
                    "play_type", String.valueOf(q.num("play_type", 6)), "points", String.valueOf(points), "play_let", q.str("play_let", ""),
                    "odds1", q.str("odds1", ""), "odds2", q.str("odds2", ""), "guess_succ", 0, "total_read", "0",
                    "add_time", String.valueOf(System.currentTimeMillis() / 1000)));
            return obj("id", strOf(p, "id"));
        });
        s.routes.put("Rope/getDetails", q -> {
            // A parlay with its author and its matches, each with the plan's picks on it (play_chose, the options);
            // Memo/getChuan sends a saved parlay (保存单's row) the same way. 保存单's single plan asks Rope/getDetails with its
            // memo's id alone: the store numbers each kind on from its own highest id (plans from 7001, memos from 1), so an
            // id that no plan holds is a memo's; a single plan (play_type 1-5) is sent as Plan/getDetails sends one.
            JsonObject p = q.path.endsWith("Memo/getChuan") || s.store.byId("plans", q.need("id")) == null
                    ? s.store.need("memos", q.need("id"), 400, "方案不存在") : Content.plan(s, q.need("id"));
            if (intOf(p, "play_type") <= 5) {
                return Content.planDetails(s, q, p);
            }
            JsonObject e = Content.expert(s, strOf(p, "user_id"));
            JsonObject plan = Content.planOut(s, q, p);
            plan.remove("match_info");
            JsonArray matches = new JsonArray();
            long end = Long.MAX_VALUE;
            for (com.google.gson.JsonElement c : com.google.gson.JsonParser.parseString(strOf(p, "choselst").isEmpty() ? "[]" : strOf(p, "choselst")).getAsJsonArray()) {
                JsonObject m = Content.match(s, strOf(c.getAsJsonObject(), "id"));
                JsonObject l = s.store.byId("leagues", strOf(m, "league_id"));
                JsonObject row = Api.matchOut(s, m, null);
                row.addProperty("play_chose", strOf(c.getAsJsonObject(), "options"));
                row.addProperty("league_name", l == null ? "" : strOf(l, "name_cn_short"));
                row.addProperty("odds1", strOf(m, "europe_home"));
                row.addProperty("odds2", strOf(m, "europe_draw"));
                row.addProperty("odds3", strOf(m, "europe_away"));
                row.addProperty("is_lock", intOf(plan, "is_lock"));
                row.addProperty("type", intOf(p, "play_type"));
                matches.add(row);
                end = Math.min(end, Api.kickoff(m));
            }
            plan.addProperty("end_time", String.valueOf(end));
            // the number of matches (共N场) and the plan's number, as Plan/getDetails sends them
            plan.addProperty("play_chose", String.valueOf(matches.size()));
            plan.addProperty("plan_num", strOf(p, "id"));
            plan.addProperty("total_fav", String.valueOf(where(s, "follows", f -> "plan".equals(strOf(f, "type")) && strOf(p, "id").equals(strOf(f, "target"))).size()));
            return obj("plan", plan, "match", matches, "user", Content.expertUser(s, q, e), "saleing", new JsonArray(),
                    "isfav", q.userOrNull() != null && followed(s, q.userOrNull(), "plan", strOf(p, "id")) != null ? 1 : 0,
                    "coupon_lst", new JsonArray(), "share_url", "");
        });
        s.routes.put("Memo/getChuan", s.routes.get("Rope/getDetails"));
        // 无限赢's rows: a published plan, a parlay or a single one, as Rope/getDetails sends it.
        s.routes.put("PlanPoint/getChuan", q -> {
            Content.plan(s, q.need("id"));
            return s.routes.get("Rope/getDetails").call(q);
        });
        s.routes.put("Plan/getMatchInfo", q -> matchInfo(s, q));
        s.routes.put("PlanPoint/getDanMatchInfo", q -> matchInfo(s, q));
        s.routes.put("Plan/doPublish", q -> storePlan(s, q, "plans", q.need("title")));
        s.routes.put("PlanPoint/doSaveDan", q -> storePlan(s, q, "memos", ""));
        s.routes.put("Memo/doSaveDan", q -> storePlan(s, q, "memos", q.str("title", "")));
        s.routes.put("Expert/getRecordSpread", q -> {
            // The expert's settled plans per league: count, hit rate and return; orderby 0 by count, 1 by hit rate, 2 by return.
            String id = Content.expert(s, q.need("id")).get("id").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.store.all("leagues")) {
                List<JsonObject> settled = where(s, "plans", p -> id.equals(strOf(p, "user_id")) && Content.result(s, p) != 0
                        && strOf(l, "id").equals(strOf(s.store.byId("matches", strOf(p, "schedule_id")), "league_id")));
                if (!settled.isEmpty()) {
                    int won = (int) settled.stream().filter(p -> Content.result(s, p) == 1).count();
                    double back = settled.stream().mapToDouble(p -> Content.back(s, p)).sum();
                    rows.add(obj("league_id", strOf(l, "id"), "t_plan", String.valueOf(settled.size()),
                            "r_succ", Content.percent(won, settled.size()), "r_return", String.valueOf(Math.round(100 * back / settled.size()))));
                }
            }
            String by = new String[]{"t_plan", "r_succ", "r_return"}[Math.max(0, Math.min(2, q.num("orderby", 0)))];
            rows.sort(Comparator.comparingDouble((JsonObject r) -> -Double.parseDouble(strOf(r, by))));
            return array(rows);
        });
        s.routes.put("Expert/setPush", q -> {
            JsonObject f = followed(s, q.user(), "expert", Content.expert(s, q.need("uid")).get("id").getAsString());
            if (f == null) {
                throw new Fail(400, "请先关注");
            }
            f.addProperty("push", intOf(f, "push") == 1 ? 0 : 1);
            return obj("push", intOf(f, "push"));
        });
        s.routes.put("PlanFav/doFav", q -> {
            JsonObject u = q.user();
            String id = Content.plan(s, q.need("id")).get("id").getAsString();
            boolean on = q.num("type", followed(s, u, "plan", id) == null ? 1 : 2) == 1;
            Api.follow(s, u, "plan", id, on);
            return obj("is_fav", followed(s, u, "plan", id) == null ? 0 : 1);
        });
    }

    /**
     * The match a plan is to be published on, with the odds of its plays; a guest or a match under way is refused
     * with 2006, on which the app shows the message and closes the screen.
     */
    static JsonObject matchInfo(BackendServer s, Req q) {
        JsonObject m = Content.match(s, q.need("id"));
        if (q.userOrNull() == null) {
            throw new Fail(2006, "请先登录");
        }
        if (intOf(m, "match_state") != 0) {
            throw new Fail(2006, "比赛已开始，不能发布方案");
        }
        return Api.matchOut(s, m, q.userOrNull());
    }

    /**
     * Stores the user's plan (published, or saved to the arena's memos) on a match not yet started: the play
     * (1 胜平负, 3 让球胜平负, 4 亚盘, 5 大小球), the pick (1-3), its odds and line, title and content, the price
     * (prop_num) and the points staked, taken from the balance.
     */
    static JsonObject storePlan(BackendServer s, Req q, String kind, String title) {
        JsonObject u = q.user();
        JsonObject m = Content.match(s, q.need("id"));
        int play = q.num("play_type", 0), chose = q.num("play_chose", 0), points = Math.max(0, q.num("points", 0));
        if (intOf(m, "match_state") != 0) {
            throw new Fail(400, "比赛已开始，不能发布方案");
        }
        if (play < 1 || play > 5 || chose < 1 || chose > 3) {
            throw new Fail(400, "没有选择预测结果");
        }
        if (points > intOf(u, "points")) {
            throw new Fail(400, "积分不足");
        }
        u.addProperty("points", String.valueOf(intOf(u, "points") - points));
        JsonObject p = s.store.add(kind, obj("user_id", strOf(u, "id"), "schedule_id", strOf(m, "id"),
                "title", title, "con", q.str("con", ""), "prop_num", String.valueOf(Math.max(0, q.num("prop_num", 0))),
                "plan_type", q.num("plan_type", 1), "points", String.valueOf(points), "play_type", String.valueOf(play),
                "play_chose", String.valueOf(chose), "play_let", q.str("play_let", ""), "odds1", q.str("odds1", ""),
                "odds2", q.str("odds2", ""), "odds3", q.str("odds3", ""), "guess_succ", 0, "total_read", "0",
                "add_time", String.valueOf(System.currentTimeMillis() / 1000)));
        return obj("id", strOf(p, "id"));
    }

    /**
     * One day's matches as a group of rows to pick from (OddsGroup: title the weekday, desc the date, items); each row
     * (OddsDetail) holds the match and its 胜/平/负 odds in label, pointText and code, as the pickers and the odds
     * calculator read them; desc is the 让球 of the 让球胜平负 play (never 0): the asian line rounded up to whole goals,
     * given by home when it is 0 or more. The store holds no 让球胜平负 odds, so that play isn't offered.
     */
    static JsonObject dayGroup(BackendServer s, List<JsonObject> day) {
        JsonArray items = new JsonArray();
        for (JsonObject m : day) {
            JsonArray odds = new JsonArray();
            for (String k : new String[]{"europe_home", "europe_draw", "europe_away"}) {
                odds.add(Double.parseDouble(strOf(m, k)));
            }
            items.add(obj("scheId", strOf(m, "id"), "leagueId", strOf(m, "league_id"), "homeTeamId", strOf(m, "home_id"), "awayTeamId", strOf(m, "away_id"),
                    "homeRank", strOf(m, "home_rank"), "awayRank", strOf(m, "away_rank"), "closeTime", strOf(m, "match_time"),
                    "label", strOf(m, "europe_home"), "pointText", strOf(m, "europe_draw"), "code", strOf(m, "europe_away"), "odds", odds,
                    "desc", String.valueOf(let(strOf(m, "handicap_goal")))));
        }
        long kickoff = Api.kickoff(day.get(0));
        String week = new java.text.SimpleDateFormat("EEE", java.util.Locale.CHINA).format(new java.util.Date(kickoff * 1000));
        return obj("title", week, "desc", Api.day(kickoff), "total", day.size(), "items", items);
    }

    static int let(String line) {
        double g = Double.parseDouble(line);
        int goals = Math.max(1, (int) Math.ceil(Math.abs(g)));
        return g < 0 ? goals : -goals;
    }

    /** A match with open plans as ExpertHotByHotBean reads it; plan_fee is the lowest price, plan_free 1 when one is free. */
    static JsonObject hotRow(BackendServer s, JsonObject m, List<JsonObject> open) {
        JsonObject l = s.store.byId("leagues", strOf(m, "league_id"));
        JsonObject home = s.store.byId("teams", strOf(m, "home_id")), away = s.store.byId("teams", strOf(m, "away_id"));
        int fee = open.stream().mapToInt(p -> intOf(p, "prop_num")).min().orElse(0);
        return obj("id", strOf(m, "id"), "lottery_type", intOf(m, "lottery_type"), "issue_num", strOf(m, "issue_num"), "is_attach", 0,
                "match_time", strOf(m, "match_time"), "league_id", strOf(m, "league_id"), "home_id", strOf(m, "home_id"),
                "away_id", strOf(m, "away_id"), "league_name", l == null ? "" : strOf(l, "name_cn_short"),
                "home_name", home == null ? "" : strOf(home, "name_cn"), "away_name", away == null ? "" : strOf(away, "name_cn"),
                "plan_fee", String.valueOf(fee), "plan_free", fee == 0 ? "1" : "0", "is_super", l == null ? "" : strOf(l, "is_super"),
                "plan_num", open.size());
    }

    /** {count, page, pagePer, list} as the rank beans read a page. */
    static JsonObject paged(Req q, List<JsonObject> sorted) {
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).addProperty("rank", i + 1);
        }
        return obj("count", sorted.size(), "page", Math.max(1, q.num("page", 1)), "pagePer", PAGE,
                "list", Content.page(array(sorted), q));
    }

    /**
     * One row per expert of the request's sport, counting his settled plans of those play types (every play when null)
     * on the matches of the range (as {@link #settled} numbers it), best {@code by} first.
     */
    static List<JsonObject> rows(BackendServer s, Req q, List<String> plays, int range, String by) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : where(s, "experts", e -> q.sport().equals(strOf(e, "sport")))) {
            int[] r = tally(s, settled(s, e, plays, range));
            JsonObject u = Content.expertUser(s, q, e);
            out.add(obj("user_id", strOf(e, "id"), "nick", strOf(e, "nick"), "headimg", strOf(e, "headimg"),
                    "is_vip", intOf(e, "is_vip"), "gz", u.get("gz"), "nickColor", "#333333", "level", String.valueOf(1 + r[1]),
                    "total", String.valueOf(r[1]), "friend_total", String.valueOf(r[0]), "plan", String.valueOf(r[0]),
                    "re_win", String.valueOf(r[1]), "re_lose", String.valueOf(r[0] - r[1]), "re_draw", "0",
                    "c_win", r[1], "c_lose", r[0] - r[1], "c_draw", 0,
                    "r_succ", Content.percent(r[1], r[0]), "r_return", String.valueOf(r[2]), "honour", new JsonArray(),
                    "frame_week", intOf(e, "frame_week")));
        }
        out.sort(Comparator.comparingDouble((JsonObject x) -> -Double.parseDouble(strOf(x, by)))
                .thenComparing(x -> -Double.parseDouble(strOf(x, "r_return"))));
        return out;
    }

    /**
     * 彩旺榜: the plans of the page's play tab (1 进球, 2 胜平负, 3 串关) on the matches of the period type (1 this week,
     * 3 last week, 4 last month, 5 the month before: settled's ranges 4 to 7), best hit rate first.
     */
    static JsonObject lotteryKing(BackendServer s, Req q) {
        List<JsonObject> sorted = rows(s, q, Content.plays(q.num("tab", 0) - 1, "进球", "胜平负", "串关"), Math.max(4, q.num("type", 1) + 2), "r_succ");
        JsonObject page = withMine(q, sorted, paged(q, sorted));
        page.addProperty("rule", q.num("getrule", 0) == 1 ? "按命中率排名，命中率相同按回报率排名" : "");
        return page;
    }

    /**
     * The points rank (积分): the experts of the sport with settled plans of play type rtype (4 all) on matches of the
     * range ttype (1 all, 2 the last 7 days, 3 the last 30, 4 this week, 5 last week, 6 last month, 7 the month
     * before), a plan staking its price (prop_num) and a won one returning it times 1 + odds; ranked on tab 1 the
     * return rate, 2 the net points, 3 the points returned (score).
     */
    static JsonObject pointsRank(BackendServer s, Req q) {
        int play = q.num("rtype", 4), tab = q.num("tab", 1), range = q.num("ttype", 1);
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject e : where(s, "experts", e -> q.sport().equals(strOf(e, "sport")))) {
            long staked = 0;
            double back = 0;
            List<JsonObject> settled = settled(s, e, play >= 4 ? null : List.of(String.valueOf(play)), range);
            for (JsonObject p : settled) {
                staked += intOf(p, "prop_num");
                back += intOf(p, "prop_num") * Content.back(s, p);
            }
            if (!settled.isEmpty()) {
                long won = Math.round(back);
                sorted.add(obj("user_id", strOf(e, "id"), "nick", strOf(e, "nick"), "headimg", strOf(e, "headimg"), "nickColor", "#333333",
                        "plan", String.valueOf(settled.size()), "points", String.valueOf(staked), "frame_week", intOf(e, "frame_week"),
                        "score", String.valueOf(tab == 1 ? (staked == 0 ? 0 : Math.round(100 * back / staked)) : tab == 2 ? won - staked : won)));
            }
        }
        sorted.sort(Comparator.comparingDouble((JsonObject x) -> -Double.parseDouble(strOf(x, "score"))));
        return withMine(q, sorted, paged(q, sorted));
    }

    /**
     * An expert's settled plans (Content.settled) of those play types (every play when null) on the matches of the range:
     * 1 all, 2 the last 7 days, 3 the last 30, 4 this week (from Monday), 5 last week, 6 last month, 7 the month before.
     */
    static List<JsonObject> settled(BackendServer s, JsonObject e, List<String> plays, int range) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone), monday = today.with(java.time.DayOfWeek.MONDAY);
        java.time.LocalDate from = range == 2 ? today.minusDays(7) : range == 3 ? today.minusDays(30) : range == 4 ? monday
                : range == 5 ? monday.minusWeeks(1) : range >= 6 ? today.withDayOfMonth(1).minusMonths(range - 5) : java.time.LocalDate.MIN;
        java.time.LocalDate to = range == 5 ? monday : range >= 6 ? today.withDayOfMonth(1).minusMonths(range - 6) : java.time.LocalDate.MAX;
        List<JsonObject> out = Content.settled(s, e, plays, Long.MIN_VALUE);
        out.removeIf(p -> {
            java.time.LocalDate day = java.time.Instant.ofEpochSecond(Api.kickoff(s.store.byId("matches", strOf(p, "schedule_id")))).atZone(zone).toLocalDate();
            return day.isBefore(from) || !day.isBefore(to);
        });
        return out;
    }

    /** [settled, won, return on stake in percent, a won plan paying 1 + its odds (Content.back)] of settled plans. */
    static int[] tally(BackendServer s, List<JsonObject> settled) {
        int won = 0;
        double back = 0;
        for (JsonObject p : settled) {
            won += Content.result(s, p) == 1 ? 1 : 0;
            back += Content.back(s, p);
        }
        return new int[]{settled.size(), won, settled.isEmpty() ? 0 : (int) Math.round(100 * back / settled.size())};
    }

    /**
     * The honours board (荣誉): the experts of the sport with settled plans of the play tplay (0 胜平负, 1 进球, 2 串关,
     * 3 all) on matches of the month tdate (yyyyMM, empty for all): t1 the won plans, t2 the settled ones, t3 the hit
     * rate and t the return, in percent; sorted on column orderBy (0 t, 1 t1, 2 t2, 3 t3), orderWay 0 highest first.
     */
    static JsonObject kingHonours(BackendServer s, Req q) {
        int by = q.num("orderBy", 0);
        String month = q.str("tdate", "");
        List<String> plays = Content.plays(q.num("tplay", 3), "胜平负", "进球", "串关");
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject e : where(s, "experts", e -> q.sport().equals(strOf(e, "sport")))) {
            int[] r = tally(s, where(s, "plans", p -> strOf(e, "id").equals(strOf(p, "user_id")) && Content.result(s, p) != 0
                    && (plays == null || plays.contains(strOf(p, "play_type")))
                    && Api.day(Api.kickoff(s.store.byId("matches", strOf(p, "schedule_id")))).replace("-", "").startsWith(month)));
            if (r[0] > 0) {
                sorted.add(obj("user_id", strOf(e, "id"), "nick", strOf(e, "nick"), "headimg", strOf(e, "headimg"), "nickColor", "#333333",
                        "is_vip", intOf(e, "is_vip"), "show_dog", intOf(e, "is_vip"), "frame_week", intOf(e, "frame_week"), "honour", new JsonArray(),
                        "t1", String.valueOf(r[1]), "t2", String.valueOf(r[0]), "t3", Content.percent(r[1], r[0]), "t", String.valueOf(r[2])));
            }
        }
        String key = by == 1 ? "t1" : by == 2 ? "t2" : by == 3 ? "t3" : "t";
        Comparator<JsonObject> order = Comparator.comparingDouble(x -> Double.parseDouble(strOf(x, key)));
        sorted.sort(q.num("orderWay", 0) == 0 ? order.reversed() : order);
        return paged(q, sorted);
    }

    /**
     * A parlay ticket's bets and bonus (data: {multiple, types [n of n串1], matches [{id, odds [the picked options' odds]}]}):
     * each n串1 bets every n of the matches with one pick each, a bet costing 2 yuan times the multiple and paying
     * that times the product of its odds (北单 a share {@code rate} of it); max when every best pick wins, min the
     * least-paying bet of the smallest n.
     */
    static JsonObject bonus(Req q, double rate) {
        JsonObject data = com.google.gson.JsonParser.parseString(q.need("data")).getAsJsonObject();
        int multiple = Math.max(1, data.get("multiple").getAsInt());
        List<double[]> odds = new ArrayList<>();
        for (com.google.gson.JsonElement m : data.getAsJsonArray("matches")) {
            JsonArray picks = m.getAsJsonObject().getAsJsonArray("odds");
            double[] o = new double[picks.size()];
            for (int i = 0; i < o.length; i++) {
                o[i] = picks.get(i).getAsDouble();
            }
            java.util.Arrays.sort(o);
            odds.add(o);
        }
        long notes = 0;
        double max = 0, min = Double.MAX_VALUE;
        List<Integer> types = new ArrayList<>();
        data.getAsJsonArray("types").forEach(t -> types.add(t.getAsInt()));
        types.sort(null);
        for (int n : types) {
            for (int set = 0; set < 1 << odds.size(); set++) {
                if (Integer.bitCount(set) != n) continue;
                long bets = 1;
                double best = 1, least = 1;
                for (int i = 0; i < odds.size(); i++) {
                    if ((set & 1 << i) == 0) continue;
                    bets *= odds.get(i).length;
                    best *= odds.get(i)[odds.get(i).length - 1];
                    least *= odds.get(i)[0];
                }
                notes += bets;
                max += 2 * multiple * best * rate;
                if (n == types.get(0)) min = Math.min(min, 2 * multiple * least * rate);
            }
        }
        if (notes == 0) {
            throw new Fail(400, "请选择过关方式");
        }
        return obj("notes", notes, "money", String.valueOf(notes * 2 * multiple),
                "min", String.format(java.util.Locale.US, "%.2f", min), "max", String.format(java.util.Locale.US, "%.2f", max));
    }

    /** The page with the signed-in user's own row of the ranking (my), when they have one. */
    static JsonObject withMine(Req q, List<JsonObject> sorted, JsonObject page) {
        JsonObject u = q.userOrNull();
        for (JsonObject row : sorted) {
            if (u != null && strOf(u, "id").equals(strOf(row, "user_id"))) {
                page.add("my", row);
            }
        }
        return page;
    }

    /**
     * Experts ranked on their settled plans of one league (or of all leagues) of the play play_type (1 进球, 2 胜平负,
     * 3 串关) on the matches of rangeby (1 the last 7 days, 2 the last 30), on the figure the board shows: orderby 1
     * 回报率, 2 胜率; with the leagues that have settled plans.
     */
    static JsonObject leagueRank(BackendServer s, Req q, String leagueId) {
        List<String> plays = Content.plays(q.num("play_type", 0) - 1, "进球", "胜平负", "串关");
        long since = System.currentTimeMillis() / 1000 - (q.num("rangeby", 1) == 1 ? 7 : 30) * 86400L;
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject row : rows(s, q, null, 1, "r_succ")) {
            List<JsonObject> settled = Content.settled(s, Content.expert(s, strOf(row, "user_id")), plays, since);
            settled.removeIf(p -> leagueId != null && !leagueId.equals(strOf(s.store.byId("matches", strOf(p, "schedule_id")), "league_id")));
            int[] r = tally(s, settled);
            int won = r[1], all = r[0];
            if (all > 0) {
                // The figure the page's title names: 回报率 (orderby 1) or 胜率.
                row.addProperty("results", (q.num("orderby", 1) == 1 ? String.valueOf(r[2]) : Content.percent(won, all)) + "%");
                row.addProperty("c_win", won);
                row.addProperty("c_lose", all - won);
                row.addProperty("plan", String.valueOf(all));
                row.addProperty("r_succ", Content.percent(won, all));
                sorted.add(row);
            }
        }
        sorted.sort(Comparator.comparingDouble((JsonObject x) -> -Double.parseDouble(strOf(x, "results").replace("%", ""))));
        JsonObject page = paged(q, sorted);
        List<JsonObject> leagues = where(s, "leagues", l -> q.sport().equals(strOf(l, "sport")) && where(s, "plans", p -> Content.result(s, p) != 0
                && strOf(l, "id").equals(strOf(s.store.byId("matches", strOf(p, "schedule_id")), "league_id"))).size() > 0);
        JsonArray out = new JsonArray();
        for (JsonObject l : leagues) {
            out.add(obj("league_id", strOf(l, "id"), "name", strOf(l, "name_cn_short"), "lottery_type", "0"));
        }
        page.add("league", out);
        return page;
    }
}
