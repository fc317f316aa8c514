/*
 * Binds a sectioned list. Header entries get the title layout and bind nothing but a counter.
 * Other entries get the row layout, filled from a BetFaComOddsBean. Each row shows the bean's text
 * fields and formatted time, colours the percentage by a threshold, and picks its background from
 * how many non-header entries come before it.
 */
package app.adapter2

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import entity.ListItem

import app.util.DateUtils

import android.graphics.Color

import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.BetFaComOddsBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ybsm.yqds.R

class BetFaComOddsAdapter : BaseSectionQuickAdapter<ListItem, BaseViewHolder>(
    R.layout.live_zq_bfzs_mmdhz_bf_title,
    R.layout.live_zq_bfzs_mmdhz_bf_item
) {

    @JvmField
    val colors = arrayOf(
        Color.parseColor("#F34B4A"),
        Color.parseColor("#333333"),
    )

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        // The library calls convert only for non-header entries, so their data is expected to be a
        // BetFaComOddsBean; anything else throws ClassCastException.
        val subItem2 = item.data as BetFaComOddsBean

        holder.setText(
            R.id.tv_oddsType,
            subItem2.oddsType
        )

        holder.setText(
            R.id.tv_oddsProp,
            subItem2.oddsProp
        )
        holder.setText(
            R.id.tv_oddsVolume,
            subItem2.oddsVolume
        )
        holder.setText(
            R.id.tv_oddsPrice,
            subItem2.oddsPrice
        )

        // The pattern holds a line break between the date part and the time part.
        holder.setText(
            R.id.tv_oddsTime,
            DateUtils.formatTimestamp(
                subItem2.oddsTime,
                "yyyy-MM-dd\nHH:mm"
            )
        )

        holder.setText(
            R.id.tv_oddsPer,
            subItem2.oddsPer
        )

        // percentage without its trailing '%' signs
        val array = subItem2.oddsPer.substring(
            0,
            subItem2.oddsPer.indexOfLast {
                it != '%'
            } + 1
        )

        // Example: "12.5%" is cut to "12.5", which is above 10 and takes colors[0]. An empty or
        // all-'%' value leaves an empty string, and toFloat throws NumberFormatException.
        holder.setTextColor(
            R.id.tv_oddsPer,
            if (array.toFloat() > 10) {
                colors[0]
            } else {
                colors[1]
            }
        )
        // headers above this row are left out of the row striping
        val position = holder.layoutPosition - headerLayoutCount
        // Only non-header entries before this one are counted, so the striping runs on across
        // sections without restarting. Example: data [header, row, row] with no header views; the
        // last row has position 2, take(2) holds one header, so index is 1.
        val index = position - data.take(position).count { it.isHeader }
        // Even offsets get the first background, the reverse of NorbeLorAdapter's striping.
        if (index % 2 == 0) {
            holder.setBackgroundResource(
                R.id.line_item_bg,
                R.color.bottom_main_tab_bg
            )
        } else {
            holder.setBackgroundResource(
                R.id.line_item_bg,
                R.color.fragment_data_league_common_item_bg_color
            )
        }
    }

    /**
     * Grows on every header bind and is never reset; row striping does not depend on it.
     */
    @JvmField
    var rowIndex = 0
    override fun convertHeader(helper: BaseViewHolder, item: ListItem) {
        rowIndex++
    }
}
