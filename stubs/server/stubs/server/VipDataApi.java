// Stand-in for the app's backend server: the paid data tabs of a match (Vip/getMenu, Vip/getSuspend, Vip/getJcSame, Data/getCompany...)
// computed from the store and the request. A user whose record has no is_vip 1 gets the unpaid answers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Req;

import static stubs.server.Api.array;
import static stubs.server.Api.intOf;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;
import static stubs.server.Api.where;

final class VipDataApi {
    /** The tabs of each sport, under the keys MemberBean reads. */
    static final String[] FT_TABS = {"getBaccara", "getSameOdds", "PlayerValue", "GetDiscrete", "Warning", "Forecast",
            "BetFa", "Trade", "getJcSame", "getFeature", "getStaticPredict"};
    static final String[] BSK_TABS = {"Suspend"};

    /** The hit-rate list of each VIP model (UserMemberHitRateActivity), by path. */
    static final String[][] HIT_LISTS = {{"Discrete/getDiscreteList", "离散分析"}, {"StaticPredict/getStaticPredictList", "静态预测"},
            {"SameOdds/getSameOddsList", "同赔制导"}, {"Trade/getTradeList", "砖家盈亏"}, {"PlayValue/getPlayValueList", "超级身价"},
            {"Feature/getFeatureList", "战绩特征"}, {"betFa/getBetFaList", "热度统计"}, {"Lottery/getSameList", "同奖分析"}};
    static final String[] OUTCOMES = {"主胜", "平", "客胜"};

    private VipDataApi() {
    }

    static void register(BackendServer s) {
        s.routes.put("Vip/getMenu", q -> menu(s, q));
        // type 0: the companies of the discrete (离散) model, 1: those of the same-odds (同赔) model
        s.routes.put("Data/getCompany", q -> {
            String model = q.num("type", 0) == 1 ? "sameodds" : "discrete";
            JsonArray a = new JsonArray();
            for (JsonObject c : where(s, "companies", c -> intOf(c, model) == 1)) {
                a.add(obj("company_id", strOf(c, "id"), "company_name", strOf(c, "company_name")));
            }
            return a;
        });
        for (String[] h : HIT_LISTS) {
            s.routes.put(h[0], q -> hitList(s, q, h[1]));
        }
        for (String path : new String[]{"Vip/getDiscrete", "Vip/getDiscreteChg", "Vip/getAvgOddsChg", "Vip/getSameOdds",
                "Vip/getSameMomentList", "Vip/getForecast", "Vip/getWarning", "Vip/getTrade", "Vip/getBetFa", "Vip/getFeature",
                "Vip/getPlayerValue", "Vip/getJcSame", "Vip/getStaticPredict"}) {
            // The models' own figures are not in the store: a paid user (or a finished match) gets the
            // empty answer the pages show as "no data"; an unpaid user gets the membership fault.
            s.routes.put(path, q -> {
                JsonObject m = Content.match(s, q.need("id"));
                if (!paid(q) && intOf(m, "match_state") >= 0) {
                    throw new Fail(3000, "开通会员后查看");
                }
                return new JsonArray();
            });
        }
        // 同奖分析: the finished football matches that had this match's European odds, with the outcome
        // they ended in (the store keeps one odds set per match, so every odds type compares that set).
        s.routes.put("Vip/getJcSame", q -> sameOdds(s, q, Content.match(s, q.need("id"))));
        s.routes.put("Lottery/getSameInfo", q -> sameOdds(s, q, Content.match(s, q.need("id"))));
        // A tap on a VIP tab: counted per menu type.
        s.routes.put("Vip/clickMenu", q -> {
            String type = q.need("type");
            List<JsonObject> seen = where(s, "menu_clicks", c -> type.equals(strOf(c, "type")));
            JsonObject c = seen.isEmpty() ? s.store.add("menu_clicks", obj("type", type, "count", 0)) : seen.get(0);
            c.addProperty("count", intOf(c, "count") + 1);
            return null;
        });
        s.routes.put("Vip/getSuspend", q -> {
            JsonObject m = Content.match(s, q.need("id"));
            // a finished match's data is open to all, as the app shows it to unpaid users too
            if (!paid(q) && intOf(m, "match_state") >= 0) {
                throw new Fail(3000, "开通会员后查看伤停信息");
            }
            return obj("suspend", obj("home", injuries(s, strOf(m, "home_id")), "away", injuries(s, strOf(m, "away_id"))));
        });
    }

    static JsonObject sameOdds(BackendServer s, Req q, JsonObject m) {
        if (!paid(q) && intOf(m, "match_state") >= 0) {
            throw new Fail(3000, "开通会员后查看");
        }
        String odds = strOf(m, "europe_home") + "/" + strOf(m, "europe_draw") + "/" + strOf(m, "europe_away");
        int[] wdl = new int[3];
        JsonArray lst = new JsonArray();
        for (JsonObject x : where(s, "matches", x -> x != m && "FT".equals(strOf(x, "sport")) && intOf(x, "match_state") == -1
                && odds.equals(strOf(x, "europe_home") + "/" + strOf(x, "europe_draw") + "/" + strOf(x, "europe_away")))) {
            int res = result(x);
            wdl[res]++;
            JsonObject league = s.store.byId("leagues", strOf(x, "league_id"));
            JsonArray o = new JsonArray();
            o.add(obj("win", strOf(x, "europe_home"), "draw", strOf(x, "europe_draw"), "lost", strOf(x, "europe_away")));
            lst.add(obj("league", league == null ? "" : strOf(league, "name_cn_short"), "match_time", strOf(x, "match_time"),
                    "home_name", teamName(s, strOf(x, "home_id")), "away_name", teamName(s, strOf(x, "away_id")),
                    "home_score", strOf(x, "home_score"), "away_score", strOf(x, "away_score"),
                    "home_score_half", strOf(x, "home_score_half"), "away_score_half", strOf(x, "away_score_half"),
                    "res", res + 1, "odds", o));
        }
        int total = wdl[0] + wdl[1] + wdl[2];
        int most = Math.max(wdl[0], Math.max(wdl[1], wdl[2]));
        JsonArray recommend = new JsonArray();
        for (int i = 0; i < 3 && total > 0; i++) {
            if (wdl[i] == most) {
                recommend.add(new String[]{"胜", "平", "负"}[i]);
            }
        }
        return obj("total", total, "win", wdl[0], "draw", wdl[1], "lose", wdl[2], "recommend", recommend,
                "recommend_r", total == 0 ? null : Math.round(100.0 * most / total) + "%", "lst", lst);
    }

    static String teamName(BackendServer s, String id) {
        JsonObject t = s.store.byId("teams", id);
        return t == null ? "" : strOf(t, "name_cn");
    }

    static boolean paid(Req q) {
        JsonObject u = q.userOrNull();
        return u != null && intOf(u, "is_vip") == 1;
    }

    /** {Match: count of the sport's finished matches of the last 30 days, tab key: BuyMemberBean...}. */
    static JsonObject menu(BackendServer s, Req q) {
        JsonObject m = Content.match(s, q.need("id"));
        String sport = strOf(m, "sport");
        long since = System.currentTimeMillis() / 1000 - 30L * 24 * 3600;
        int count = where(s, "matches", x -> sport.equals(strOf(x, "sport")) && intOf(x, "match_state") == -1
                && Api.kickoff(x) >= since).size();
        boolean paid = paid(q);
        JsonObject out = obj("Match", String.valueOf(count));
        for (String tab : "BSK".equals(sport) ? BSK_TABS : FT_TABS) {
            JsonObject b = obj("showBuySVip", 0, "showBuyVip", paid ? 0 : 1,
                    "WinAndDefeat", paid ? content(s, m, tab) : "");
            if (!paid) {
                b.add("shopsingle", obj("price", prices(s), "vip_limit", "0", "vinfo", obj("desc_icon", "")));
            }
            out.add(tab, b);
        }
        return out;
    }

    /** What a paid tab shows first: the road page's address, else the home team's record in finished matches. */
    static String content(BackendServer s, JsonObject m, String tab) {
        if ("getBaccara".equals(tab)) {
            return "https://match-web.example/Wap/djpl_app.html?id=" + strOf(m, "id");
        }
        String team = strOf(m, "home_id");
        int[] wdl = new int[3];
        for (JsonObject x : where(s, "matches", x -> intOf(x, "match_state") == -1
                && (team.equals(strOf(x, "home_id")) || team.equals(strOf(x, "away_id"))))) {
            int diff = intOf(x, "home_score") - intOf(x, "away_score");
            if (!team.equals(strOf(x, "home_id"))) {
                diff = -diff;
            }
            wdl[diff > 0 ? 0 : diff == 0 ? 1 : 2]++;
        }
        return String.format("近%d场 %d胜%d平%d负", wdl[0] + wdl[1] + wdl[2], wdl[0], wdl[1], wdl[2]);
    }

    /** The VIP offers of the shop, as the single-purchase price list (ShopBean) reads them. */
    static JsonArray prices(BackendServer s) {
        JsonArray a = new JsonArray();
        for (JsonObject v : where(s, "shop", x -> "vip".equals(strOf(x, "kind")))) {
            a.add(obj("id", strOf(v, "id"), "price", strOf(v, "price"), "price_original", strOf(v, "price_original"),
                    "num", strOf(v, "days"), "discount", "", "gift_points", "0", "gift_ticket", "0", "gift_silkbag", "0",
                    // is_use 1: the pack can be chosen (0 greys it out on the membership screen)
                    "is_use", 1, "is_discount", 0));
        }
        return a;
    }

    static JsonArray injuries(BackendServer s, String team) {
        return array(where(s, "injuries", x -> team.equals(strOf(x, "team_id"))));
    }

    /** The football matches of the day (date, yyyy-MM-dd), each with the model's pick; sort DESC/ASC orders by the pick's probability. */
    static JsonObject hitList(BackendServer s, Req q, String model) {
        String date = q.str("date", Api.day(System.currentTimeMillis() / 1000));
        boolean paid = paid(q);
        List<JsonObject> rows = new ArrayList<>();
        TreeSet<String> leagues = new TreeSet<>();
        for (JsonObject m : where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && pick(m) >= 0
                && date.equals(Api.day(Api.kickoff(m))))) {
            rows.add(row(m, paid));
            JsonObject league = s.store.byId("leagues", strOf(m, "league_id"));
            if (league != null) {
                leagues.add(strOf(league, "name_cn_short"));
            }
        }
        String sort = q.str("sort", "");
        if (!sort.isEmpty()) {
            Comparator<JsonObject> byRate = Comparator.comparingInt(r -> intOf(r, "rate"));
            rows.sort("ASC".equalsIgnoreCase(sort) ? byRate : byRate.reversed());
        }
        long since = System.currentTimeMillis() / 1000 - 30L * 24 * 3600;
        int n = 0;
        int hit = 0;
        for (JsonObject m : where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && intOf(m, "match_state") == -1
                && pick(m) >= 0 && Api.kickoff(m) >= since)) {
            n++;
            hit += pick(m) == result(m) ? 1 : 0;
        }
        JsonArray tags = new JsonArray();
        leagues.forEach(tags::add);
        JsonObject out = obj("count", String.valueOf(rows.size()), "c_30_num", hit + "/" + n,
                "c_30_per", n == 0 ? "0%" : Math.round(100.0 * hit / n) + "%", "color", "#1E88E5",
                "introduction", obj("content", String.format("%s模型近30天推荐%d场，命中%d场。", model, n, hit),
                        "renewal", paid ? "" : "开通会员查看全部预测"),
                "c_tag", tags, "list", array(rows));
        if (!paid) {
            out.add("vip_single", obj("price", prices(s), "vip_limit", "0"));
        }
        return out;
    }

    /** One match of a hit-rate list; the pick itself is shown to paid users only. */
    static JsonObject row(JsonObject m, boolean paid) {
        int pick = pick(m);
        double[] odds = odds(m);
        double sum = 1 / odds[0] + 1 / odds[1] + 1 / odds[2];
        int rate = (int) Math.round(100 / odds[pick] / sum);
        JsonObject r = obj("id", strOf(m, "id"), "lottery_type", strOf(m, "lottery_type"), "league_id", strOf(m, "league_id"),
                "home_id", strOf(m, "home_id"), "away_id", strOf(m, "away_id"), "match_state", strOf(m, "match_state"),
                "match_time", strOf(m, "match_time"), "home_score", strOf(m, "home_score"), "away_score", strOf(m, "away_score"),
                "home_score_half", strOf(m, "home_score_half"), "away_score_half", strOf(m, "away_score_half"),
                "issue_num", strOf(m, "issue_num"), "rightPer", String.valueOf(rate), "rate", rate,
                "isRight", intOf(m, "match_state") == -1 && pick == result(m) ? 1 : 0, "is_vip", paid ? 1 : 0,
                "tag", obj("left", obj("key", "预测", "value", paid ? OUTCOMES[pick] : "开通会员查看"),
                        "right", obj("key", "欧赔", "value", paid ? String.valueOf(odds[pick]) : "-")));
        return r;
    }

    static double[] odds(JsonObject m) {
        try {
            return new double[]{Double.parseDouble(strOf(m, "europe_home")), Double.parseDouble(strOf(m, "europe_draw")),
                    Double.parseDouble(strOf(m, "europe_away"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The model's pick: the outcome with the lowest European odds (0 home, 1 draw, 2 away), -1 without odds. */
    static int pick(JsonObject m) {
        double[] o = odds(m);
        if (o == null) {
            return -1;
        }
        return o[0] <= o[1] && o[0] <= o[2] ? 0 : o[1] <= o[2] ? 1 : 2;
    }

    static int result(JsonObject m) {
        int diff = intOf(m, "home_score") - intOf(m, "away_score");
        return diff > 0 ? 0 : diff == 0 ? 1 : 2;
    }
}
