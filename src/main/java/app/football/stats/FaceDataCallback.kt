/*
 * Handles the face-data response for one match: parses the JSON into a Marker, binds it to the
 * given MatchStatsView, then caches it under key "1" in that match's bean map in the shared
 * football data store, creating the map if absent.
 */
package app.football.stats

import app.cache.basket.FootballDataStore
import app.common.Marker
import app.net.ResponseCallback
import store.DataStore
import app.util.JsonParser
import java.util.HashMap

class FaceDataCallback(val statsView: MatchStatsView, val matchId: Int) : ResponseCallback {

    override fun onSuccess(json: String) {
        val bean: Marker = JsonParser.fromJsonClass(json, Marker::class.java)
        statsView.bindFaceBean(bean)
        val dataStore = DataStore.getInstance().get("football_allData") as FootballDataStore
        val cellInfo = dataStore.findMatch(matchId.toString())
        // Without a matching entry the view is still bound, but nothing is cached.
        if (cellInfo != null) {
            if (cellInfo.allMultipleBaseBeanMap == null) {
                cellInfo.allMultipleBaseBeanMap = HashMap()
            }
            cellInfo.allMultipleBaseBeanMap.put("1", bean)
        }
    }

    override fun onEnd() {
    }

    override fun onFault(json: String): Boolean {
        return false
    }
}
