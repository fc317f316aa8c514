// Stand-in for the app's backend server: the home tab's gift packs, World Cup, AI decision and data
// centre endpoints, each computed from the store and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Req;

import static stubs.server.Api.array;
import static stubs.server.Api.intOf;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;
import static stubs.server.Api.where;

final class HomeApi {
    private HomeApi() {
    }

    static void register(BackendServer s) {
        s.routes.put("Data/getHotLeague", q -> {
            JsonArray out = new JsonArray();
            where(s, "leagues", l -> q.sport().equals(strOf(l, "sport")) && "1".equals(strOf(l, "is_hot"))).forEach(l -> out.add(leagueRow(l)));
            return out;
        });
        s.routes.put("Data/getLeague", q -> areaLeagues(s, q));
        s.routes.put("Data/getScore", q -> {
            JsonObject l = s.store.need("leagues", q.need("league_id"), 400, "赛事不存在");
            if ("2".equals(strOf(l, "type"))) {
                // a cup has a table for each group of its teams
                List<String> groups = new ArrayList<>();
                for (JsonObject t : where(s, "teams", t -> strOf(l, "id").equals(strOf(t, "league_id")))) {
                    if (!groups.contains(strOf(t, "league_group"))) {
                        groups.add(strOf(t, "league_group"));
                    }
                }
                JsonArray tables = new JsonArray();
                groups.forEach(g -> tables.add(obj("league_group", g, "scores", standings(s, l, "all", g))));
                return obj("league_type", "2", "options_cur", "", "rules", "", "options", new JsonArray(), "scores", tables);
            }
            JsonObject scores = obj("totalScore", standings(s, l, "all", null), "homeScore", standings(s, l, "home", null),
                    "awayScore", standings(s, l, "away", null), "halfScore", standings(s, l, "half", null));
            return obj("league_id", strOf(l, "id"), "league_type", strOf(l, "type"), "options_cur", "", "rules", "",
                    "options", new JsonArray(), "scores", scores, "scores_color", new JsonArray());
        });
        s.routes.put("Data/getMatch", q -> {
            JsonObject l = s.store.need("leagues", q.need("league_id"), 400, "赛事不存在");
            // a round is a match day of the league, in kickoff order
            List<JsonObject> games = where(s, "matches", m -> strOf(l, "id").equals(strOf(m, "league_id")));
            games.sort(Comparator.comparingLong(Api::kickoff));
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            for (JsonObject m : games) {
                byDay.computeIfAbsent(Api.day(Api.kickoff(m)), d -> new JsonArray()).add(obj("id", strOf(m, "id"),
                        "home_id", strOf(m, "home_id"), "away_id", strOf(m, "away_id"), "home_rank", strOf(m, "home_rank"),
                        "away_rank", strOf(m, "away_rank"), "match_state", strOf(m, "match_state"), "match_time", strOf(m, "match_time"),
                        "home_score", strOf(m, "home_score"), "away_score", strOf(m, "away_score"),
                        "home_score_half", strOf(m, "home_score_half"), "away_score_half", strOf(m, "away_score_half")));
            }
            JsonArray rounds = new JsonArray(), schedule = new JsonArray();
            String today = Api.day(System.currentTimeMillis() / 1000);
            int current = 0, n = 0;
            for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
                rounds.add(obj("id", String.valueOf(n), "name", "第" + (n + 1) + "轮"));
                schedule.add(obj("league_round", String.valueOf(n), "schedule", e.getValue()));
                current = e.getKey().compareTo(today) <= 0 ? n : current;
                n++;
            }
            return obj("league_type", strOf(l, "type"), "options_cur", "", "options", new JsonArray(),
                    "rounds_cur", String.valueOf(current), "rounds", rounds, "schedule", schedule);
        });
        // the rule page that the data names, served by the stand-in itself
        s.routes.put("Ai/getRule", q -> obj("rule", s.baseUrl() + java.net.URI.create(strOf(s.store.config(), "ai_rule")).getPath().substring(1)));
        s.routes.put("Ai/getToday", q -> {
            boolean open = isVip(q.userOrNull());
            List<JsonObject> games = aiMatches(s, q, m -> intOf(m, "match_state") >= 0, "");
            return aiPage(s, q, games, open, open);
        });
        s.routes.put("Ai/getHistory", q -> aiPage(s, q, aiMatches(s, q, m -> intOf(m, "match_state") == -1, q.str("date", "")), true, isVip(q.userOrNull())));
        s.routes.put("Ai/getRecord", q -> {
            JsonObject u = q.userOrNull();
            JsonObject out = aiPage(s, q, new ArrayList<>(), false, isVip(u));
            out.addProperty("note", "");
            out.add("bind", obj("tips", "绑定后第一时间收到AI推荐", "tips_activity", "",
                    "sms", obj("state", u != null && !strOf(u, "phone").isEmpty() ? 1 : 0, "tips", "短信提醒"),
                    "wechat", obj("state", 0, "tips", "公众号提醒")));
            return out;
        });
        s.routes.put("Data/getFifaRanking", q -> {
            int sex = q.num("sex", 1), continent = q.num("continent", 0);
            List<String> times = new ArrayList<>();
            for (JsonObject r : where(s, "fifa", r -> intOf(r, "sex") == sex)) {
                if (!times.contains(strOf(r, "time"))) {
                    times.add(strOf(r, "time"));
                }
            }
            times.sort(Comparator.reverseOrder());
            String time = q.str("update", times.isEmpty() ? "" : times.get(0));
            List<JsonObject> rows = where(s, "fifa", r -> intOf(r, "sex") == sex && time.equals(strOf(r, "time"))
                    && (continent == 0 || continent == intOf(r, "continent")));
            rows.sort(Comparator.comparingInt(r -> intOf(r, "rank")));
            JsonArray areas = new JsonArray();
            String[] names = {"全部", "欧洲", "南美洲", "亚洲", "非洲", "中北美洲", "大洋洲"};
            for (int i = 0; i < names.length; i++) {
                areas.add(obj("id", i, "name_cn", names[i]));
            }
            JsonArray timeList = new JsonArray();
            times.forEach(timeList::add);
            return obj("areas", areas, "rankings", array(rows), "time_list", timeList);
        });
        s.routes.put("Data/getRankShoot", q -> playerRank(s, q, "goals"));
        s.routes.put("Data/getRankAssist", q -> playerRank(s, q, "assist"));
        s.routes.put("Data/getRankValue", q -> {
            String league = q.need("league_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : where(s, "teams", t -> league.equals(strOf(t, "league_id")))) {
                JsonObject row = obj("team_id", strOf(t, "id"));
                int total = 0;
                for (String pos : new String[]{"forward", "midfield", "guard", "goalkeeper"}) {
                    int v = where(s, "players", p -> strOf(t, "id").equals(strOf(p, "team_id")) && pos.equals(strOf(p, "position")))
                            .stream().mapToInt(p -> intOf(p, "value")).sum();
                    row.addProperty("v_" + pos, String.valueOf(v));
                    total += v;
                }
                row.addProperty("v_total", String.valueOf(total));
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt(r -> -intOf(r, "v_total")));
            return array(rows);
        });
        s.routes.put("Giftbag/getDetail", q -> s.store.need("giftbags", q.need("id"), 400, "礼包不存在"));
        s.routes.put("Giftbag/doReceive", q -> {
            JsonObject u = q.user();
            JsonObject g = s.store.need("giftbags", q.need("id"), 400, "礼包不存在");
            int times = Math.max(1, intOf(g, "exchange_times"));
            if (where(s, "orders", o -> "giftbag".equals(strOf(o, "kind")) && strOf(g, "id").equals(strOf(o, "item"))
                    && strOf(u, "id").equals(strOf(o, "uid")) && intOf(o, "status") == 1).size() >= times) {
                throw new Fail(400, "已达领取上限");
            }
            JsonObject item = obj("id", strOf(g, "id"), "kind", "giftbag", "name", "礼包" + strOf(g, "id"), "price", intOf(g, "g_buy"));
            if ("1".equals(strOf(g, "g_buy_type"))) {
                s.store.add("orders", obj("uid", strOf(u, "id"), "kind", "giftbag", "item", strOf(g, "id"), "num", 1,
                        "price", 0, "plat", 0, "status", 1, "settled", true, "time", System.currentTimeMillis() / 1000));
                // what the pack holds: its 积分 go to the points, its 锦囊 to the silk bags
                for (com.google.gson.JsonElement e : g.getAsJsonArray("lst")) {
                    JsonObject l = e.getAsJsonObject();
                    if ("积分".equals(strOf(l, "c_center"))) {
                        MoneyApi.move(s, u, "points", intOf(l, "c_number"), 5, "福利礼包");
                    } else if ("锦囊".equals(strOf(l, "c_center"))) {
                        MoneyApi.bags(u, new java.math.BigDecimal(strOf(l, "c_number")));
                    }
                }
                return null;
            }
            // A paid pack is paid through Alipay or WeChat (unpaid until the test marks it) or from coins.
            return Pay.order(s, q, item, 1, q.num("plat", 0), "coins");
        });
    }

    /** A league as the data centre's lists read it. */
    static JsonObject leagueRow(JsonObject l) {
        return obj("id", strOf(l, "id"), "league_id", strOf(l, "id"), "name_cn", strOf(l, "name_nomal"),
                "name_cn_short", strOf(l, "name_cn_short"), "logo", "", "type", strOf(l, "type"),
                "curr_season", strOf(l, "season"), "match_season", l.has("seasons") ? l.get("seasons") : new JsonArray());
    }

    /** The leagues of one area (0 international, 1 Europe, 2 America, 3 Asia, 4 Oceania, 5 Africa), grouped by country. */
    static JsonArray areaLeagues(BackendServer s, Req q) {
        String area = String.valueOf(q.num("area_id", 0));
        Map<String, JsonArray> byCountry = new LinkedHashMap<>();
        for (JsonObject l : where(s, "leagues", l -> q.sport().equals(strOf(l, "sport")) && area.equals(strOf(l, "area")))) {
            byCountry.computeIfAbsent(strOf(l, "country"), c -> new JsonArray()).add(leagueRow(l));
        }
        JsonArray groups = new JsonArray();
        byCountry.forEach((country, list) -> groups.add(obj("id", country, "name_cn", country, "logo", "", "list", list)));
        return groups;
    }

    /** The table of the finished matches of the league's teams (of one group, or null for all): all, home or away games, or the half-time scores ("loss" counts lost games, "lose" goals against). */
    static JsonArray standings(BackendServer s, JsonObject league, String which, String group) {
        Map<String, int[]> table = new LinkedHashMap<>(); // match, win, draw, lost, goals for, goals against, clean sheets
        for (JsonObject t : where(s, "teams", t -> strOf(league, "id").equals(strOf(t, "league_id")) && (group == null || group.equals(strOf(t, "league_group"))))) {
            table.put(strOf(t, "id"), new int[7]);
        }
        String suffix = "half".equals(which) ? "_half" : "";
        for (JsonObject m : where(s, "matches", m -> strOf(league, "id").equals(strOf(m, "league_id")) && intOf(m, "match_state") == -1)) {
            for (String side : new String[]{"home", "away"}) {
                if (("home".equals(which) || "away".equals(which)) && !side.equals(which) || !table.containsKey(strOf(m, side + "_id"))) {
                    continue;
                }
                String other = "home".equals(side) ? "away" : "home";
                int get = intOf(m, side + "_score" + suffix), loss = intOf(m, other + "_score" + suffix);
                int[] r = table.get(strOf(m, side + "_id"));
                r[0]++;
                r[get > loss ? 1 : get == loss ? 2 : 3]++;
                r[4] += get;
                r[5] += loss;
                r[6] += loss == 0 ? 1 : 0;
            }
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(table.entrySet());
        rows.sort(Comparator.comparingInt((Map.Entry<String, int[]> e) -> -(3 * e.getValue()[1] + e.getValue()[2]))
                .thenComparingInt(e -> -(e.getValue()[4] - e.getValue()[5])).thenComparingInt(e -> -e.getValue()[4]));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, int[]> e : rows) {
            int[] r = e.getValue();
            out.add(obj("rank", String.valueOf(out.size() + 1), "team_id", e.getKey(), "match", String.valueOf(r[0]),
                    "win", String.valueOf(r[1]), "draw", String.valueOf(r[2]), "loss", String.valueOf(r[3]),
                    "get", String.valueOf(r[4]), "lose", String.valueOf(r[5]), "clean", String.valueOf(r[6]),
                    "score", String.valueOf(3 * r[1] + r[2]), "color_num", "-1"));
        }
        return out;
    }

    /** The league's players with goals (or assists), most first. */
    static JsonArray playerRank(BackendServer s, Req q, String what) {
        String league = q.need("league_id");
        String home = "goals".equals(what) ? "home_goals" : "home_assist", away = "goals".equals(what) ? "away_goals" : "away_assist";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : where(s, "players", p -> league.equals(strOf(p, "league_id")) && intOf(p, home) + intOf(p, away) > 0)) {
            rows.add(obj("player_id", strOf(p, "id"), "player_name", strOf(p, "name"), "team_id", strOf(p, "team_id"),
                    home, strOf(p, home), away, strOf(p, away), what, String.valueOf(intOf(p, home) + intOf(p, away))));
        }
        rows.sort(Comparator.comparingInt(r -> -intOf(r, what)));
        return array(rows);
    }

    /** The home tab's VIP reminder: 1 when a VIP has a day or less left, else 0 (no reminder). */
    static int vipState(JsonObject u) {
        return isVip(u) && intOf(u, "vip_total_day") <= 1 ? 1 : 0;
    }

    static boolean isVip(JsonObject u) {
        return u != null && intOf(u, "is_vip") == 1;
    }

    /** Football matches with odds that pass the filter, of one day or of the days "from#to" ("" any), of menu 1 (lottery games) or all, in kickoff order. */
    static List<JsonObject> aiMatches(BackendServer s, Req q, java.util.function.Predicate<JsonObject> state, String date) {
        int menu = q.num("menu", 0);
        String from = date.split("#")[0], to = date.contains("#") ? date.split("#")[1] : from;
        List<JsonObject> games = where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && !strOf(m, "europe_home").isEmpty() && state.test(m)
                && (date.isEmpty() || Api.day(Api.kickoff(m)).compareTo(from) >= 0 && Api.day(Api.kickoff(m)).compareTo(to) <= 0)
                && (menu != 1 || !strOf(m, "lottery_type").isEmpty()));
        games.sort(Comparator.comparingLong(Api::kickoff));
        return games;
    }

    /** A page of AI picks (10 a page) with the hit record of the settled picks and the VIP offer. */
    static JsonObject aiPage(BackendServer s, Req q, List<JsonObject> games, boolean showPick, boolean vip) {
        JsonArray lst = new JsonArray();
        int from = (Math.max(1, q.num("page", 1)) - 1) * 10;
        for (int i = from; i < Math.min(games.size(), from + 10); i++) {
            lst.add(DetailApi.aiRow(s, games.get(i), showPick));
        }
        int settled = 0, hit = 0;
        JsonArray notice = new JsonArray();
        for (JsonObject m : where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && !strOf(m, "europe_home").isEmpty() && intOf(m, "match_state") == -1)) {
            JsonObject row = DetailApi.aiRow(s, m, true);
            settled++;
            if (intOf(row, "guess_succ") == 1) {
                hit++;
                JsonObject mt = row.getAsJsonObject("match");
                notice.add(strOf(mt, "home") + " VS " + strOf(mt, "away") + " " + strOf(row, "tips") + " 命中");
            }
        }
        JsonArray statistic = new JsonArray();
        statistic.add(obj("c", Content.percent(hit, settled) + "%", "tit", "命中率"));
        statistic.add(obj("c", String.valueOf(hit), "tit", "命中场次"));
        statistic.add(obj("c", String.valueOf(aiMatches(s, q, m -> intOf(m, "match_state") >= 0, "").size()), "tit", "待开赛"));
        JsonArray menu = new JsonArray();
        menu.add(obj("name", "全部", "type", 0));
        menu.add(obj("name", "竞彩", "type", 1));
        return obj("banner", "", "lst", lst, "notice", notice, "price", DetailApi.aiPrice(s, vip), "statistic", statistic,
                "menu", menu, "tips", obj("none", "暂无AI推荐", "desc", "开赛前将更新推荐"));
    }

    /** The floating gift-pack icon of the home tab: the first banner placed "float", its expiry fixed on first ask. */
    static JsonObject floatingLayer(BackendServer s) {
        List<JsonObject> floats = where(s, "banners", b -> "float".equals(strOf(b, "place")));
        if (floats.isEmpty()) {
            return obj("is_open", 0);
        }
        JsonObject b = floats.get(0);
        JsonObject extra = b.getAsJsonObject("extra");
        if (extra != null && !extra.has("expire")) {
            extra.addProperty("expire", String.valueOf(System.currentTimeMillis() / 1000 + intOf(extra, "expire_hours") * 3600L));
        }
        return obj("is_open", 1, "list", b);
    }

    /** The home tab's popups: the banners placed "alert". */
    static JsonObject alerts(BackendServer s) {
        List<JsonObject> alerts = where(s, "banners", b -> "alert".equals(strOf(b, "place")));
        return obj("is_open", alerts.isEmpty() ? 0 : 1, "list", array(alerts));
    }
}
