/*
 * Binds a sectioned list whose header entries use the title layout and whose type 200 and 202
 * entries show a NorbeLorAndLossBean.BetFaBean's type, volume and odds. Type 202 rows also colour
 * the volume and the odds by sign through pickColor. Every bound row alternates its background by
 * its layout position minus the headers above it. Type 201 is registered with a layout, but
 * convert binds nothing for it, and convertHeader only bumps a counter.
 */
package app.adapter2

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import entity.ListItem

import android.graphics.Color

import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.NorbeLorAndLossBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ybsm.yqds.R

class NorbeLorAdapter : BaseSectionQuickAdapter<ListItem, BaseViewHolder>(R.layout.live_zq_bfzs_mnzjyk_title) {

    init {
        addItemType(200, R.layout.live_zq_bfzs_mnzjyk_item)
        addItemType(201, R.layout.live_zq_bfzs_mnzjyk_title1)
        addItemType(202, R.layout.live_zq_bfzs_mnzjyk_item1)
    }

    @JvmField
    val colors = arrayOf(
        Color.parseColor("#F34B4A"),
        Color.parseColor("#71BB2E")
    )

    /**
     * Text must parse as an Int: "5" takes colors[0], "0" or "-3" take colors[1], and "1.5" throws
     * NumberFormatException.
     */
    fun pickColor(value: String): Int {
        return if (value.toInt() > 0) {
            colors[0]
        } else {
            colors[1]
        }
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        when (item.itemType) {
            200, 202 -> {
                val bean = item.data as NorbeLorAndLossBean.BetFaBean

                holder.setText(
                    R.id.tv_againstType,
                    bean.againstType
                )

                holder.setText(
                    R.id.tv_betFaVolume,
                    bean.betFaVolume
                )
                holder.setText(
                    R.id.tv_europeOdds,
                    bean.odds
                )

                if (item.itemType == 202) {
                    holder.setTextColor(
                        R.id.tv_betFaVolume,
                        pickColor(bean.betFaVolume)
                    )
                    holder.setTextColor(
                        R.id.tv_europeOdds,
                        pickColor(bean.odds)
                    )
                }

                // headers above this row are left out of the row striping
                val headersAbove = data.take((holder.layoutPosition - headerLayoutCount).coerceAtLeast(0))
                    .count { it.isHeader }
                // The coerceAtLeast(0) above keeps take from receiving a negative count, which
                // would throw. Example: data [header, row, row] with no header views; the second
                // row sits at layout position 2, take(2) holds one header, so index is 1 and it
                // gets the first background.
                val index = holder.layoutPosition - headersAbove
                // With headers counted, the first data row after one header has index 0 and gets
                // the second background.
                if (index % 2 == 1) {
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
        }
    }

    /**
     * Counts headers bound so far; it only grows with rebinding and scrolling back up, and the
     * striping does not use it.
     */
    @JvmField
    var rowIndex = 0
    override fun convertHeader(helper: BaseViewHolder, item: ListItem) {
        rowIndex++
    }

}
