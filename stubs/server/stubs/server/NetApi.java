// Stand-in for the app's backend server: the endpoints of the calls C-NET joined (basketball team page, VIP offers),
// computed from the store and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubs.server.Api.intOf;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;
import static stubs.server.Api.where;

final class NetApi {
    private NetApi() {
    }

    static void register(BackendServer s) {
        // Team/getInfo: a team's header and base rows (TeamBasketBaseInfoBean); fields the store lacks come back empty
        s.routes.put("Team/getInfo", q -> {
            JsonObject t = s.store.need("teams", q.need("id"), 400, "球队不存在");
            JsonObject l = s.store.byId("leagues", strOf(t, "league_id"));
            JsonObject o = obj("id", strOf(t, "id"), "logo", strOf(t, "logo"), "name_cn", strOf(t, "name_cn"),
                    "name_big", strOf(t, "name_big"), "league_name", l == null ? "" : strOf(l, "name_cn_short"));
            for (String k : new String[]{"city_cn", "gymnasium_cn", "head_coach_cn", "division_cn", "capacity", "join_year",
                    "conference_cn", "champion_count", "champ_season", "introduce"}) {
                o.addProperty(k, strOf(t, k));
            }
            return o;
        });
        // Team/getRecent: the team's finished matches, newest first (BasketContrastRecordBean), lid 0 = every league;
        // spf_res from the team's side: 1 won, 2 drawn, 3 lost; let_res and total_res as the analysis rows have them
        // (DetailApi.record), the line as every screen shows it; the half from the first two quarters, with no lines
        // (the store holds none for a half)
        s.routes.put("Team/getRecent", q -> {
            String team = s.store.need("teams", q.need("id"), 400, "球队不存在").get("id").getAsString();
            String lid = q.str("lid", "0");
            List<JsonObject> played = where(s, "matches", m -> intOf(m, "match_state") == -1
                    && (team.equals(strOf(m, "home_id")) || team.equals(strOf(m, "away_id")))
                    && ("0".equals(lid) || lid.equals(strOf(m, "league_id"))));
            played.sort(Comparator.comparingLong(m -> -Api.kickoff(m)));
            JsonArray list = new JsonArray();
            for (JsonObject m : played) {
                boolean home = team.equals(strOf(m, "home_id"));
                int hs = intOf(m, "home_score"), as = intOf(m, "away_score");
                int hh = DetailApi.half(m, "home"), ah = DetailApi.half(m, "away");
                JsonObject l = s.store.byId("leagues", strOf(m, "league_id"));
                list.add(obj("schedule_id", strOf(m, "id"), "league_id", strOf(m, "league_id"),
                        "league", l == null ? "" : strOf(l, "name_cn_short"), "match_time", strOf(m, "match_time"),
                        "home_id", strOf(m, "home_id"), "home_name", name(s, strOf(m, "home_id")),
                        "away_id", strOf(m, "away_id"), "away_name", name(s, strOf(m, "away_id")),
                        "home_score", strOf(m, "home_score"), "away_score", strOf(m, "away_score"),
                        "home_score_half", String.valueOf(hh), "away_score_half", String.valueOf(ah),
                        "let_goal", DetailApi.shown(strOf(m, "handicap_goal")), "total_goal", strOf(m, "overunder_goal"),
                        "let_res", DetailApi.outcome((hs - as - DetailApi.parse(strOf(m, "handicap_goal"))) * (home ? 1 : -1)),
                        "total_res", DetailApi.outcome(hs + as - DetailApi.parse(strOf(m, "overunder_goal"))),
                        "spf_res", result(hs, as, home),
                        "spf_res_half", result(hh, ah, home),
                        "is_same", home ? 1 : 0));
            }
            return list;
        });
        // Prop/getVipWhole: the VIP offers of the shop (UserPayVipBean {user, shop, viplst}); type 3 = all VIP offers
        s.routes.put("Prop/getVipWhole", q -> {
            JsonObject u = q.userOrNull();
            com.google.gson.JsonArray viplst = new com.google.gson.JsonArray();
            for (JsonObject p : s.store.all("policies")) {
                JsonObject o = p.deepCopy();
                // whether the viewer is a member decides the card's buttons
                o.addProperty("isvip", u == null ? 0 : intOf(u, "is_vip"));
                o.addProperty("dayleft", Content.dayleft(s, u));
                viplst.add(o);
            }
            JsonObject out = obj("shop", VipDataApi.prices(s, true), "viplst", viplst, "new_user_coupon60", "0");
            if (u != null) {
                out.add("user", obj("headimg", strOf(u, "headimg"), "nick", strOf(u, "nick"), "profile", strOf(u, "profile")));
            }
            return out;
        });
    }

    static String name(BackendServer s, String teamId) {
        JsonObject t = s.store.byId("teams", teamId);
        return t == null ? "" : strOf(t, "name_cn");
    }

    static int result(int home, int away, boolean forHome) {
        if (home == away) {
            return 2;
        }
        return (home > away) == forHome ? 1 : 3;
    }
}
