/*
 * Binds string items to group-title rows in a BaseQuickAdapter. In mode 0, convert splits each
 * item into a title and content, clears detail views left from an earlier binding, adds one detail
 * view chosen by the title and built from the content, then sets the arrow drawable. In any other
 * mode it only shows the item as the title. clearDetailViews empties the row's container before a
 * new view is added.
 */
package app.ui.grouptitle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import cn.belrotec.score.module.main.model.datail.MenuClickReportCallback
import helper.PickOptionHelper
import app.basketball.livestats.BasketLiveScoreFragment
import app.basketball.livestats.BasketballStatsPage
import app.basketball.livestats.BasketLiveStatsFragment

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView


import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ybsm.yqds.R

class DiscreteListAdapter: BaseQuickAdapter<String?,BaseViewHolder>,PickOptionHelper,DraggableModule {
    /**
     * 0 selects the detail-view branch in convert; every other value only sets the title text.
     */
    val mode: Int
    constructor(mode: Int, onclicklistener: MenuClickReportCallback?):super(if (mode==1) R.layout.fenxi_group_title_event else R.layout.basket_live_group_title_event)
    {
        this.mode=mode
    }
    /**
     * Passes the given value to super as the layout resource and fixes mode at 1, so rows built
     * through this constructor only show the title.
     */
    constructor(mode: Int):super(mode)
    {
        this.mode=1
    }

    override fun convert(holder: BaseViewHolder, item: String?)
    {
        if (mode==0)
        {

            // item holds the title and the content, separated by "##"
            var datas= item!!.split(Regex("##")).dropLastWhile { it.isEmpty() }.toTypedArray()
            holder.setText(R.id.tv_group_title, datas[0])
            val title = datas[0]
            val content = datas.getOrElse(1) { "" }
            try {
                // Recycled rows keep children from their previous item, so these are removed
                // before the view for this title is added.
                holder.getViewOrNull<LinearLayout>(R.id.parentview)?.let { clearDetailViews(it) }
                if ("实时比分" == title) {
                    val parentview = holder.getView<LinearLayout>(R.id.parentview)
                    // Detail views from an earlier binding of this recycled row are removed above,
                    // so this check no longer matches; returning early would skip the arrow update.
                    if ((0 until parentview.childCount).map(parentview::getChildAt).firstOrNull { it is BasketLiveScoreFragment } != null) {
                        return
                    } else {
                        parentview.addView(BasketLiveScoreFragment(context, content))
                    }
                } else if ("技术统计" == title) {
                    val parentview = holder.getView<LinearLayout>(R.id.parentview)
                    if ((0 until parentview.childCount).map(parentview::getChildAt).firstOrNull { it is BasketballStatsPage } != null) {
                        return
                    } else {
                        parentview.addView(BasketballStatsPage(context, content))
                    }
                } else if ("个人最高" == title) {
                    val parentview = holder.getView<LinearLayout>(R.id.parentview)
                    if ((0 until parentview.childCount).map(parentview::getChildAt).firstOrNull { it is BasketLiveStatsFragment } != null) {
                        return
                    } else {
                        parentview.addView(BasketLiveStatsFragment(context, content))
                    }
                }
                // Puts the drawable in the right-hand slot and leaves the other three sides empty.
                holder.getView<TextView>(R.id.item_arrow).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_down_prodcatelist,0);
            } catch (e: Exception) {
                Log.e("ddddd", e.toString())
            }
        }
        else
        {
            holder.setText(R.id.tv_group_title, item);
        }

    }

    /**
     * Collects the children into a list first, so removing them does not shift the indices that
     * are still being read.
     */
    private fun clearDetailViews(parentview: LinearLayout) {
        (0 until parentview.childCount).map(parentview::getChildAt)
            .filter { it is BasketLiveScoreFragment || it is BasketballStatsPage || it is BasketLiveStatsFragment }
            .forEach(parentview::removeView)
    }

}
