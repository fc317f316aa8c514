// Stand-in for the app's backend server: the expert tab's rankings (lottery king, VIP, silk bag, league),
// expert push, plan favourites and the arena, each computed from the store and the request.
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
        s.routes.put("Rank/getVip", q -> paged(q, rows(s, q, q.num("type", 0), "total")));
        s.routes.put("Rank/getSilkbag", q -> paged(q, rows(s, q, q.num("type", 0), "total")));
        s.routes.put("Rank/getPlanLeague", q -> leagueRank(s, q, null));
        s.routes.put("Rank/getPlanLeagueSingle", q -> leagueRank(s, q, q.need("league_id")));
        s.routes.put("Expert/getExpertHot", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : where(s, "matches", m -> q.sport().equals(strOf(m, "sport")) && intOf(m, "match_state") != -1)) {
                List<JsonObject> open = where(s, "plans", p -> strOf(m, "id").equals(strOf(p, "schedule_id")) && intOf(p, "guess_succ") == 0);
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
                        "gift_ticket", "0", "gift_points", "0"));
            }
            List<JsonObject> arena = where(s, "arena_plays", a -> intOf(a, "type") == q.num("type", 0));
            return obj("tips", "余额" + intOf(u, "coins") + "球币" + (arena.isEmpty() ? "" : "，" + strOf(arena.get(0), "fee")),
                    "points", new JsonArray(), "shops", shops);
        });
        s.routes.put("Plan/getMatchList", q -> {
            // The football matches not yet started on the day asked (yyyy-MM-dd, today by default), of the 竞彩 (type 5)
            // or 北单 (type 6) lottery, as one group of rows to pick from.
            String date = q.str("date", Api.day(System.currentTimeMillis() / 1000));
            int lottery = q.num("type", 5) == 6 ? 2 : 1;
            List<JsonObject> day = where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && intOf(m, "match_state") == 0
                    && intOf(m, "lottery_type") == lottery && date.equals(Api.day(Api.kickoff(m))));
            day.sort(Comparator.comparingLong(Api::kickoff));
            JsonArray items = new JsonArray();
            for (JsonObject m : day) {
                JsonObject l = s.store.byId("leagues", strOf(m, "league_id"));
                JsonArray odds = new JsonArray();
                for (String k : new String[]{"europe_home", "europe_draw", "europe_away"}) {
                    odds.add(Double.parseDouble(strOf(m, k)));
                }
                items.add(obj("scheId", strOf(m, "id"), "homeTeamId", strOf(m, "home_id"), "awayTeamId", strOf(m, "away_id"),
                        "homeRank", strOf(m, "home_rank"), "awayRank", strOf(m, "away_rank"), "closeTime", strOf(m, "match_time"),
                        "code", strOf(m, "issue_num"), "label", l == null ? "" : strOf(l, "name_cn_short"),
                        "pointText", strOf(m, "handicap_goal"), "odds", odds));
            }
            if (day.isEmpty()) {
                return new JsonArray();
            }
            String week = new java.text.SimpleDateFormat("EEE", java.util.Locale.CHINA).format(new java.util.Date(Api.kickoff(day.get(0)) * 1000));
            return array(List.of(obj("title", week, "desc", date, "total", day.size(), "items", items)));
        });
        s.routes.put("Expert/getRecordSpread", q -> {
            // The expert's settled plans per league: count, hit rate and return; orderby 0 by count, 1 by hit rate, 2 by return.
            String id = Content.expert(s, q.need("id")).get("id").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.store.all("leagues")) {
                List<JsonObject> settled = where(s, "plans", p -> id.equals(strOf(p, "user_id")) && intOf(p, "guess_succ") != 0
                        && strOf(l, "id").equals(strOf(s.store.byId("matches", strOf(p, "schedule_id")), "league_id")));
                if (!settled.isEmpty()) {
                    int won = (int) settled.stream().filter(p -> intOf(p, "guess_succ") == 1).count();
                    double back = settled.stream().mapToDouble(p -> intOf(p, "guess_succ") == 1 ? 1 + Double.parseDouble(strOf(p, "odds1")) : 0).sum();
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

    /** One row per expert of the request's sport, counting plans of play type {@code play} (0 = all), best {@code by} first. */
    static List<JsonObject> rows(BackendServer s, Req q, int play, String by) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : where(s, "experts", e -> q.sport().equals(strOf(e, "sport")))) {
            int[] r = Content.record(s, e, play == 0 ? null : String.valueOf(play));
            JsonObject u = Content.expertUser(s, q, e);
            out.add(obj("user_id", strOf(e, "id"), "nick", strOf(e, "nick"), "headimg", strOf(e, "headimg"),
                    "is_vip", intOf(e, "is_vip"), "gz", u.get("gz"), "nickColor", "#333333", "level", String.valueOf(1 + r[1]),
                    "total", String.valueOf(r[1]), "friend_total", String.valueOf(r[0]), "plan", String.valueOf(r[0]),
                    "re_win", String.valueOf(r[1]), "re_lose", String.valueOf(r[0] - r[1]), "re_draw", "0",
                    "c_win", r[1], "c_lose", r[0] - r[1], "c_draw", 0,
                    "r_succ", Content.percent(r[1], r[0]), "r_return", Content.returnRate(s, e), "honour", new JsonArray()));
        }
        out.sort(Comparator.comparingDouble((JsonObject x) -> -Double.parseDouble(strOf(x, by)))
                .thenComparing(x -> -Double.parseDouble(strOf(x, "r_return"))));
        return out;
    }

    static JsonObject lotteryKing(BackendServer s, Req q) {
        List<JsonObject> sorted = rows(s, q, q.num("type", 0), "r_succ");
        JsonObject page = paged(q, sorted);
        JsonObject u = q.userOrNull();
        for (JsonObject row : sorted) {
            if (u != null && strOf(u, "id").equals(strOf(row, "user_id"))) {
                page.add("my", row);
            }
        }
        page.addProperty("rule", q.num("getrule", 0) == 1 ? "按命中率排名，命中率相同按回报率排名" : "");
        return page;
    }

    /** Experts ranked on the plans of one league (or of all leagues), with the leagues that have settled plans. */
    static JsonObject leagueRank(BackendServer s, Req q, String leagueId) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject row : rows(s, q, q.num("play_type", 0), "r_succ")) {
            int won = 0, all = 0;
            for (JsonObject p : where(s, "plans", p -> strOf(row, "user_id").equals(strOf(p, "user_id")) && intOf(p, "guess_succ") != 0
                    && (leagueId == null || leagueId.equals(strOf(s.store.byId("matches", strOf(p, "schedule_id")), "league_id"))))) {
                all++;
                won += intOf(p, "guess_succ") == 1 ? 1 : 0;
            }
            if (all > 0) {
                row.addProperty("c_win", won);
                row.addProperty("c_lose", all - won);
                row.addProperty("plan", String.valueOf(all));
                row.addProperty("r_succ", Content.percent(won, all));
                sorted.add(row);
            }
        }
        sorted.sort(Comparator.comparingDouble((JsonObject x) -> -Double.parseDouble(strOf(x, "r_succ"))));
        JsonObject page = paged(q, sorted);
        List<JsonObject> leagues = where(s, "leagues", l -> where(s, "plans", p -> intOf(p, "guess_succ") != 0
                && strOf(l, "id").equals(strOf(s.store.byId("matches", strOf(p, "schedule_id")), "league_id"))).size() > 0);
        JsonArray out = new JsonArray();
        for (JsonObject l : leagues) {
            out.add(obj("league_id", strOf(l, "id"), "name", strOf(l, "name_cn_short"), "lottery_type", "0"));
        }
        page.add("league", out);
        return page;
    }
}
