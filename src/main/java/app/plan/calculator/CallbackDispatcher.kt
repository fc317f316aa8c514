/*
 * Sends callbacks from the play-select dialog, the type-select dialog and pull-to-refresh back
 * into one PlanCalculatorFragment. Each handler changes the fragment's state and then asks it to
 * redraw or reload. A picked OddsDetail is added or updated and the adapter is redrawn. A comma
 * list becomes roundCounts before the labels are rebuilt. A refresh ends the spinner and fetches
 * results again for the selected tab.
 */
package app.plan.calculator

import app.bean.OddsDetail
import app.databinding.TabLayoutBinding
import app.expert.dialog.MorePlaySelectDialog
import app.expert.dialog.SelectTypeDialog.TypeSelectListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.ArrayList

class CallbackDispatcher : TypeSelectListener, MorePlaySelectDialog.OnPlaySelectListener, OnRefreshListener {
    val mode: Int
    val owner: PlanCalculatorFragment

    constructor(owner:PlanCalculatorFragment,mode:Int){
        this.owner = owner
        this.mode = mode
    }

    override fun onPlaySelected(oddsDetail: OddsDetail?) {
        when (mode) {
            1 -> {
                val fragment = owner
                // oddsDetail!! throws NullPointerException if the dialog passes null.
                fragment.addOrUpdateMatch(oddsDetail!!)
                fragment.getAdapter().notifyDataSetChanged()
            }
            else -> {
                val fragment = owner
                fragment.addOrUpdateMatch(oddsDetail!!)
                fragment.getAdapter().notifyDataSetChanged()
            }
        }
    }


    override fun onTypeSelected(type: String) {
        val fragment = owner
        // For example, "2,3" gives ["2","3"], and an empty type gives one empty element.
        val vulnerable: Array<String> = type.split(",".toRegex()).toTypedArray()
        fragment.roundCounts = ArrayList(vulnerable.asList())
        fragment.updateRoundLabels()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val fragment = owner
        val backImage = (fragment.mBinding as TabLayoutBinding).sectionPanel.refreshLayout
        // The spinner closes after a 2000 ms delay, while the fetch below starts at once.
        backImage.finishRefresh(2000)
        fragment.fetchCalcResult(fragment.selectedTabValue)
    }
}
