// Stand-in for the app's backend server: the endpoints, each computed from the store and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Req;

/** Routes are keyed by "Controller/action", the tail of the request path. */
final class Api {
    static final SecureRandom RANDOM = new SecureRandom();

    private Api() {
    }

    static String strOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int intOf(JsonObject o, String key) {
        try {
            return Integer.parseInt(strOf(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long kickoff(JsonObject m) {
        return Long.parseLong(strOf(m, "match_time"));
    }

    static String day(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(epochSeconds * 1000));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static List<JsonObject> where(BackendServer s, String kind, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.store.all(kind)) {
            if (p.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], v.toString());
            }
        }
        return o;
    }

    static String newSign() {
        return Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
    }

    /**
     * Gives kickoff times from "start", minutes from the moment the store loads. A live match keeps exactly that; any
     * other match is kept within the local day it names (start rounded to whole days), so that the matches of one day
     * stay on that day at whatever hour the store loads.
     */
    static void prepare(BackendServer s) {
        long t0 = System.currentTimeMillis() / 60000 * 60;
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        for (JsonObject m : s.store.all("matches")) {
            long start = m.get("start").getAsLong(), days = Math.round(start / 1440.0);
            Calendar day = (Calendar) midnight.clone();
            day.add(Calendar.DATE, (int) days);
            long from = day.getTimeInMillis() / 1000, kick = t0 + start * 60;
            if (intOf(m, "match_state") <= 0) {
                kick = Math.max(from, Math.min(from + 24 * 3600 - 60, kick));
            }
            m.addProperty("match_time", String.valueOf(kick));
            if (intOf(m, "match_state") > 0) {
                m.addProperty("start_time_1", String.valueOf(kick));
            }
            if (intOf(m, "match_state") == 3 && "FT".equals(strOf(m, "sport"))) {
                m.addProperty("start_time_3", String.valueOf(kick + 60 * 60));
            }
        }
        // A plan or memo of the data file is stamped as published two hours before its match (or before the load).
        for (String kind : new String[]{"plans", "memos"}) {
            for (JsonObject p : s.store.all(kind)) {
                JsonObject m = s.store.byId("matches", strOf(p, "schedule_id"));
                if (!p.has("add_time")) {
                    p.addProperty("add_time", String.valueOf(Math.min(t0, m == null ? t0 : kickoff(m)) - 2 * 3600));
                }
            }
        }
    }

    static void register(BackendServer s) {
        prepare(s);
        Map<String, BackendServer.Endpoint> r = s.routes;
        r.put("Init/check", q -> initCheck(s, q));
        r.put("Sms/send", q -> {
            String phone = q.need("phone");
            // The code is only kept in smsCodes, where a test reads it through
            // BackendServer.lastSmsCode, and written to the log; nothing is sent to the phone,
            // unlike a real SMS endpoint, which delivers the code as a text message.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(phone, code);
            s.log("SMS to " + phone + " (type " + q.num("type", 0) + "): code " + code);
            return obj("phone", phone, "countdown", 60, "msg", "验证码已发送");
        });
        r.put("Login/byCode", q -> {
            String phone = q.need("phone");
            checkCode(s, phone, q.need("code"));
            JsonObject u = userByPhone(s, phone);
            if (u == null) {
                u = s.store.add("users", obj("phone", phone, "nick", "用户" + phone.substring(phone.length() - 4),
                        "password", "", "coins", "0", "points", "0", "diamo", "0", "diamo_frozen", "0", "silkbag", "0", "ticket", "0", "is_vip", 0, "reg_time", String.valueOf(System.currentTimeMillis() / 1000)));
            }
            if (strOf(u, "password").isEmpty()) {
                // the code stays valid for Login/setPassword
                return obj("setPass", 1);
            }
            s.smsCodes.remove(phone);
            return obj("setPass", 0, "sign", signIn(s, q, u));
        });
        r.put("Login/byPassword", q -> {
            JsonObject u = userByPhone(s, q.need("phone"));
            if (u == null || !strOf(u, "password").equals(q.need("password"))) {
                throw new Fail(400, "账号或密码错误");
            }
            return obj("sign", signIn(s, q, u));
        });
        r.put("Login/setPassword", q -> resetPassword(s, q, true));
        r.put("Login/resetPassword", q -> resetPassword(s, q, false));
        r.put("Login/byWechat", q -> {
            throw new Fail(400, "微信登录不可用");
        });
        r.put("Login/bindWechat", q -> {
            throw new Fail(400, "微信登录不可用");
        });
        r.put("Login/doCancellation", q -> {
            JsonObject u = q.user();
            s.store.remove("users", u);
            s.sessions.values().removeIf(x -> strOf(x, "uid").equals(strOf(u, "id")));
            return null;
        });
        r.put("User/getUserCenter", q -> userCenter(s, q.user()));
        r.put("Setting/setPush", q -> {
            JsonObject session = q.session();
            if (session == null) {
                throw new Fail(1101, "sign已失效");
            }
            session.addProperty("push_token", q.need("token"));
            return null;
        });
        r.put("Setting/setConfig", q -> {
            JsonObject u = q.user();
            if (!u.has("config")) {
                u.add("config", new JsonObject());
            }
            JsonObject config = u.getAsJsonObject("config");
            // Either key and val, or the changed settings as their own parameters.
            for (Map.Entry<String, String> e : q.params.entrySet()) {
                if (!e.getKey().equals("sign") && !e.getKey().equals("key") && !e.getKey().equals("val")) {
                    config.addProperty(e.getKey(), e.getValue());
                }
            }
            if (q.params.containsKey("key")) {
                config.addProperty(q.need("key"), q.str("val", ""));
            }
            return config;
        });
        r.put("Setting/setFilter", q -> {
            JsonObject u = q.user();
            u.addProperty("filter_" + q.sport(), q.str("choose", ""));
            return null;
        });
        r.put("Cool/getLeague", q -> array(where(s, "leagues", l -> q.sport().equals(strOf(l, "sport")))));
        r.put("Cool/getTeam", q -> {
            JsonArray teams = array(where(s, "teams", t -> q.sport().equals(strOf(t, "sport"))));
            return q.params.containsKey("page") ? obj("lst", teams, "page", 0) : teams;
        });
        r.put("Home/getMatchList", q -> {
            long now = System.currentTimeMillis() / 1000;
            String today = day(now);
            return matches(s, q, m -> today.equals(day(kickoff(m))) || intOf(m, "match_state") > 0);
        });
        // 赛果 and 赛程 (and the search's list below) show the handicap line as it comes: it goes out as every
        // screen shows it (DetailApi.shown), where 全部 and 关注 negate the stored line themselves
        r.put("Home/getMatchHistory", q -> {
            String date = q.str("date", day(System.currentTimeMillis() / 1000));
            return shownLines(q, matches(s, q, m -> date.equals(day(kickoff(m))) && intOf(m, "match_state") < 0));
        });
        r.put("Home/getMatchFeature", q -> {
            String date = q.str("date", day(System.currentTimeMillis() / 1000));
            return shownLines(q, matches(s, q, m -> date.equals(day(kickoff(m))) && intOf(m, "match_state") == 0));
        });
        r.put("Home/getMatchFocuse", q -> {
            JsonObject u = q.user();
            return matches(s, q, m -> followed(s, u, "match", strOf(m, "id")) != null);
        });
        r.put("Home/getMatchFocuseHistory", q -> {
            JsonObject u = q.user();
            String from = q.str("sdate", "0000-00-00"), to = q.str("edate", "9999-99-99");
            JsonArray all = matches(s, q, m -> followed(s, u, "match", strOf(m, "id")) != null
                    && day(kickoff(m)).compareTo(from) >= 0 && day(kickoff(m)).compareTo(to) <= 0);
            JsonArray page = new JsonArray();
            int first = (Math.max(1, q.num("page", 1)) - 1) * 10;
            for (int i = first; i < Math.min(all.size(), first + 10); i++) {
                page.add(all.get(i));
            }
            return page;
        });
        r.put("Home/setMatchFoucse", q -> {
            JsonObject u = q.user();
            String id = q.need("id");
            if (s.store.byId("matches", id) == null) {
                throw new Fail(400, "比赛不存在");
            }
            follow(s, u, "match", id, q.num("type", 1) != 2);
            return obj("is_attach", followed(s, u, "match", id) != null ? 1 : 0,
                    "focuse_count", where(s, "follows", f -> isFollow(f, u, "match")).size());
        });
        r.put("Home/setNote", q -> {
            JsonObject u = q.user();
            String id = q.need("id");
            JsonObject f = followed(s, u, "match", id);
            if (f == null) {
                f = follow(s, u, "match", id, true);
            }
            f.addProperty("note", q.str("note", ""));
            return null;
        });
        // a match row's 赛事 panel: the match as stored
        r.put("Home/getBaseFace", q -> s.store.need("matches", q.need("id"), 400, "比赛不存在"));
        r.put("Home/getSuspend", q -> {
            JsonArray suspend = new JsonArray();
            JsonArray byLeague = new JsonArray();
            for (JsonObject l : where(s, "leagues", l -> "BSK".equals(strOf(l, "sport")))) {
                JsonArray teams = new JsonArray();
                for (JsonObject t : where(s, "teams", t -> strOf(l, "id").equals(strOf(t, "league_id")))) {
                    List<JsonObject> out = where(s, "injuries", i -> strOf(t, "id").equals(strOf(i, "team_id")));
                    if (!out.isEmpty()) {
                        JsonObject row = obj("id", strOf(t, "id"), "name", strOf(t, "name_cn"), "logo", strOf(t, "logo"), "lst", array(out));
                        suspend.add(row);
                        teams.add(row);
                    }
                }
                byLeague.add(obj("name", strOf(l, "name_cn_short"), "lst", Api.single(obj("name", strOf(l, "name_cn_short"), "lst", teams))));
            }
            return obj("suspend", suspend, "team", byLeague);
        });
        r.put("Page/getSignAlert", q -> {
            q.user();
            List<JsonObject> alerts = where(s, "banners", b -> "alert".equals(strOf(b, "place")));
            return obj("is_open", alerts.isEmpty() ? 0 : 1, "list", array(alerts));
        });
        r.put("Search/getTagHot", q -> {
            Map<String, Integer> counts = new java.util.HashMap<>();
            for (JsonObject k : s.store.all("searches")) {
                counts.merge(strOf(k, "keyword"), 1, Integer::sum);
            }
            List<String> words = new ArrayList<>(counts.keySet());
            words.sort(Comparator.comparingInt((String w) -> -counts.get(w)).thenComparing(w -> w));
            for (JsonObject l : where(s, "leagues", l -> "1".equals(strOf(l, "is_hot")) && q.sport().equals(strOf(l, "sport")))) {
                if (!words.contains(strOf(l, "name_cn_short"))) {
                    words.add(strOf(l, "name_cn_short"));
                }
            }
            JsonArray out = new JsonArray();
            words.stream().limit(10).forEach(out::add);
            return out;
        });
        r.put("Search/getTagList", q -> {
            String word = q.need("keyword");
            s.store.add("searches", obj("keyword", word));
            int type = q.num("tab", 0);
            if (type == 1) {
                JsonArray out = new JsonArray();
                for (JsonObject e : where(s, "experts", e -> strOf(e, "nick").contains(word))) {
                    out.add(Content.attachRow(s, q, e));
                }
                return out;
            }
            if (type == 2) {
                JsonArray out = new JsonArray();
                for (JsonObject p : where(s, "plans", p -> strOf(p, "title").contains(word))) {
                    out.add(Content.marketRow(s, q, p));
                }
                return out;
            }
            return shownLines(q, matches(s, q, m -> named(s, "teams", strOf(m, "home_id"), word) || named(s, "teams", strOf(m, "away_id"), word)
                    || named(s, "leagues", strOf(m, "league_id"), word)));
        });
        r.put("Search/getList", q -> {
            String word = q.need("keyword");
            JsonArray leagues = new JsonArray(), teams = new JsonArray();
            for (JsonObject l : where(s, "leagues", l -> named(s, "leagues", strOf(l, "id"), word))) {
                leagues.add(HomeApi.leagueRow(l));
            }
            for (JsonObject t : where(s, "teams", t -> named(s, "teams", strOf(t, "id"), word))) {
                teams.add(obj("id", strOf(t, "id"), "league_id", strOf(t, "league_id"), "name_cn", strOf(t, "name_cn"),
                        "name_cn_short", strOf(t, "name_cn"), "logo", strOf(t, "logo"), "type", strOf(t, "sport")));
            }
            return obj("leagues", leagues, "teams", teams);
        });
        r.put("Trend/getTrend", q -> trend(s, q));
        Pay.register(s);
        Content.register(s);
        ExpertApi.register(s);
        AccountApi.register(s);
        VipDataApi.register(s);
        NetApi.register(s);
        MoneyApi.register(s);
        DetailApi.register(s);
        HomeApi.register(s);
    }

    // ---- trend chart ----

    /**
     * Finished football matches of the date range, weekday (1 Monday .. 7 Sunday, 0 any), issue
     * number and European odds ranges ("low-high") of the request, oldest first, with the
     * win/draw/loss tallies (type 1) or the goal tallies (type 2, goalNum the goal count watched).
     */
    static JsonObject trend(BackendServer s, Req q) {
        String from = q.str("startTime", "0000-00-00"), to = q.str("endTime", "9999-99-99");
        int week = q.num("week", 0);
        String issue = q.str("issueNum", "");
        List<JsonObject> list = where(s, "matches", m -> "FT".equals(strOf(m, "sport")) && intOf(m, "match_state") == -1
                && day(kickoff(m)).compareTo(from) >= 0 && day(kickoff(m)).compareTo(to) <= 0
                && (week == 0 || week == (java.time.Instant.ofEpochSecond(kickoff(m)).atZone(java.time.ZoneId.systemDefault()).getDayOfWeek().getValue()))
                && strOf(m, "issue_num").contains(issue) && inRange(strOf(m, "europe_home"), q.str("oddsWinRange", ""))
                && inRange(strOf(m, "europe_draw"), q.str("oddsDrawRange", "")) && inRange(strOf(m, "europe_away"), q.str("oddsLossRange", "")));
        list.sort(Comparator.comparingLong(Api::kickoff));
        boolean goals = q.num("type", 1) == 2;
        String goalNum = q.str("goalNum", "");
        JsonArray rows = new JsonArray();
        int[] total = new int[4], miss = new int[4], maxMiss = new int[4], run = new int[4], maxRun = new int[4];
        int goalSum = 0, over = 0, hits = 0;
        for (JsonObject m : list) {
            int h = intOf(m, "home_score"), a = intOf(m, "away_score");
            int result = h > a ? 1 : h == a ? 2 : 3;
            boolean isOver = h + a > Double.parseDouble(strOf(m, "overunder_goal").isEmpty() ? "0" : strOf(m, "overunder_goal"));
            goalSum += h + a;
            over += isOver ? 1 : 0;
            // goal chart: 1 marks the watched goal count, else 2
            int hit = goals ? (goalNum.equals(String.valueOf(h + a)) || goalNum.endsWith("+") && h + a >= parse(goalNum) ? 1 : 2) : result;
            hits += hit == 1 ? 1 : 0;
            for (int k = 1; k <= 3; k++) {
                run[k] = k == hit ? run[k] + 1 : 0;
                miss[k] = k == hit ? 0 : miss[k] + 1;
                maxRun[k] = Math.max(maxRun[k], run[k]);
                maxMiss[k] = Math.max(maxMiss[k], miss[k]);
            }
            total[result]++;
            JsonObject home = s.store.byId("teams", strOf(m, "home_id")), away = s.store.byId("teams", strOf(m, "away_id"));
            rows.add(obj("id", strOf(m, "id"), "leagueId", strOf(m, "league_id"), "matchTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(kickoff(m) * 1000)),
                    "issueNum", strOf(m, "issue_num"), "homeName", home == null ? "" : strOf(home, "name_cn"),
                    "awayName", away == null ? "" : strOf(away, "name_cn"), "homeScore", String.valueOf(h), "awayScore", String.valueOf(a),
                    "matchState", strOf(m, "match_state"), "matchResult", result, "odds1", strOf(m, "europe_home"),
                    "odds2", strOf(m, "europe_draw"), "odds3", strOf(m, "europe_away"), "totalGoal", h + a, "isColor", isOver ? 1 : 0));
        }
        int n = Math.max(1, list.size());
        JsonObject count = goals
                ? obj("totalGoal", goalSum, "totalGoalStr", String.format("场均%.1f球", goalSum * 1.0 / n),
                "overunderPer", Math.round(over * 100.0 / n) + "%", "overunderStr", "大球" + over + "场",
                "goalNum", String.valueOf(hits), "streakLostNum", String.valueOf(maxMiss[1]), "streakNum", String.valueOf(maxRun[1]))
                : obj("totalWin", total[1], "totalDraw", total[2], "totalLoss", total[3],
                "totalWinPer", total[1] * 100.0 / n, "totalDrawPer", total[2] * 100.0 / n, "totalLossPer", total[3] * 100.0 / n,
                "streakLostTotalWin", maxMiss[1], "streakLostTotalDraw", maxMiss[2], "streakLostTotalLoss", maxMiss[3],
                "streakTotalWin", maxRun[1], "streakTotalDraw", maxRun[2], "streakTotalLoss", maxRun[3]);
        return obj("list", rows, "countData", count);
    }

    /** Whether the odds lie in "low-high"; an empty or unreadable range lets everything through. */
    /** Whether the odds fall in one of the ranges the trend filter sends, "#"-joined: "SP≤1.3", "1.3<SP≤1.5", "SP>3.9"; none keeps all, and a match without those odds is in none. */
    static boolean inRange(String odds, String ranges) {
        if (ranges.isEmpty() || odds.isEmpty()) {
            return ranges.isEmpty();
        }
        for (String r : ranges.split("#")) {
            String[] p = r.split("SP");
            String high = p.length > 1 ? p[1] : "";
            double low = high.startsWith(">") ? Double.parseDouble(high.substring(1)) : p[0].isEmpty() ? -1 : Double.parseDouble(p[0].replace("<", ""));
            double v = Double.parseDouble(odds);
            if (v > low && (!high.startsWith("≤") || v <= Double.parseDouble(high.substring(1)))) {
                return true;
            }
        }
        return false;
    }

    // ---- start and sessions ----

    static JsonObject initCheck(BackendServer s, Req q) {
        JsonObject session = q.session();
        if (session == null) {
            String sign = newSign();
            session = obj("sign", sign, "devid", q.str("devid", ""));
            s.sessions.put(sign, session);
        }
        JsonObject cfg = s.store.config();
        String appver = q.str("appver", "");
        session.addProperty("appver", appver);
        JsonObject green = update(s, appver);
        JsonObject u = q.userOrNull();
        List<JsonObject> banners = where(s, "banners", b -> "match".equals(strOf(b, "place")));
        List<JsonObject> open = where(s, "banners", b -> "open".equals(strOf(b, "place")));
        return obj("sign", strOf(session, "sign"),
                "socket_ip", s.wsHost(), "socket_port", String.valueOf(s.wsPort()),
                "samsung_show", cfg.get("samsung_show"),
                "focuse_count", u == null ? 0 : where(s, "follows", f -> isFollow(f, u, "match")).size(),
                "app_update", obj("green", green),
                "cfg_ads_mulit", obj("openimages", array(open), "match", array(banners), "worldcup", cfg.get("worldcup")),
                "cfg_alert_mulit", obj("match", obj("is_open", banners.isEmpty() ? 0 : 1, "list", array(banners))),
                "cfg_king_mulit", obj("pub_rules", strOf(cfg, "pub_rules")));
    }

    /**
     * The update offer for an app version (CheckUpdateBean): is_update 2 is a forced update (older
     * than apk.min_version), 1 a newer version found, 0 none; an app that reports no version is
     * offered none. cliparam.times: the app starts before an unforced offer is shown.
     */
    static JsonObject update(BackendServer s, String appver) {
        JsonObject apk = s.store.config().getAsJsonObject("apk").deepCopy();
        // with no url of its own the package is served by the stand-in (BackendServer.download)
        if (strOf(apk, "url").isEmpty()) {
            apk.addProperty("url", s.baseUrl() + "download/app-" + strOf(apk, "version") + ".apk");
        }
        int level = appver.trim().isEmpty() || compareVersions(strOf(apk, "version"), appver) <= 0 ? 0
                : compareVersions(strOf(apk, "min_version"), appver) > 0 ? 2 : 1;
        return obj("android", strOf(apk, "version"), "title", strOf(apk, "title"), "is_update", level,
                "apkinfo", apk, "cliparam", obj("times", intOf(apk, "times")));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The socket's answer to log.begin: the user's id and settings, or null for an unknown sign. */
    static JsonObject uidAndConfig(BackendServer s, String sign) {
        JsonObject session = s.sessions.get(sign);
        if (session == null) {
            return null;
        }
        JsonObject u = session.has("uid") ? s.store.byId("users", strOf(session, "uid")) : null;
        return obj("uid", u == null ? 0 : intOf(u, "id"), "qsig", sign,
                "config", u != null && u.has("config") ? u.getAsJsonObject("config") : new JsonObject());
    }

    static JsonObject userByPhone(BackendServer s, String phone) {
        List<JsonObject> list = where(s, "users", u -> phone.equals(strOf(u, "phone")));
        return list.isEmpty() ? null : list.get(0);
    }

    static void checkCode(BackendServer s, String phone, String code) {
        if (!code.equals(s.smsCodes.get(phone))) {
            throw new Fail(400, "验证码错误");
        }
    }

    /** Binds a fresh sign to the user and returns it. */
    static String signIn(BackendServer s, Req q, JsonObject u) {
        String sign = newSign();
        s.sessions.put(sign, obj("sign", sign, "uid", strOf(u, "id"), "devid", q.str("devid", "")));
        return sign;
    }

    static JsonObject resetPassword(BackendServer s, Req q, boolean signIn) {
        String phone = q.need("phone");
        checkCode(s, phone, q.need("code"));
        String password = q.need("password");
        if (q.params.containsKey("password2") && !password.equals(q.params.get("password2"))) {
            throw new Fail(400, "两次密码不一致");
        }
        JsonObject u = userByPhone(s, phone);
        if (u == null) {
            throw new Fail(400, "用户不存在");
        }
        u.addProperty("password", password);
        s.smsCodes.remove(phone);
        return signIn ? obj("sign", signIn(s, q, u)) : null;
    }

    static JsonObject userCenter(BackendServer s, JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.remove("config");
        String id = strOf(u, "id");
        out.addProperty("has_password", strOf(u, "password").isEmpty() ? 0 : 1);
        out.addProperty("c_attach", String.valueOf(where(s, "follows", f -> isFollow(f, u, "expert")).size()));
        out.addProperty("c_fans", String.valueOf(where(s, "follows", f -> "user".equals(strOf(f, "type")) && id.equals(strOf(f, "target"))).size()));
        out.addProperty("c_order", String.valueOf(where(s, "orders", o -> id.equals(strOf(o, "uid"))).size()));
        out.addProperty("c_coupon", String.valueOf(where(s, "coupons", c -> id.equals(strOf(c, "uid")) && intOf(c, "status") == 0).size()));
        // the plans the user published (the mine tab's 彩旺赛, listed through User/getPlansV2, and 无限赢 counts) and the
        // saved memos (保存单)
        String published = String.valueOf(where(s, "plans", p -> id.equals(strOf(p, "user_id"))).size());
        out.addProperty("c_plan", published);
        out.addProperty("c_plan_memo", String.valueOf(where(s, "memos", p -> id.equals(strOf(p, "user_id"))).size()));
        out.addProperty("c_plan_point", published);
        // the guess game's page (UserGuessMainActivity)
        out.add("activity", obj("url", strOf(s.store.config(), "guess_url")));
        return out;
    }

    /** Whether the team or league of that id has the word in one of its names. */
    static boolean named(BackendServer s, String kind, String id, String word) {
        JsonObject o = s.store.byId(kind, id);
        return o != null && (strOf(o, "name_nomal") + "|" + strOf(o, "name_cn") + "|" + strOf(o, "name_cn_short")).contains(word);
    }

    // ---- follows ----

    static boolean isFollow(JsonObject f, JsonObject u, String type) {
        return type.equals(strOf(f, "type")) && strOf(u, "id").equals(strOf(f, "uid"));
    }

    static JsonObject followed(BackendServer s, JsonObject u, String type, String target) {
        List<JsonObject> list = where(s, "follows", f -> isFollow(f, u, type) && target.equals(strOf(f, "target")));
        return list.isEmpty() ? null : list.get(0);
    }

    /** Follows (on) or unfollows; returns the follow record, or null after unfollowing. */
    static JsonObject follow(BackendServer s, JsonObject u, String type, String target, boolean on) {
        JsonObject f = followed(s, u, type, target);
        if (on && f == null) {
            f = s.store.add("follows", obj("uid", strOf(u, "id"), "type", type, "target", target));
        } else if (!on && f != null) {
            s.store.remove("follows", f);
            f = null;
        }
        return f;
    }

    // ---- matches ----

    /** Matches of the request's sport that pass the filter, in kickoff order, as the list beans read them. */
    static JsonArray matches(BackendServer s, Req q, Predicate<JsonObject> filter) {
        JsonObject u = q.userOrNull();
        String league = q.str("league_id", null);
        List<JsonObject> list = where(s, "matches", m -> q.sport().equals(strOf(m, "sport")) && filter.test(m)
                && (league == null || league.equals(strOf(m, "league_id"))));
        list.sort(Comparator.comparingLong(Api::kickoff));
        JsonArray out = new JsonArray();
        for (JsonObject m : list) {
            out.add(matchOut(s, m, u));
        }
        // every basketball list shows the line as it comes (BasketBallMatchLiveAdapter; the app negates only the pushed
        // bsk.flush.oddshome lines), so it goes out as the analysis rows and the team page have it
        return "BSK".equals(q.sport()) ? withShownLines(out) : out;
    }

    /** A football list's rows (赛程, 赛果, search) with their handicap line as the screens show it (basketball's: matches). */
    static JsonArray shownLines(Req q, JsonArray rows) {
        return "FT".equals(q.sport()) ? withShownLines(rows) : rows;
    }

    static JsonArray withShownLines(JsonArray rows) {
        for (JsonElement row : rows) {
            JsonObject o = row.getAsJsonObject();
            if (o.has("handicap_goal")) {
                o.addProperty("handicap_goal", DetailApi.shown(strOf(o, "handicap_goal")));
            }
        }
        return rows;
    }

    static JsonObject matchOut(BackendServer s, JsonObject m, JsonObject u) {
        JsonObject o = m.deepCopy();
        o.remove("start");
        o.remove("sport");
        JsonObject f = u == null ? null : followed(s, u, "match", strOf(m, "id"));
        o.addProperty("is_attach", f == null ? 0 : 1);
        // force: in the user's focus list, either followed or pushed by the platform
        o.addProperty("force", f != null || intOf(m, "force") == 1 ? 1 : 0);
        if (f != null && f.has("note")) {
            o.addProperty("notes", strOf(f, "note"));
        }
        o.addProperty("plan_total", where(s, "plans", p -> strOf(m, "id").equals(strOf(p, "schedule_id"))).size());
        return o;
    }
}
