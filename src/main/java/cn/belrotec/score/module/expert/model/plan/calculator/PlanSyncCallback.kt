/*
 * Does the same per-day processing as the plan list response, but stores its cache in
 * oddsCollectionMap and merges into mixedGroups. The requested date, parsed as "yyyy-MM-dd",
 * becomes the millisecond key. The response is parsed into OddsGroup objects only if that key is
 * absent. The adapter list is then rebuilt from every cached day, and only that day's items are
 * marked expanded. refreshSelectionUi runs last.
 */
package cn.belrotec.score.module.expert.model.plan.calculator

import app.bean.OddsGroup
import app.plan.calculator.PlanCalculatorFragment
import expert.rank.ListUtils
import app.adapter.GroupItem
import app.net.ResponseCallback
import org.json.JSONArray
import org.json.JSONException
import app.util.AppUtils
import app.util.DateUtils
import app.util.JsonParser

class PlanSyncCallback(private val plan: PlanCalculatorFragment, val date: String?) : ResponseCallback {
    override fun onSuccess(result: String) {
        plan.chooseOptions.clear()
        val temp = ListUtils.clearList(plan.selectedScores)
        try {
            // A body of the literal text "null" skips parsing and the adapter update; mixedGroups
            // handling and the UI refresh still run.
            if ("null" != result) {
                val key: Long = DateUtils.parseWithPattern(date, "yyyy-MM-dd").getTime()
                // When the day is already cached, temp keeps whatever clearList returned and
                // nothing is parsed.
                if (!plan.oddsCollectionMap.containsKey(key)) {
                    val array = JSONArray(result)
                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        val info: OddsGroup = JsonParser.fromJsonClass(
                            obj.toString(),
                            OddsGroup::class.java
                        ) as OddsGroup
                        temp.add(info)
                    }
                    plan.oddsCollectionMap.put(key, plan.buildRoundItems(temp))
                }
                // Collect the items of every loaded day, marking those of the requested day as selected
                val scores: MutableList<Any> = ArrayList()
                for (o in plan.oddsCollectionMap.keys) {
                    val cl = o as Long
                    val gs = plan.oddsCollectionMap.get(cl)
                    if (gs != null) {
                        for (g in gs) {
                            val gt: GroupItem = g as GroupItem
                            // For example, after a second day loads, the first day's items are
                            // collapsed and the second day's items are expanded.
                            gt.isExpanded = cl == key
                            scores.add(g)
                        }
                    }
                }
                plan.adapter.setList(scores)
            }
            if (temp.size != 0) {
                // Inserting at index 0, then sorting and removing duplicates, keeps mixedGroups
                // ordered without repeated groups. removeDuplicates returns a list that replaces
                // the field.
                plan.mixedGroups.addAll(0, temp)
                AppUtils.sortList(plan.mixedGroups)
                plan.mixedGroups = AppUtils.removeDuplicates(plan.mixedGroups)
            }
            plan.refreshSelectionUi()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onEnd() {}

    override fun onFault(errorMsg: String): Boolean {
        return false
    }
}
