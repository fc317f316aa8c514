// Stand-in for the app's backend server: the live tab and the video header of a match
// (Live/getWhole, Live/getLiveBroadcast), its analysis and odds pages (Analysis/getWhole, Odds/*) and AI pick
// (Ai/getMatch), computed from the store's match records and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubs.server.Api.intOf;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;
import static stubs.server.NetApi.name;

final class DetailApi {
    private DetailApi() {
    }

    static void register(BackendServer s) {
        registerAnalysis(s);
        registerOdds(s);
        // The sections of the live tab, under the keys MatchLiveFragment.tabKeys reads. A match that has
        // not started has none, and the app shows its empty state for the "" answer.
        s.routes.put("Live/getWhole", q -> {
            JsonObject m = Content.match(s, q.need("id"));
            if (intOf(m, "match_state") == 0) {
                return new JsonPrimitive("");
            }
            if ("BSK".equals(strOf(m, "sport"))) {
                // the quarter scores of the basketball live tab (LiveMatchScoreBean)
                JsonObject score = obj("home_score", strOf(m, "home_score"), "away_score", strOf(m, "away_score"));
                for (int i = 1; i <= 4; i++) {
                    score.addProperty("home" + i, strOf(m, "home" + i));
                    score.addProperty("away" + i, strOf(m, "away" + i));
                }
                // the commentary under the quarter tabs: the record's events, by quarter (lv1..lv4)
                JsonObject text = new JsonObject();
                for (int i = 1; i <= 4; i++) text.add("lv" + i, new JsonArray());
                if (m.has("textlive")) {
                    for (com.google.gson.JsonElement e : m.getAsJsonArray("textlive")) {
                        JsonObject event = e.getAsJsonObject().deepCopy();
                        event.addProperty("schedule_id", strOf(m, "id"));
                        JsonArray quarter = text.getAsJsonArray("lv" + strOf(event, "match_state"));
                        if (quarter != null) quarter.add(event);
                    }
                }
                return obj("live", obj("match", score, "textlive", text));
            }
            JsonArray count = new JsonArray();
            // kinds as the socket's events use them: 2 red cards, 3 yellow cards, 20 corners
            count.add(row("2", strOf(m, "home_red"), strOf(m, "away_red")));
            count.add(row("3", strOf(m, "home_yellow"), strOf(m, "away_yellow")));
            count.add(row("20", strOf(m, "home_corner"), strOf(m, "away_corner")));
            String score = strOf(m, "home_score") + "-" + strOf(m, "away_score");
            JsonArray handicap = new JsonArray();
            handicap.add(obj("time", "", "score", score, "first_home", strOf(m, "handicap_home"), "first_goal", strOf(m, "handicap_goal"),
                    "first_away", strOf(m, "handicap_away"), "home", strOf(m, "handicap_home"), "goal", strOf(m, "handicap_goal"),
                    "away", strOf(m, "handicap_away")));
            JsonArray overunder = new JsonArray();
            overunder.add(obj("time", "", "score", score, "first_upodds", strOf(m, "overunder_up"), "first_goal", strOf(m, "overunder_goal"),
                    "first_downodds", strOf(m, "overunder_down"), "upodds", strOf(m, "overunder_up"), "goal", strOf(m, "overunder_goal"),
                    "downodds", strOf(m, "overunder_down")));
            return obj("DataCount", count, "Handicap", handicap, "Overunder", overunder);
        });
        // The play sources of the match header; the store holds no video, so a match has its own record's
        // sources ("live_sp") or none.
        s.routes.put("Live/getLiveBroadcast", q -> {
            JsonObject m = Content.match(s, q.need("id"));
            JsonArray sources = new JsonArray();
            if (m.has("live_sp") && m.get("live_sp").isJsonArray()) {
                int n = 1;
                for (com.google.gson.JsonElement e : m.getAsJsonArray("live_sp")) {
                    sources.add(obj("source", e.getAsString(), "type", "信号 " + n++));
                }
            }
            return obj("play_source", sources, "play_type", q.num("type", 0), "view_h", 0, "view_w", 0);
        });
    }

    static void registerAnalysis(BackendServer s) {
        // The analysis tab: head-to-head (PastVs), each side's recent results (RecentMatch) and next
        // matches (NextThreeMatchs), from the finished and coming matches of the store.
        s.routes.put("Analysis/getWhole", q -> {
            JsonObject m = Content.match(s, q.need("id"));
            String home = strOf(m, "home_id"), away = strOf(m, "away_id");
            JsonArray past = new JsonArray();
            for (JsonObject x : played(s, x -> side(x, home) && side(x, away))) {
                past.add(record(s, x, home, strOf(x, "home_id").equals(home)));
            }
            JsonObject analysis = obj("PastVs", past, "RecentMatch", obj("home", recent(s, home), "away", recent(s, away)));
            if (!"BSK".equals(strOf(m, "sport"))) {
                analysis.add("NextThreeMatchs", obj("home", next(s, m, home), "away", next(s, m, away)));
            }
            return analysis;
        });
        // The AI pick of a match: the outcome with the lowest European odds, shown only to a VIP
        // (is_vip 1); others get the row with its buy button.
        s.routes.put("Ai/getMatch", q -> {
            JsonObject m = Content.match(s, q.need("id"));
            JsonObject u = q.userOrNull();
            boolean open = u != null && intOf(u, "is_vip") == 1;
            JsonArray lst = new JsonArray();
            lst.add(aiRow(s, m, open));
            return obj("banner", "", "lst", lst, "price", aiPrice(s, open));
        });
    }

    /** The offer that opens the picks: the cheapest VIP of the shop. */
    static JsonObject aiPrice(BackendServer s, boolean open) {
        List<JsonObject> vips = Api.where(s, "shop", x -> "vip".equals(strOf(x, "kind")));
        vips.sort(Comparator.comparingInt(x -> intOf(x, "price")));
        JsonObject vip = vips.isEmpty() ? new JsonObject() : vips.get(0);
        return obj("id", strOf(vip, "id"), "price", strOf(vip, "price"), "isVip", open ? 1 : 0, "tips", strOf(vip, "name"), "gift_points", "0");
    }

    /** The AI pick of a match as the AI lists show it; the pick is shown only when open. */
    static JsonObject aiRow(BackendServer s, JsonObject m, boolean open) {
        String[] odds = {strOf(m, "europe_home"), strOf(m, "europe_draw"), strOf(m, "europe_away")};
        int pick = 0;
        for (int i = 1; i < 3; i++) {
            pick = parse(odds[i]) > 0 && parse(odds[i]) < parse(odds[pick]) ? i : pick;
        }
        int hs = intOf(m, "home_score"), as = intOf(m, "away_score");
        int result = hs > as ? 0 : hs == as ? 1 : 2;
        JsonObject l = s.store.byId("leagues", strOf(m, "league_id"));
        JsonObject match = obj("id", strOf(m, "id"), "league_id", strOf(m, "league_id"), "league", l == null ? "" : strOf(l, "name_cn_short"),
                "home_id", strOf(m, "home_id"), "away_id", strOf(m, "away_id"), "home", name(s, strOf(m, "home_id")),
                "away", name(s, strOf(m, "away_id")), "home_score", strOf(m, "home_score"), "away_score", strOf(m, "away_score"),
                "match_time", Api.day(Api.kickoff(m)), "match_state", strOf(m, "match_state"));
        return obj("selectType", 0, "is_vip", open ? 1 : 0, "match", match,
                "choose", obj("odds1", odds[0], "odds2", odds[1], "odds3", odds[2], "option", open ? String.valueOf(pick + 1) : "", "color", "#333333"),
                "tips", open ? "AI推荐：" + new String[]{"主胜", "平局", "客胜"}[pick] : "开通会员查看AI推荐",
                "guess_succ", intOf(m, "match_state") != -1 ? 0 : pick == result ? 1 : 2);
    }

    static void registerOdds(BackendServer s) {
        // The odds pages of the analysis tab, each market with its own line: one row per company of the
        // store with its opening and current line (see lines).
        s.routes.put("Odds/getHandicap", q -> lines(s, Content.match(s, q.need("id")), "handicap_home", "handicap_goal", "handicap_away"));
        s.routes.put("Odds/getOverunder", q -> lines(s, Content.match(s, q.need("id")), "overunder_up", "overunder_goal", "overunder_down"));
        s.routes.put("Odds/getEuropeodds", q -> obj("list", lines(s, Content.match(s, q.need("id")), "europe_home", "europe_draw", "europe_away")));
        // The changes of one company's line for the index detail screens, newest first: "First" the
        // lines before kick-off (time: when set), "Run" those in play (minute). The European lines
        // come from the store's odds_moves ("before": minutes before kick-off, none or less in
        // play); a market or company without moves has the match's one line, at kick-off and, once
        // the match has started, at the current minute.
        String[][] markets = {{"Handicap", "handicap_home", "handicap_goal", "handicap_away"},
                {"Europeodds", "europe_home", "europe_draw", "europe_away"}, {"Overunder", "overunder_up", "overunder_goal", "overunder_down"}};
        for (String[] k : markets) {
            for (String when : new String[]{"First", "Run"}) {
                s.routes.put("Odds/get" + k[0] + when, q -> {
                    JsonObject m = Content.match(s, q.need("id"));
                    String company = strOf(s.store.need("companies", q.need("company_id"), 400, "公司不存在"), "id");
                    boolean first = when.equals("First");
                    List<JsonObject> moves = Api.where(s, "odds_moves", o -> k[0].equals("Europeodds")
                            && strOf(m, "id").equals(strOf(o, "match_id")) && company.equals(strOf(o, "company_id")));
                    JsonArray out = new JsonArray();
                    if (moves.isEmpty() && (first || intOf(m, "match_state") != 0)) {
                        long elapsed = (System.currentTimeMillis() / 1000 - Api.kickoff(m)) / 60;
                        // the app negates the handicap line of the rows before kick-off, not those in play (see shown)
                        String goal = strOf(m, k[2]), sent = !first && k[0].equals("Handicap") ? shown(goal) : goal;
                        out.add(obj("value1", strOf(m, k[1]), "value2", sent, "value3", strOf(m, k[3]),
                                "time", strOf(m, "match_time"), "minute", String.valueOf(Math.min(90, Math.max(1, elapsed)))));
                    }
                    moves.sort(Comparator.comparingInt(o -> intOf(o, "before")));
                    for (JsonObject o : moves) {
                        if (first == intOf(o, "before") > 0) {
                            out.add(obj("value1", strOf(o, "home"), "value2", strOf(o, "draw"), "value3", strOf(o, "away"),
                                    "time", String.valueOf(Api.kickoff(m) - intOf(o, "before") * 60L), "minute", String.valueOf(-intOf(o, "before"))));
                        }
                    }
                    return out;
                });
            }
        }
    }

    /**
     * Changes a match's line of one market ("hp" handicap, "ep" European, "ou" over/under) in the
     * store and pushes it as the odds-page frame, one entry a company (the store keeps one line a
     * match). The handicap line goes out as the store holds it: the app negates it on arrival (see shown).
     */
    static void changeOdds(BackendServer s, String id, String market, String o1, String o2, String o3) {
        JsonObject m = s.store.need("matches", id, 400, "比赛不存在");
        String[] keys = market.equals("hp") ? new String[]{"handicap_home", "handicap_goal", "handicap_away"}
                : market.equals("ep") ? new String[]{"europe_home", "europe_draw", "europe_away"} : new String[]{"overunder_up", "overunder_goal", "overunder_down"};
        m.addProperty(keys[0], o1);
        m.addProperty(keys[1], o2);
        m.addProperty(keys[2], o3);
        JsonArray entries = new JsonArray();
        for (JsonObject c : s.store.all("companies")) {
            entries.add(obj("cid", intOf(c, "id"), "o1", parse(o1), "o2", parse(o2), "o3", parse(o3), "tp", 1, "fp", 0));
        }
        JsonArray frame = new JsonArray();
        frame.add(obj("id", Integer.parseInt(id), market, entries));
        s.push("flush.oddspage", frame);
    }

    /**
     * One row a company of the store: the opening line in winOdds/loseOdds/handicapOdds and the current one in
     * drawOdds/winRate/drawRate (the fields the pushed line replaces), as home (or over), line (or draw), away (or
     * under). The European rows take the company's odds_moves of the match, the first as opening and the last as
     * current; a company without moves has the match's one line.
     */
    static JsonArray lines(BackendServer s, JsonObject m, String home, String goal, String away) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.store.all("companies")) {
            // the odds page shows the handicap line as it comes (see shown)
            String line = goal.startsWith("handicap") ? shown(strOf(m, goal)) : strOf(m, goal);
            String[] open = {strOf(m, home), line, strOf(m, away)}, now = open.clone();
            List<JsonObject> moves = Api.where(s, "odds_moves", o -> home.startsWith("europe")
                    && strOf(m, "id").equals(strOf(o, "match_id")) && strOf(c, "id").equals(strOf(o, "company_id")));
            moves.sort(Comparator.comparingInt(o -> -intOf(o, "before")));
            if (!moves.isEmpty()) {
                JsonObject a = moves.get(0), b = moves.get(moves.size() - 1);
                open = new String[]{strOf(a, "home"), strOf(a, "draw"), strOf(a, "away")};
                now = new String[]{strOf(b, "home"), strOf(b, "draw"), strOf(b, "away")};
            }
            out.add(obj("company_id", strOf(c, "id"), "company_name", strOf(c, "company_name"),
                    "winOdds", open[0], "loseOdds", open[1], "handicapOdds", open[2],
                    "drawOdds", now[0], "winRate", now[1], "drawRate", now[2]));
        }
        return out;
    }

    /**
     * The handicap line as the app shows it. The store holds a line in the feed's form, which the app negates where
     * it reads that form (the lists 全部 and 关注, the live tab, the index rows before kick-off, the pushed odds of the list
     * and the odds pages), so every screen shows the negated line; the answers it shows as they come (the odds
     * pages' rows, the index rows in play, the live tab's pushed rows, the analysis rows, the lists 赛程, 赛果 and
     * search, every basketball list) carry the line already so.
     */
    static String shown(String line) {
        return line.isEmpty() || parse(line) == 0 ? line : new java.math.BigDecimal(line).negate().toPlainString();
    }

    /**
     * After a goal: the live tab's handicap and over/under rows get a row at that minute with the new score
     * (flush.odds, type 3), opening and current line the match's.
     */
    static void goalOdds(BackendServer s, JsonObject m, int minute) {
        String score = strOf(m, "home_score") + "-" + strOf(m, "away_score"), time = minute + "'";
        String hp = shown(strOf(m, "handicap_goal"));
        JsonObject odds = obj("id", Integer.parseInt(strOf(m, "id")),
                "hp", obj("o1", parse(strOf(m, "handicap_home")), "o2", parse(hp), "o3", parse(strOf(m, "handicap_away")), "tp", 3, "fp", 0,
                        "lv", obj("t", time, "sc", score, "fo1", strOf(m, "handicap_home"), "fo2", hp, "fo3", strOf(m, "handicap_away"))),
                "ou", obj("o1", parse(strOf(m, "overunder_up")), "o2", parse(strOf(m, "overunder_goal")), "o3", parse(strOf(m, "overunder_down")), "tp", 3, "fp", 0,
                        "lv", obj("t", time, "sc", score, "fo1", strOf(m, "overunder_up"), "fo2", strOf(m, "overunder_goal"), "fo3", strOf(m, "overunder_down"))));
        JsonArray frame = new JsonArray();
        frame.add(odds);
        s.push("flush.odds", frame);
    }

    static boolean side(JsonObject m, String team) {
        return team.equals(strOf(m, "home_id")) || team.equals(strOf(m, "away_id"));
    }

    /** Finished matches that pass the filter, newest first. */
    static List<JsonObject> played(BackendServer s, Predicate<JsonObject> filter) {
        List<JsonObject> list = Api.where(s, "matches", x -> intOf(x, "match_state") == -1 && filter.test(x));
        list.sort(Comparator.comparingLong(x -> -Api.kickoff(x)));
        return list;
    }

    static JsonArray recent(BackendServer s, String team) {
        JsonArray out = new JsonArray();
        for (JsonObject x : played(s, x -> side(x, team))) {
            out.add(record(s, x, team, false));
        }
        return out;
    }

    static JsonArray next(BackendServer s, JsonObject m, String team) {
        List<JsonObject> coming = Api.where(s, "matches", x -> intOf(x, "match_state") == 0 && side(x, team) && x != m);
        coming.sort(Comparator.comparingLong(Api::kickoff));
        JsonArray out = new JsonArray();
        for (JsonObject x : coming.subList(0, Math.min(3, coming.size()))) {
            JsonObject l = s.store.byId("leagues", strOf(x, "league_id"));
            out.add(obj("home_name", name(s, strOf(x, "home_id")), "away_name", name(s, strOf(x, "away_id")),
                    "league", l == null ? "" : strOf(l, "name_cn_short"), "match_time", String.valueOf(Api.kickoff(x)),
                    "apart", String.valueOf((Api.kickoff(x) - Api.kickoff(m)) / 86400), "type", team.equals(strOf(x, "home_id")) ? "主" : "客"));
        }
        return out;
    }

    /**
     * A finished match as the analysis lists show it: handicap result 1 won, 2 level, 3 lost and
     * total 1 over, 2 level, 3 under, both from the team's side; the line as every screen shows it (see shown).
     */
    static JsonObject record(BackendServer s, JsonObject x, String team, boolean sameHomeAway) {
        JsonObject l = s.store.byId("leagues", strOf(x, "league_id"));
        boolean home = team.equals(strOf(x, "home_id"));
        double goal = parse(strOf(x, "handicap_goal")), total = parse(strOf(x, "overunder_goal"));
        int hs = intOf(x, "home_score"), as = intOf(x, "away_score"), hh = half(x, "home"), ah = half(x, "away");
        return obj("schedule_id", strOf(x, "id"), "league_id", strOf(x, "league_id"), "league", l == null ? "" : strOf(l, "name_cn_short"),
                "match_time", String.valueOf(Api.kickoff(x)), "home_id", strOf(x, "home_id"), "home_name", name(s, strOf(x, "home_id")),
                "away_id", strOf(x, "away_id"), "away_name", name(s, strOf(x, "away_id")),
                "home_score", String.valueOf(hs), "away_score", String.valueOf(as),
                "home_score_half", String.valueOf(hh), "away_score_half", String.valueOf(ah),
                "letgoal_full_goal", shown(strOf(x, "handicap_goal")), "letgoal_half_goal", shown(strOf(x, "handicap_goal")),
                "letgoal_full_iswin", outcome((hs - as - goal) * (home ? 1 : -1)), "letgoal_half_iswin", outcome((hh - ah - goal) * (home ? 1 : -1)),
                "totalscore_full_goal", strOf(x, "overunder_goal"), "totalscore_half_goal", strOf(x, "overunder_goal"),
                "totalscore_full_iswin", outcome(hs + as - total), "totalscore_half_iswin", outcome(hh + ah - total),
                "isSameHA", sameHomeAway || home ? 1 : 0);
    }

    /** A side's half-time score: a basketball match holds its quarters, its half is the first two. */
    static int half(JsonObject m, String side) {
        return "BSK".equals(strOf(m, "sport")) ? intOf(m, side + "1") + intOf(m, side + "2") : intOf(m, side + "_score_half");
    }

    static int outcome(double margin) {
        return margin > 0 ? 1 : margin == 0 ? 2 : 3;
    }

    static double parse(String n) {
        try {
            return Double.parseDouble(n);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject row(String kind, String home, String away) {
        return obj("kind", kind, "home", home.isEmpty() ? "0" : home, "away", away.isEmpty() ? "0" : away);
    }
}
