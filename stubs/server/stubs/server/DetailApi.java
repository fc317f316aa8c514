// Stand-in for the app's backend server: the live tab and the video header of a match
// (Live/getWhole, Live/getLiveBroadcast), computed from the store's match record and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubs.server.Api.intOf;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;

final class DetailApi {
    private DetailApi() {
    }

    static void register(BackendServer s) {
        // The sections of the live tab, under the keys MatchLiveFragment.tabKeys reads. A match that has
        // not started has none, and the app shows its empty state for the "" answer.
        s.routes.put("Live/getWhole", q -> {
            JsonObject m = Content.match(s, q.need("id"));
            if (intOf(m, "match_state") == 0) {
                return new JsonPrimitive("");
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

    static JsonObject row(String kind, String home, String away) {
        return obj("kind", kind, "home", home.isEmpty() ? "0" : home, "away", away.isEmpty() ? "0" : away);
    }
}
