// Stand-in for the app's backend server: the paid data tabs of a match (Vip/getMenu, Vip/getSuspend, Vip/getJcSame, Data/getCompany...)
// computed from the store and the request. A user whose record has no is_vip 1 gets the unpaid answers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
            {"SameOdds/getSameOddsList", "同赔制导"}, {"Trade/getTradeList", "热度统计"}, {"PlayValue/getPlayValueList", "超级身价"},
            {"Feature/getFeatureList", "战绩特征"}, {"betFa/getBetFaList", "砖家盈亏"}, {"Lottery/getSameList", "同奖分析"}};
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
        s.routes.put("Vip/getTrade", q -> trade(s, gate(q, Content.match(s, q.need("id")))));
        s.routes.put("Vip/getPlayerValue", q -> playerValue(s, gate(q, Content.match(s, q.need("id")))));
        // 静态预测 (双方基本面数据): the teams' records and the matches like this one, as 战绩特征 reads them
        s.routes.put("Vip/getStaticPredict", q -> feature(s, gate(q, Content.match(s, q.need("id")))));
        s.routes.put("Vip/getDiscrete", q -> discrete(s, gate(q, Content.match(s, q.need("id"))), q.str("companyIds", "")));
        // The companies' average odds and spread at each move, newest first: the averages screen and the spreads screen read the same rows
        s.routes.put("Vip/getAvgOddsChg", q -> changes(s, q, gate(q, Content.match(s, q.need("id"))), q.str("companyIds", "")));
        s.routes.put("Vip/getDiscreteChg", q -> changes(s, q, gate(q, Content.match(s, q.need("id"))), q.str("companyIds", "")));
        s.routes.put("Vip/getSameOdds", q -> sameOddsGuide(s, gate(q, Content.match(s, q.need("id"))), q.str("companyId", "")));
        s.routes.put("Vip/getSameMomentList", q -> sameMoments(s, q, gate(q, Content.match(s, q.need("id"))), q.str("companyId", "")));
        s.routes.put("Vip/getForecast", q -> forecast(s, gate(q, Content.match(s, q.need("id")))));
        s.routes.put("Vip/getWarning", q -> warning(s, gate(q, Content.match(s, q.need("id")))));
        s.routes.put("Vip/getFeature", q -> feature(s, gate(q, Content.match(s, q.need("id")))));
        s.routes.put("Vip/getBetFa", q -> betFa(s, gate(q, Content.match(s, q.need("id")))));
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
        // The VIP offers of one model (UserDecisionProfileActivity): the shop's VIP packs, the model's icon and the user's VIP end
        s.routes.put("Prop/getVipSingle", q -> {
            String type = q.need("type");
            List<JsonObject> policy = where(s, "policies", p -> type.equals(strOf(p, "type")));
            JsonObject u = q.userOrNull();
            return obj("price", prices(s), "vip_limit", u == null || strOf(u, "vip_limit").isEmpty() ? "0" : strOf(u, "vip_limit"),
                    "vinfo", obj("desc_icon", policy.isEmpty() ? "" : strOf(policy.get(0), "icon")));
        });
        // One same-odds row of the hit-rate list again, for the company chosen in its filter
        s.routes.put("SameOdds/sameOddsInfo", q -> obj("sameOddsInfo", sameOddsGuide(s,
                gate(q, Content.match(s, q.need("scheduleId"))), q.str("companyId", ""))));
        s.routes.put("Vip/getSuspend", q -> {
            JsonObject m = Content.match(s, q.need("id"));
            // a finished match's data is open to all, as the app shows it to unpaid users too
            if (!paid(q) && intOf(m, "match_state") >= 0) {
                throw new Fail(3000, "开通会员后查看伤停信息");
            }
            return obj("suspend", obj("home", injuries(s, strOf(m, "home_id")), "away", injuries(s, strOf(m, "away_id"))));
        });
    }

    /** The match, when the user may see its paid data: a VIP, or anyone once the match is over; else the membership fault. */
    static JsonObject gate(Req q, JsonObject m) {
        if (!paid(q) && intOf(m, "match_state") >= 0) {
            throw new Fail(3000, "开通会员后查看");
        }
        return m;
    }

    /** The companies of a model ("discrete" or "sameodds"), narrowed to the comma-joined ids when any are given. */
    static List<JsonObject> companies(BackendServer s, String model, String ids) {
        List<String> chosen = java.util.Arrays.asList(ids.split(","));
        return where(s, "companies", c -> intOf(c, model) == 1 && (ids.isEmpty() || chosen.contains(strOf(c, "id"))));
    }

    /**
     * A company's European odds on a match, oldest first, as {time, home, draw, away}: its moves in the
     * store (minutes before kick-off), else the match's own odds a day before kick-off.
     */
    static List<double[]> quotes(BackendServer s, JsonObject m, String company) {
        List<double[]> q = new ArrayList<>();
        for (JsonObject o : where(s, "odds_moves", o -> strOf(m, "id").equals(strOf(o, "match_id")) && company.equals(strOf(o, "company_id")))) {
            q.add(new double[]{Api.kickoff(m) - 60L * intOf(o, "before"), Double.parseDouble(strOf(o, "home")),
                    Double.parseDouble(strOf(o, "draw")), Double.parseDouble(strOf(o, "away"))});
        }
        double[] own = odds(m);
        if (q.isEmpty() && own != null) {
            q.add(new double[]{Api.kickoff(m) - 86400, own[0], own[1], own[2]});
        }
        q.sort(Comparator.comparingDouble(x -> x[0]));
        return q;
    }

    /** The quote in force at a time: the last move by then, else the first. */
    static double[] at(List<double[]> q, double t) {
        double[] r = q.get(0);
        for (double[] x : q) {
            r = x[0] <= t ? x : r;
        }
        return r;
    }

    static String time(double t) {
        return new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date((long) t * 1000));
    }

    /** Average and standard deviation of the companies' home/draw/away odds at a time: {avg x3, dev x3}. */
    static double[] spread(List<List<double[]>> all, double t) {
        double[] r = new double[6];
        for (int k = 1; k <= 3; k++) {
            double sum = 0, sq = 0;
            for (List<double[]> q : all) {
                sum += at(q, t)[k];
                sq += at(q, t)[k] * at(q, t)[k];
            }
            r[k - 1] = sum / all.size();
            r[k + 2] = Math.sqrt(Math.max(0, sq / all.size() - r[k - 1] * r[k - 1]));
        }
        return r;
    }

    /** The move times of the companies' quotes, oldest first, and their quotes. */
    static TreeSet<Double> moves(BackendServer s, JsonObject m, List<JsonObject> cs, List<List<double[]>> all) {
        TreeSet<Double> times = new TreeSet<>();
        for (JsonObject c : cs) {
            List<double[]> q = quotes(s, m, strOf(c, "id"));
            if (!q.isEmpty()) {
                all.add(q);
                q.forEach(x -> times.add(x[0]));
            }
        }
        return times;
    }

    /** One moment of the discrete model, under the keys AvgOddsChgBean and DiscretaSubDataBean read. */
    static JsonObject moment(double[] now, double[] first, double t) {
        return obj("homeWinAvg", f(now[0]), "drawAvg", f(now[1]), "awayWinAvg", f(now[2]), "homeWinDiscrete", f3(now[3]),
                "drawDiscrete", f3(now[4]), "awayWinDiscrete", f3(now[5]), "firstAvgHomeWin", f(first[0]), "firstAvgDraw", f(first[1]),
                "firstAvgAwayWin", f(first[2]), "firstHomeWinDiscrete", f3(first[3]), "firstDrawDiscrete", f3(first[4]),
                "firstAwayWinDiscrete", f3(first[5]), "opTime", time(t));
    }

    static String f(double v) {
        return String.format("%.2f", v);
    }

    static String f3(double v) {
        return String.format("%.3f", v);
    }

    /** 离散分析: the chosen companies' average odds and their spread, first and now, with the spread at each move. */
    static JsonElement discrete(BackendServer s, JsonObject m, String ids) {
        List<List<double[]>> all = new ArrayList<>();
        TreeSet<Double> times = moves(s, m, companies(s, "discrete", ids), all);
        if (all.isEmpty()) {
            return new JsonArray();
        }
        double[] first = spread(all, times.first());
        double[] now = spread(all, times.last());
        JsonArray x = new JsonArray();
        JsonArray[] lines = {new JsonArray(), new JsonArray(), new JsonArray()};
        for (double t : times) {
            double[] v = spread(all, t);
            x.add(time(t));
            for (int k = 0; k < 3; k++) {
                lines[k].add(obj("discrete", f3(v[k + 3]), "opTime", time(t), "subData", moment(v, first, t)));
            }
        }
        JsonObject out = obj("avgHomeWin", f(now[0]), "avgDraw", f(now[1]), "avgAwayWin", f(now[2]), "homeWinDiscrete", f3(now[3]),
                "drawDiscrete", f3(now[4]), "awayWinDiscrete", f3(now[5]), "firstAvgHomeWin", f(first[0]), "firstAvgDraw", f(first[1]),
                "firstAvgAwayWin", f(first[2]), "firstHomeWinDiscrete", f3(first[3]), "firstDrawDiscrete", f3(first[4]),
                "firsAwayWinDiscrete", f3(first[5]), "chgList", obj("xAxis", x,
                        "list", obj("homeWinDiscrete", lines[0], "drawDiscrete", lines[1], "awayWinDiscrete", lines[2])));
        // 离散分析: how finished matches whose measure was like this one's ended, per measure, then all together
        List<JsonObject> assoc = new ArrayList<>();
        JsonObject predict = new JsonObject();
        for (int row = 0; row < DISCRETE_ROWS.length; row++) {
            int r = row;
            List<JsonObject> like = played(s, m, y -> near(firstAndNow(s, y, ids), new double[][]{first, now}, r));
            assoc.addAll(like);
            predict.add(DISCRETE_ROWS[row], wdl(like));
        }
        if (!assoc.isEmpty()) {
            predict.add("assoc_count", wdl(assoc));
            out.add("predict", pick(predict, assoc, "is_right"));
        }
        return out;
    }

    /** The rows of 离散分析: 变幅, 均值, 变量, 初离 and 即离 (the app names them by these keys). */
    static final String[] DISCRETE_ROWS = {"first_discrete_count", "discrete_count", "amplitude_count", "mean_count", "variable_count"};

    /** The chosen companies' first and present {avg x3, dev x3} on a match; null when they quote none. */
    static double[][] firstAndNow(BackendServer s, JsonObject m, String ids) {
        List<List<double[]>> all = new ArrayList<>();
        TreeSet<Double> times = moves(s, m, companies(s, "discrete", ids), all);
        return all.isEmpty() ? null : new double[][]{spread(all, times.first()), spread(all, times.last())};
    }

    /** Whether a match's measure of a row is within 0.15 of this match's for each outcome. */
    static boolean near(double[][] a, double[][] b, int row) {
        for (int k = 0; a != null && k < 3; k++) {
            double[] x = {a[1][k + 3] - a[0][k + 3], a[1][k], Math.abs(a[1][k] - a[0][k]), a[0][k + 3], a[1][k + 3]};
            double[] y = {b[1][k + 3] - b[0][k + 3], b[1][k], Math.abs(b[1][k] - b[0][k]), b[0][k + 3], b[1][k + 3]};
            if (Math.abs(x[row] - y[row]) >= 0.15) {
                return false;
            }
        }
        return a != null;
    }

    /** Adds the pick to out: the outcomes the matches ended in most, then second most, and the first one's share under rateKey. */
    static JsonObject pick(JsonObject out, List<JsonObject> ms, String rateKey) {
        int[] w = new int[3];
        ms.forEach(x -> w[result(x)]++);
        Integer[] order = {0, 1, 2};
        java.util.Arrays.sort(order, (a, b) -> w[b] - w[a]);
        String[] names = {"胜", "平", "负"};
        out.addProperty("first", names[order[0]]);
        out.addProperty("second", w[order[1]] > 0 ? names[order[1]] : "");
        out.addProperty(rateKey, 100 * w[order[0]] / ms.size() + "%");
        return out;
    }

    /** The moments of the discrete model, newest first, 20 a page. */
    static JsonObject changes(BackendServer s, Req q, JsonObject m, String ids) {
        List<List<double[]>> all = new ArrayList<>();
        List<Double> times = new ArrayList<>(moves(s, m, companies(s, "discrete", ids), all).descendingSet());
        int page = Math.max(1, q.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(times.size(), page * 20); i++) {
            list.add(moment(spread(all, times.get(i)), spread(all, times.get(times.size() - 1)), times.get(i)));
        }
        return obj("count", String.valueOf(times.size()), "page", String.valueOf(page), "list", list);
    }

    /** The company asked for, else the first company of the same-odds model. */
    static String sameCompany(BackendServer s, String company) {
        List<JsonObject> cs = companies(s, "sameodds", "");
        return !company.isEmpty() || cs.isEmpty() ? company : strOf(cs.get(0), "id");
    }

    /**
     * The finished football matches whose company quote (first or last) was this quote, in a scope:
     * 0 all, 1 the five major leagues (super leagues, not cups), 2 this match's league.
     */
    static int[] sameResults(BackendServer s, JsonObject m, String company, double[] quote, boolean first, int scope) {
        int[] wdl = new int[3];
        for (JsonObject x : where(s, "matches", x -> x != m && "FT".equals(strOf(x, "sport")) && intOf(x, "match_state") == -1)) {
            JsonObject league = s.store.byId("leagues", strOf(x, "league_id"));
            boolean in = scope == 0 || scope == 2 && strOf(x, "league_id").equals(strOf(m, "league_id"))
                    || scope == 1 && league != null && intOf(league, "is_super") == 1 && intOf(league, "type") == 1;
            List<double[]> q = quotes(s, x, company);
            double[] o = q.isEmpty() ? null : q.get(first ? 0 : q.size() - 1);
            if (in && o != null && Math.abs(o[1] - quote[1]) + Math.abs(o[2] - quote[2]) + Math.abs(o[3] - quote[3]) < 0.001) {
                wdl[result(x)]++;
            }
        }
        return wdl;
    }

    /** Counts and shares of home wins, draws and away wins (SameOddsBaseBean). */
    static JsonObject shares(int[] w) {
        int n = Math.max(1, w[0] + w[1] + w[2]);
        return obj("homeWin", String.valueOf(w[0]), "draw", String.valueOf(w[1]), "awayWin", String.valueOf(w[2]),
                "homeWinPer", 100 * w[0] / n + "%", "drawPer", 100 * w[1] / n + "%", "awayWinPer", 100 * w[2] / n + "%");
    }

    static final String[] SCOPES = {"total", "five", "same"};

    /** A quote with what happened after it in each scope. */
    static JsonObject sameBlock(BackendServer s, JsonObject m, String company, double[] quote, boolean first) {
        double sum = 1 / quote[1] + 1 / quote[2] + 1 / quote[3];
        JsonObject b = obj("odds", obj("homeWin", f(quote[1]), "draw", f(quote[2]), "awayWin", f(quote[3]),
                "homeWinPer", Math.round(100 / quote[1] / sum) + "%", "drawPer", Math.round(100 / quote[2] / sum) + "%",
                "awayWinPer", Math.round(100 / quote[3] / sum) + "%"));
        for (int i = 0; i < 3; i++) {
            b.add(SCOPES[i], shares(sameResults(s, m, company, quote, first, i)));
        }
        return b;
    }

    /** 同赔制导: how finished matches with this company's first and present odds ended, and the home-win share at each move. */
    static JsonElement sameOddsGuide(BackendServer s, JsonObject m, String companyId) {
        String company = sameCompany(s, companyId);
        List<double[]> q = quotes(s, m, company);
        if (q.isEmpty()) {
            return new JsonArray();
        }
        JsonObject now = sameBlock(s, m, company, q.get(q.size() - 1), false);
        JsonArray x = new JsonArray();
        JsonObject y = new JsonObject();
        for (int i = 0; i < 3; i++) {
            JsonObject lines = obj("win", new JsonArray(), "draw", new JsonArray(), "loss", new JsonArray());
            for (double[] o : q) {
                JsonObject b = sameBlock(s, m, company, o, false);
                String[] keys = {"homeWinPer", "drawPer", "awayWinPer"};
                String[] names = {"win", "draw", "loss"};
                for (int k = 0; k < 3; k++) {
                    lines.getAsJsonArray(names[k]).add(obj("point", strOf(b.getAsJsonObject(SCOPES[i]), keys[k]).replace("%", ""),
                            "opTime", time(o[0]), "subData", obj("total", b.get("total"), "five", b.get("five"), "same", b.get("same"), "odds", b.get("odds"))));
                }
                if (i == 0) {
                    x.add(time(o[0]));
                }
            }
            y.add(SCOPES[i], lines);
        }
        return obj("companyId", company, "sumSame", obj("total", now.get("total"), "five", now.get("five"), "same", now.get("same")),
                "sameInfo", obj("firstOdds", sameBlock(s, m, company, q.get(0), true), "momentOdds", now),
                "sameAxisList", obj("xAvis", x, "yAvis", y));
    }

    /** The same-odds results at each of the company's moves, newest first, 20 a page; type 1 all, 2 the five leagues, 3 the same league. */
    static JsonObject sameMoments(BackendServer s, Req r, JsonObject m, String companyId) {
        String company = sameCompany(s, companyId);
        List<double[]> q = quotes(s, m, company);
        java.util.Collections.reverse(q);
        int page = Math.max(1, r.num("page", 1));
        int scope = Math.min(2, Math.max(0, r.num("type", 1) - 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(q.size(), page * 20); i++) {
            JsonObject row = shares(sameResults(s, m, company, q.get(i), false, scope));
            row.addProperty("opTime", time(q.get(i)[0]));
            data.add(row);
        }
        return obj("count", String.valueOf(q.size()), "page", String.valueOf(page), "data", data);
    }

    /** 机构预测: each company's present odds read as a forecast: the outcome shares they imply and the favourite. */
    static JsonElement forecast(BackendServer s, JsonObject m) {
        JsonArray win = new JsonArray();
        JsonArray score = new JsonArray(), big = new JsonArray(), goal = new JsonArray(), half = new JsonArray();
        // the goals to expect: the teams' average in their finished matches (else the over/under line), split as the odds share home and away wins
        List<JsonObject> past = played(s, m, x -> DetailApi.side(x, strOf(m, "home_id")) || DetailApi.side(x, strOf(m, "away_id")));
        double line = DetailApi.parse(strOf(m, "overunder_goal"));
        double goals = past.isEmpty() ? line : past.stream().mapToInt(x -> intOf(x, "home_score") + intOf(x, "away_score")).average().getAsDouble();
        for (JsonObject c : s.store.all("companies")) {
            List<double[]> q = quotes(s, m, strOf(c, "id"));
            if (q.isEmpty()) {
                continue;
            }
            double[] o = q.get(q.size() - 1);
            double sum = 1 / o[1] + 1 / o[2] + 1 / o[3];
            int pick = o[1] <= o[2] && o[1] <= o[3] ? 0 : o[2] <= o[3] ? 1 : 2;
            win.add(obj("AgencyName", strOf(c, "company_name"), "ForecasDetail", new String[]{"胜", "平", "负"}[pick],
                    "GraphData", obj("r1", String.valueOf(Math.round(100 / o[1] / sum)), "r2", String.valueOf(Math.round(100 / o[2] / sum)),
                            "r3", String.valueOf(Math.round(100 / o[3] / sum)))));
            String name = strOf(c, "company_name");
            double home = goals / o[1] / (1 / o[1] + 1 / o[3]), away = goals - home;
            int[] top = {0, 0};
            double over = 1;
            for (int h = 0; h <= 9; h++) {
                for (int a = 0; a <= 9; a++) {
                    top = poisson(h, home) * poisson(a, away) > poisson(top[0], home) * poisson(top[1], away) ? new int[]{h, a} : top;
                    over -= h + a <= line ? poisson(h, home) * poisson(a, away) : 0;
                }
            }
            score.add(obj("AgencyName", name, "ForecasDetail", top[0] + "-" + top[1]));
            big.add(obj("AgencyName", name, "ForecasDetail", (over >= 0.5 ? "大" : "小") + strOf(m, "overunder_goal")));
            long both = Math.round(100 * (1 - Math.exp(-home)) * (1 - Math.exp(-away)));
            goal.add(obj("AgencyName", name, "ForecasDetail", both >= 50 ? "是" : "否",
                    "GraphData", obj("r1", String.valueOf(both), "r2", String.valueOf(100 - both), "r3", "")));
            // the first half: half the goals
            double[] w = new double[3];
            for (int h = 0; h <= 9; h++) {
                for (int a = 0; a <= 9; a++) {
                    w[h > a ? 0 : h == a ? 1 : 2] += poisson(h, home / 2) * poisson(a, away / 2);
                }
            }
            int most = w[0] >= w[1] && w[0] >= w[2] ? 0 : w[1] >= w[2] ? 1 : 2;
            half.add(obj("AgencyName", name, "ForecasDetail", new String[]{"胜", "平", "负"}[most], "GraphData", obj("r1",
                    String.valueOf(Math.round(100 * w[0])), "r2", String.valueOf(Math.round(100 * w[1])), "r3", String.valueOf(Math.round(100 * w[2])))));
        }
        return win.size() == 0 ? new JsonArray() : obj("WinAndDefeat", win, "Score", score, "BigBall", big, "CanGoal", goal, "HalfWinAndDefeat", half);
    }

    /** The chance of k goals when l are expected. */
    static double poisson(int k, double l) {
        double p = Math.exp(-l);
        for (int i = 1; i <= k; i++) {
            p *= l / i;
        }
        return p;
    }

    /**
     * How a finished match went against its odds: 1 the favourite won by more than the handicap, 2 it
     * won but not by the handicap, 3 a draw, 4 the outsider won by one goal, 5 by more.
     */
    static int upset(JsonObject x) {
        double[] o = odds(x);
        int diff = intOf(x, "home_score") - intOf(x, "away_score");
        if (o != null && o[2] < o[0]) {
            diff = -diff;
        }
        return diff == 0 ? 3 : diff < 0 ? (diff == -1 ? 4 : 5) : diff > Math.abs(DetailApi.parse(strOf(x, "handicap_goal"))) ? 1 : 2;
    }

    /** 假球预警: each team's finished matches typed by how they went against the odds, and the share of upsets. */
    static JsonObject warning(BackendServer s, JsonObject m) {
        int cold = 0;
        int all = 0;
        JsonObject history = new JsonObject();
        double[] o = odds(m);
        history.addProperty("strong", o == null || o[0] <= o[2] ? 1 : 0);
        for (String side : new String[]{"home", "away"}) {
            String team = strOf(m, side + "_id");
            JsonArray rows = new JsonArray();
            for (JsonObject x : where(s, "matches", x -> x != m && intOf(x, "match_state") == -1 && odds(x) != null
                    && (team.equals(strOf(x, "home_id")) || team.equals(strOf(x, "away_id"))))) {
                int type = upset(x);
                cold += type >= 3 ? 1 : 0;
                all++;
                // as the app reads a row: the kickoff in seconds, the league's id (it looks up the short name), and
                // home/away are the handicap's odds beside first_home/first_away
                rows.add(obj("match_time", String.valueOf(Api.kickoff(x)), "league", strOf(x, "league_id"),
                        "home_id", strOf(x, "home_id"), "away_id", strOf(x, "away_id"), "home", strOf(x, "handicap_home"),
                        "away", strOf(x, "handicap_away"), "home_score", strOf(x, "home_score"), "away_score", strOf(x, "away_score"),
                        "home_score_half", strOf(x, "home_score_half"), "away_score_half", strOf(x, "away_score_half"),
                        "first_homewin", strOf(x, "europe_home"), "first_draw", strOf(x, "europe_draw"), "first_awaywin", strOf(x, "europe_away"),
                        "homewin", strOf(x, "europe_home"), "draw", strOf(x, "europe_draw"), "awaywin", strOf(x, "europe_away"),
                        "first_home", strOf(x, "handicap_home"), "first_goal", strOf(x, "handicap_goal"), "first_away", strOf(x, "handicap_away"),
                        "goal", strOf(x, "handicap_goal"), "type", String.valueOf(type),
                        "is_same", strOf(x, "league_id").equals(strOf(m, "league_id")) ? "1" : "0", "remarks", ""));
            }
            history.add(side, rows);
        }
        double ratio = all == 0 ? 0 : Math.round(1000.0 * cold / all) / 10.0;
        return obj("Prediction", obj("probability", String.valueOf(Math.round(ratio)), "cold", String.valueOf(cold),
                "normal", String.valueOf(all - cold), "cold_ratio", ratio, "normal_ratio", all == 0 ? 0 : 100 - ratio), "History", history);
    }

    static final String[] SIDES = {"win", "draw", "lose"};

    /** The match's exchange volumes as {support % of home, draw, away, implied chance % x3}, or null when it has none. */
    static double[] volumes(BackendServer s, JsonObject m) {
        return volumes(s, m, false, null);
    }

    /**
     * The volumes of a set (胜平负, or 让球胜平负 with its own odds), from the match's trade record or one of its
     * earlier snapshots (moves); null when the match has none.
     */
    static double[] volumes(BackendServer s, JsonObject m, boolean let, JsonObject at) {
        List<JsonObject> t = where(s, "trades", x -> strOf(m, "id").equals(strOf(x, "match_id")));
        String[] keys = let ? LET_KEYS : OUTCOME_KEYS;
        if (t.isEmpty() || !t.get(0).has(keys[0])) {
            return null;
        }
        double[] o = let ? letOdds(t.get(0)) : odds(m);
        if (o == null) {
            return null;
        }
        JsonObject r = at == null ? t.get(0) : at;
        double[] v = new double[6];
        double total = 0, sum = 1 / o[0] + 1 / o[1] + 1 / o[2];
        for (int k = 0; k < 3; k++) {
            total += Double.parseDouble(strOf(r, keys[k]));
        }
        for (int k = 0; k < 3; k++) {
            v[k] = 100 * Double.parseDouble(strOf(r, keys[k])) / total;
            v[k + 3] = 100 / o[k] / sum;
        }
        return v;
    }

    /** The 让球胜平负 odds of a trade record ("home/draw/away"), or null. */
    static double[] letOdds(JsonObject t) {
        String[] o = strOf(t, "let_odds").split("/");
        return o.length < 3 ? null : new double[]{Double.parseDouble(o[0]), Double.parseDouble(o[1]), Double.parseDouble(o[2])};
    }

    static final String[] LET_KEYS = {"let_home", "let_draw", "let_away"};

    static final String[] OUTCOME_KEYS = {"home", "draw", "away"};

    /** The heat of an outcome from its deviation (投入偏差): 小热 from 10%, 大热 from 15%, 极热 from 20%. */
    static String heat(double dev) {
        return dev >= 20 ? "极热" : dev >= 15 ? "大热" : dev >= 10 ? "小热" : "";
    }

    /**
     * 热度统计: each outcome's share of the exchange volume against the chance its odds give (投入偏差),
     * and how finished matches whose deviation fell in the same 5% band ended (同差统计).
     */
    static JsonElement trade(BackendServer s, JsonObject m) {
        if (volumes(s, m) == null) {
            return new JsonArray();
        }
        JsonObject out = obj("Win", tradeSet(s, m, false));
        if (volumes(s, m, true, null) != null) {
            out.add("LetWin", tradeSet(s, m, true));
        }
        return out;
    }

    /** The handicap (goals given to the home side) of a match's 让球胜平负 set; 0 without one. */
    static int letBall(BackendServer s, JsonObject m) {
        List<JsonObject> t = where(s, "trades", x -> strOf(m, "id").equals(strOf(x, "match_id")));
        return t.isEmpty() || strOf(t.get(0), "let_ball").isEmpty() ? 0 : Integer.parseInt(strOf(t.get(0), "let_ball"));
    }

    /** One set of 热度统计 (胜平负, or 让球胜平负 with the handicap applied to the results), with the 热度变化 moves when the record keeps any. */
    static JsonObject tradeSet(BackendServer s, JsonObject m, boolean let) {
        double[] v = volumes(s, m, let, null);
        double[] o = let ? letOdds(where(s, "trades", x -> strOf(m, "id").equals(strOf(x, "match_id"))).get(0)) : odds(m);
        JsonObject dev = new JsonObject();
        JsonObject analyze = new JsonObject();
        int hot = 0;
        int[] hits = new int[3];
        int[] ns = new int[3];
        for (int k = 0; k < 3; k++) {
            double d = v[k] - v[k + 3];
            hot = d > v[hot] - v[hot + 3] ? k : hot;
            double band = 5 * Math.floor(d / 5);
            for (JsonObject x : played(s, m, x -> volumes(s, x, let, null) != null)) {
                double[] w = volumes(s, x, let, null);
                if (Math.floor((w[k] - w[k + 3]) / 5) * 5 == band) {
                    ns[k]++;
                    hits[k] += result(x, let ? letBall(s, x) : 0) == k ? 1 : 0;
                }
            }
            dev.add(SIDES[k], obj("odds", f(o[k]), "pr", String.format("%.1f", v[k + 3]), "support", String.format("%.1f", v[k]),
                    "dev", String.format("%.1f", d)));
            analyze.add(SIDES[k], obj("dev", String.format("%.1f", d), "sameDev", String.format("%.0f%%~%.0f%%", band, band + 5),
                    "hitNum", hits[k] + "/" + ns[k], "hitPer", ns[k] == 0 ? "0%" : Math.round(100.0 * hits[k] / ns[k]) + "%"));
        }
        double d = v[hot] - v[hot + 3];
        dev.add("hot", obj("team", hot == 1 ? "平局" : teamName(s, strOf(m, hot == 0 ? "home_id" : "away_id")), "strength", "",
                "hot", heat(d)));
        // the pick: the outcomes whose band ended in them most often, best first
        Integer[] order = {0, 1, 2};
        java.util.Arrays.sort(order, (a, b) -> Double.compare(hits[b] / Math.max(1.0, ns[b]), hits[a] / Math.max(1.0, ns[a])));
        if (hits[order[0]] > 0) {
            String[] names = {"胜", "平", "负"};
            analyze.add("predict", obj("first", names[order[0]], "second", hits[order[1]] > 0 ? names[order[1]] : ""));
        }
        JsonObject set = obj("dev", dev, "analyze", analyze);
        JsonObject t = where(s, "trades", x -> strOf(m, "id").equals(strOf(x, "match_id"))).get(0);
        if (t.has("moves")) {
            // 热度变化: each outcome's deviation at each earlier snapshot (minutes before kick-off), then now
            List<JsonObject> snaps = new ArrayList<>();
            t.getAsJsonArray("moves").forEach(e -> snaps.add(e.getAsJsonObject()));
            snaps.sort(Comparator.comparingInt(e -> -intOf(e, "before")));
            snaps.add(t);
            JsonArray x = new JsonArray();
            JsonObject y = obj("win", new JsonArray(), "draw", new JsonArray(), "lose", new JsonArray());
            for (JsonObject snap : snaps) {
                double[] w = volumes(s, m, let, snap);
                String at = time(Api.kickoff(m) - 60.0 * intOf(snap, "before"));
                x.add(at);
                JsonObject sub = new JsonObject();
                for (int k = 0; k < 3; k++) {
                    sub.add(SIDES[k], obj("dev", String.format("%.1f", w[k] - w[k + 3]), "firstOdds", f(o[k]), "odds", f(o[k]),
                            "support", String.format("%.1f", w[k])));
                }
                for (int k = 0; k < 3; k++) {
                    y.getAsJsonArray(SIDES[k]).add(obj("point", String.format("%.1f", w[k] - w[k + 3]), "op_time", at, "sub_data", sub));
                }
            }
            set.add("axisList", obj("x_avis", x, "y_avis", y));
        }
        return set;
    }

    /** The summed player values (万欧) of a team, by position; [4] is the total. */
    static int[] teamValue(BackendServer s, String team) {
        String[] pos = {"forward", "midfield", "guard", "goalkeeper"};
        int[] v = new int[5];
        for (JsonObject p : where(s, "players", p -> team.equals(strOf(p, "team_id")))) {
            int k = java.util.Arrays.asList(pos).indexOf(strOf(p, "position"));
            v[k < 0 ? 3 : k] += intOf(p, "value");
            v[4] += intOf(p, "value");
        }
        return v;
    }

    /** Home wins, draws and away wins of matches (TeamDataBean). */
    static JsonObject wdl(List<JsonObject> ms) {
        JsonObject o = outcomes(ms);
        JsonObject n = o.getAsJsonObject("num");
        JsonObject per = o.getAsJsonObject("per");
        return obj("win", n.get("win"), "draw", n.get("draw"), "loss", n.get("loss"), "win_per", per.get("win_per") + "%",
                "draw_per", per.get("draw_per") + "%", "loss_per", per.get("loss_per") + "%");
    }

    /**
     * 超级身价: both teams' player values by position, and how finished matches between valued teams ended
     * when the higher-valued side was the same (身价差), the home side's share of the value was within 10
     * points (身价比) or the combined value within a quarter (总身价) of this match's; 全部 and 同赛事.
     */
    static JsonElement playerValue(BackendServer s, JsonObject m) {
        int[] home = teamValue(s, strOf(m, "home_id"));
        int[] away = teamValue(s, strOf(m, "away_id"));
        if (home[4] == 0 || away[4] == 0) {
            return new JsonArray();
        }
        String[] types = {"前锋", "中场", "后卫", "门将", "总身价"};
        JsonArray price = new JsonArray();
        for (int k = 0; k < 5; k++) {
            price.add(obj("type", types[k], "home", home[k], "away", away[k]));
        }
        JsonObject out = obj("price", price);
        List<JsonObject> diff = null;
        for (String scope : new String[]{"all", "league"}) {
            List<JsonObject> ms = played(s, m, x -> "FT".equals(strOf(x, "sport")) && teamValue(s, strOf(x, "home_id"))[4] > 0
                    && teamValue(s, strOf(x, "away_id"))[4] > 0 && ("all".equals(scope) || strOf(x, "league_id").equals(strOf(m, "league_id"))));
            List<JsonObject> sameDiff = new ArrayList<>(), sameRatio = new ArrayList<>(), sameSum = new ArrayList<>(), union = new ArrayList<>();
            for (JsonObject x : ms) {
                int h = teamValue(s, strOf(x, "home_id"))[4];
                int a = teamValue(s, strOf(x, "away_id"))[4];
                if (Integer.signum(h - a) == Integer.signum(home[4] - away[4])) {
                    sameDiff.add(x);
                }
                if (Math.abs((double) h / (h + a) - (double) home[4] / (home[4] + away[4])) <= 0.1) {
                    sameRatio.add(x);
                }
                if (Math.abs(h + a - home[4] - away[4]) <= (home[4] + away[4]) / 4) {
                    sameSum.add(x);
                }
                // 综合身价: like this match on all three
                if (sameDiff.contains(x) && sameRatio.contains(x) && sameSum.contains(x)) {
                    union.add(x);
                }
            }
            diff = diff == null ? sameDiff : diff;
            out.add(scope, obj("diff", wdl(sameDiff), "ratio", wdl(sameRatio), "sum", wdl(sameSum), "union", wdl(union)));
        }
        if (!diff.isEmpty()) {
            // the pick: the outcomes matches with the same value gap ended in most, then second most
            int[] w = new int[3];
            diff.forEach(x -> w[result(x)]++);
            Integer[] order = {0, 1, 2};
            java.util.Arrays.sort(order, (a, b) -> w[b] - w[a]);
            String[] names = {"胜", "平", "负"};
            out.add("winRatePredict", obj("first", names[order[0]], "second", w[order[1]] > 0 ? names[order[1]] : "",
                    "rightPer", 100 * w[order[0]] / diff.size() + "%"));
        }
        return out;
    }

    /** A team's record in matches ({num, win, draw, loss, goal, concede}), the last ten when limited. */
    static JsonObject record(List<JsonObject> ms, String team, int limit) {
        ms.sort(Comparator.comparingLong(Api::kickoff).reversed());
        int[] r = new int[6];
        for (JsonObject x : ms.subList(0, Math.min(limit, ms.size()))) {
            boolean home = team.equals(strOf(x, "home_id"));
            int goal = intOf(x, home ? "home_score" : "away_score");
            int concede = intOf(x, home ? "away_score" : "home_score");
            r[0]++;
            r[goal > concede ? 1 : goal == concede ? 2 : 3]++;
            r[4] += goal;
            r[5] += concede;
        }
        return obj("num", r[0], "win", r[1], "draw", r[2], "loss", r[3], "goal", r[4], "concede", r[5]);
    }

    static List<JsonObject> played(BackendServer s, JsonObject m, java.util.function.Predicate<JsonObject> p) {
        return where(s, "matches", x -> x != m && intOf(x, "match_state") == -1 && strOf(m, "sport").equals(strOf(x, "sport")) && p.test(x));
    }

    /** Home wins, draws and away wins of matches, with their shares in percent (HomeAwayHisResultBean; the app adds the sign). */
    static JsonObject outcomes(List<JsonObject> ms) {
        int[] w = new int[3];
        ms.forEach(x -> w[result(x)]++);
        int n = Math.max(1, ms.size());
        return obj("num", obj("win", w[0], "draw", w[1], "loss", w[2]),
                "per", obj("win_per", 100 * w[0] / n, "draw_per", 100 * w[1] / n, "loss_per", 100 * w[2] / n));
    }

    /** 战绩特征: both teams' recent records, their meetings, and how matches with this handicap or these odds ended. */
    static JsonObject feature(BackendServer s, JsonObject m) {
        String home = strOf(m, "home_id");
        String away = strOf(m, "away_id");
        java.util.function.Predicate<JsonObject> meet = x -> (home.equals(strOf(x, "home_id")) && away.equals(strOf(x, "away_id")))
                || (home.equals(strOf(x, "away_id")) && away.equals(strOf(x, "home_id")));
        JsonObject cross = record(played(s, m, meet), home, 6);
        List<JsonObject> sameOdds = played(s, m, x -> java.util.Objects.equals(String.valueOf(odds(x) == null ? null : java.util.Arrays.toString(odds(x))),
                String.valueOf(odds(m) == null ? null : java.util.Arrays.toString(odds(m)))));
        JsonObject out = obj("base_info", obj("near6_cross_result", cross,
                "near10_home_result", record(played(s, m, x -> home.equals(strOf(x, "home_id")) || home.equals(strOf(x, "away_id"))), home, 10),
                "near10_away_result", record(played(s, m, x -> away.equals(strOf(x, "home_id")) || away.equals(strOf(x, "away_id"))), away, 10),
                "near10_home_home_result", record(played(s, m, x -> home.equals(strOf(x, "home_id"))), home, 10),
                "near10_away_away_result", record(played(s, m, x -> away.equals(strOf(x, "away_id"))), away, 10)),
                "adv_info", obj("europe_odds", obj("first_homewin", strOf(m, "europe_home"), "first_draw", strOf(m, "europe_draw"),
                                "first_awaywin", strOf(m, "europe_away")),
                        "home_away_his_result", outcomes(played(s, m, meet)),
                        "cross_his_result", outcomes(played(s, m, x -> home.equals(strOf(x, "home_id")) || away.equals(strOf(x, "away_id")))),
                        "handicap_his_result", outcomes(played(s, m, x -> strOf(x, "handicap_goal").equals(strOf(m, "handicap_goal")))),
                        "europe_odds_his_result", outcomes(sameOdds)));
        if (!sameOdds.isEmpty()) {
            // the pick: the outcomes matches with these odds ended in most, then second most
            int[] w = new int[3];
            sameOdds.forEach(x -> w[result(x)]++);
            Integer[] order = {0, 1, 2};
            java.util.Arrays.sort(order, (a, b) -> w[b] - w[a]);
            out.add("predict", obj("first", OUTCOMES[order[0]], "second", w[order[1]] > 0 ? OUTCOMES[order[1]] : "",
                    "right_per", 100 * w[order[0]] / sameOdds.size() + "%"));
        }
        return out;
    }

    /**
     * 砖家盈亏: 百家平均, and for a match with exchange volumes 成交数据: each outcome's price, volume and share, what the
     * banker gains should it win, its heat, and how the money on it (买) and against it (卖) grew since the first snapshot.
     */
    static JsonObject betFa(BackendServer s, JsonObject m) {
        JsonObject out = obj("hundredAvg", hundredAvg(s, m));
        double[] v = volumes(s, m);
        if (v == null) {
            return out;
        }
        JsonObject t = where(s, "trades", x -> strOf(m, "id").equals(strOf(x, "match_id"))).get(0);
        JsonObject then = t;
        for (JsonElement e : t.has("moves") ? t.getAsJsonArray("moves") : new JsonArray()) {
            then = intOf(e.getAsJsonObject(), "before") > intOf(then, "before") ? e.getAsJsonObject() : then;
        }
        double[] o = odds(m);
        double total = volume(t, -1);
        JsonArray sides = new JsonArray(), banker = new JsonArray(), bets = new JsonArray(), quotes = new JsonArray();
        for (int k = 0; k < 3; k++) {
            bets.add(obj("againstType", OUTCOMES[k], "betFaVolume", String.valueOf(Math.round(volume(t, k)))));
            long gain = Math.round(total - volume(t, k) * o[k]);
            String wan = Math.round(gain / 10000.0) + "万";
            sides.add(obj("againstType", OUTCOMES[k], "betFaPrice", f(o[k]), "betFaWinPer", wan, "betFaReturnPer", f(100 / (1 / o[0] + 1 / o[1] + 1 / o[2])) + "%",
                    "betFaVolume", String.valueOf(Math.round(volume(t, k))), "betFaVolumePer", String.format("%.1f%%", v[k])));
            banker.add(obj("againstType", OUTCOMES[k], "betFaConvert", wan, "norbeLorLoss", String.valueOf(gain),
                    "profitLossPer", String.valueOf(Math.round(100 * gain / total)), "coldHotPer", heat(v[k] - v[k + 3]).isEmpty() ? "-" : heat(v[k] - v[k + 3]),
                    "buyTrend", String.format("%+.0f%%", 100 * (volume(t, k) / volume(then, k) - 1)),
                    "sellTrend", String.format("%+.0f%%", 100 * ((total - volume(t, k)) / (volume(then, -1) - volume(then, k)) - 1))));
        }
        out.add("betFa", obj("betFaData1", sides, "betFaData2", banker));
        // 模拟砖家盈亏: the volumes with each company's present odds (the app works out the banker's result per company)
        for (JsonObject c : s.store.all("companies")) {
            List<double[]> q = quotes(s, m, strOf(c, "id"));
            double[] now = q.isEmpty() ? null : q.get(q.size() - 1);
            if (now != null) {
                quotes.add(obj("nameCn", strOf(c, "company_name"), "homewin", f(now[1]), "draw", f(now[2]), "awaywin", f(now[3])));
            }
        }
        out.add("norbeLorAndLoss", obj("betFa", bets, "europeOdds", quotes));
        return out;
    }

    /** The volume of a trade record (or snapshot) on an outcome, or on all three (k -1). */
    static double volume(JsonObject t, int k) {
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += k < 0 || k == i ? Double.parseDouble(strOf(t, OUTCOME_KEYS[i])) : 0;
        }
        return sum;
    }

    /** 百家平均: per outcome, the companies' average implied chance, payout rate and Kelly index. */
    static JsonArray hundredAvg(BackendServer s, JsonObject m) {
        List<double[]> now = new ArrayList<>();
        for (JsonObject c : s.store.all("companies")) {
            List<double[]> q = quotes(s, m, strOf(c, "id"));
            if (!q.isEmpty()) {
                now.add(q.get(q.size() - 1));
            }
        }
        JsonArray rows = new JsonArray();
        for (int k = 1; k <= 3 && !now.isEmpty(); k++) {
            double chance = 0, payout = 0, odds = 0;
            for (double[] o : now) {
                double sum = 1 / o[1] + 1 / o[2] + 1 / o[3];
                chance += 1 / o[k] / sum / now.size();
                payout += 1 / sum / now.size();
                odds += o[k] / now.size();
            }
            rows.add(obj("againstType", OUTCOMES[k - 1], "hundredWinPer", f(100 * chance) + "%",
                    "hundredReturnPer", f(100 * payout) + "%", "hundredIndex", f(odds * chance)));
        }
        return rows;
    }

    static JsonObject sameOdds(BackendServer s, Req q, JsonObject m) {
        gate(q, m);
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
        // a finished match's data is open to all (see gate)
        boolean paid = paid(q) || intOf(m, "match_state") < 0;
        JsonObject out = obj("Match", String.valueOf(count));
        for (String tab : "BSK".equals(sport) ? BSK_TABS : FT_TABS) {
            JsonObject b = obj("showBuySVip", 0, "showBuyVip", paid ? 0 : 1,
                    "WinAndDefeat", paid ? content(s, m, tab) : "");
            if (!paid) {
                b.add("shopsingle", obj("price", prices(s), "vip_limit", "0", "vinfo", obj("desc_icon", "")));
            }
            // 假球预警 is the SVIP model: offered to whoever hasn't SVIP (a VIP upgrades), until the match is over
            if ("Warning".equals(tab) && !svip(q) && intOf(m, "match_state") >= 0) {
                JsonObject sv = where(s, "shop", x -> "svip".equals(strOf(x, "kind"))).get(0);
                b = obj("showBuySVip", 1, "showBuyVip", 0, "WinAndDefeat", "", "shop", obj("id", intOf(sv, "id"),
                        "price", strOf(sv, "price"), "gift_points", 0, "gift_silkbag", 0, "isupdate", paid(q) ? 1 : 0));
            }
            out.add(tab, b);
        }
        return out;
    }

    static boolean svip(Req q) {
        JsonObject u = q.userOrNull();
        return u != null && intOf(u, "is_svip") == 1;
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
        return prices(s, false);
    }

    /** The VIP packs; whole adds those sold with the whole membership only ("whole" in the data), as its screens list them. */
    static JsonArray prices(BackendServer s, boolean whole) {
        JsonArray a = new JsonArray();
        for (JsonObject v : where(s, "shop", x -> "vip".equals(strOf(x, "kind")) && (whole || !x.has("whole")))) {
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
            JsonObject r = row(m, paid);
            rows.add(r);
            // a paid user's rows carry the model's own figures for the match, under the key the model's list reads
            if (paid && "战绩特征".equals(model)) {
                r.add("feature", feature(s, m));
            } else if (paid && "同赔制导".equals(model)) {
                r.add("sameOddsInfo", sameOddsGuide(s, m, ""));
            } else if (paid && "同奖分析".equals(model)) {
                r.add("jcsame", sameOdds(s, q, m));
            } else if (paid && "砖家盈亏".equals(model)) {
                r.add("bet_fa", obj("hundredAvg", hundredAvg(s, m)));
            } else if (paid && "热度统计".equals(model) && volumes(s, m) != null) {
                r.add("trade", trade(s, m));
            }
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
        return result(m, 0);
    }

    /** 0 home win, 1 draw, 2 away win, with the home side given let goals. */
    static int result(JsonObject m, int let) {
        int diff = intOf(m, "home_score") - intOf(m, "away_score") + let;
        return diff > 0 ? 0 : diff == 0 ? 1 : 2;
    }
}
