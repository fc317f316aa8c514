/*
 * Handles a day's plan list response for a PlanCalculatorFragment and caches the built items per
 * day in selectedOddsMap, keyed by the date's epoch milliseconds. On success it clears
 * chooseOptions. The JSON array is parsed into OddsGroup objects only when that day is not cached
 * yet. The adapter list is then rebuilt from every cached day, with only the requested day
 * expanded. New groups are merged into singleGroups before the selection UI is refreshed.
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

class PlanListCallback(plan: PlanCalculatorFragment, val date: String?) : ResponseCallback {

    private val plan: PlanCalculatorFragment

    init {
        this.plan = plan
    }

    override fun onSuccess(result: String) {
        plan.chooseOptions.clear()
        // temp holds what ListUtils.clearList returns for selectedScores and collects the groups
        // parsed below.
        val temp = ListUtils.clearList(plan.selectedScores)
        try {
            // The literal text "null" means no data: parsing and the list rebuild are skipped, but
            // singleGroups handling and refreshSelectionUi still run.
            if ("null" != result) {
                // The same "yyyy-MM-dd" string always gives the same key, so a repeated request
                // for a day hits the cache and parses nothing.
                val key = DateUtils.parseWithPattern(date, "yyyy-MM-dd").getTime()
                if (!plan.selectedOddsMap.containsKey(key)) {
                    val array = JSONArray(result)
                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        val info = JsonParser.fromJsonClass(
                            obj.toString(),
                            OddsGroup::class.java
                        ) as OddsGroup
                        temp.add(info)
                    }
                    plan.selectedOddsMap.put(key, plan.buildRoundItems(temp))
                }
                // Collect the items of every loaded day, marking those of the requested day as selected
                val scores: MutableList<Any> = ArrayList()
                for (o in plan.selectedOddsMap.keys) {
                    val cl = o as Long
                    val gs = plan.selectedOddsMap.get(cl)
                    if (gs != null) {
                        for (g in gs) {
                            val gt = g as GroupItem
                            // With three days cached, only the items under the requested day's key
                            // are expanded; the other two days' items are collapsed.
                            gt.isExpanded = cl == key
                            scores.add(gt)
                        }
                    }
                }
                plan.adapter.setList(scores)
            }
            if (temp.size != 0) {
                // New groups go to the front before sorting. removeDuplicates returns a list that
                // replaces singleGroups.
                plan.singleGroups.addAll(0, temp)
                AppUtils.sortList(plan.singleGroups)
                plan.singleGroups = AppUtils.removeDuplicates(plan.singleGroups)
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
