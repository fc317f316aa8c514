/*
 * Handles the policy response for one match: parses the JSON into an AllMultiplePolicyBean and
 * passes it to AllPolicyBannerView.setPoliciesListData. It then caches the bean under key "2" in
 * that match's bean map in the shared football data store, beside the face data under key "1", and
 * creates the map if absent. onEnd does nothing, and onFault returns false.
 */
package app.football.stats

import app.cache.basket.FootballDataStore
import app.net.ResponseCallback
import store.DataStore
import app.util.JsonParser
import java.util.HashMap

class PolicyDataCallback(val callback: AllPolicyBannerView, val matchId: Int) : ResponseCallback {

    override fun onSuccess(json: String) {
        val bean: AllMultiplePolicyBean = JsonParser.fromJsonClass(json, AllMultiplePolicyBean::class.java)
        callback.setPoliciesListData(bean)
        val dataStore = DataStore.getInstance().get("football_allData") as FootballDataStore
        val cellInfo = dataStore.findMatch(matchId.toString())
        if (cellInfo != null) {
            if (cellInfo.allMultipleBaseBeanMap == null) {
                cellInfo.allMultipleBaseBeanMap = HashMap()
            }
            cellInfo.allMultipleBaseBeanMap.put("2", bean)
        }
    }

    override fun onEnd() {
    }

    override fun onFault(json: String): Boolean {
        return false
    }
}
