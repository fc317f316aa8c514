/*
 * Binds a sectioned list whose header entries use the title layout and get nothing bound. Type 200
 * entries show a BetFaData1Bean and type 202 entries a BetFaData2Bean. Both row types alternate
 * their background on the raw adapter position, so headers and any header views count towards the
 * parity. Type 200 adds a divider toggle and a column shown at only one position, and type 202
 * colours three of its fields. Type 201 is registered but has no branch in convert.
 */
package app.adapter2

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import entity.ListItem

import android.graphics.Color

import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.TransactionDataItemBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ybsm.yqds.R

class TransactionDataAdapter : BaseSectionQuickAdapter<ListItem, BaseViewHolder>(R.layout.live_zq_bfzs_cjsj_title) {

    init {
        addItemType(200, R.layout.live_zq_bfzs_cjsj_item)
        addItemType(201, R.layout.live_zq_bfzs_cjsj_title1)
        addItemType(202, R.layout.live_zq_bfzs_cjsj_item1)
    }

    /**
     * Same sign rule as NorbeLorAdapter: above zero is the first colour, otherwise the second;
     * non-integer text throws.
     */
    fun pickColor(value: String): Int {
        return if (value.toInt() > 0) {
            Color.parseColor("#F34B4A")
        } else {
            Color.parseColor("#71BB2E")
        }
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        // adapterPosition counts every item, headers included. Example: data [header, row, row]
        // gives the rows positions 1 and 2, so the first gets bottom_main_tab_bg and the second
        // the other colour.
        val index = holder.adapterPosition
        when (item.itemType) {
            200 -> {
                // The cast expects type 200 entries to carry a BetFaData1Bean; a mismatch throws
                // ClassCastException.
                val bean = item.data as TransactionDataItemBean.BetFaData1Bean

                holder.setText(
                    R.id.tv_againstType,
                    bean.againstType
                )

                holder.setText(
                    R.id.tv_betFaPrice,
                    bean.betFaPrice
                )

                holder.setText(
                    R.id.tv_betFaWinPer,
                    bean.betFaWinPer
                )

                holder.setText(
                    R.id.tv_betFaReturnPer,
                    bean.betFaReturnPer
                )

                holder.setText(
                    R.id.tv_betFaVolume,
                    bean.betFaVolume
                )

                holder.setText(
                    R.id.tv_betFaVolumePer,
                    bean.betFaVolumePer
                )

                // Divider visibility comes from the bean's own flag, not from position.
                holder.setVisible(
                    R.id.in_midd,
                    bean.isbShowDivider()
                )

                // setVisible hides with INVISIBLE, so the column keeps its space; only the item at
                // adapter position 2 shows it.
                holder.setVisible(
                    R.id.tv_betFaReturnPer,
                    index == 2
                )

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

                // This is applied to the cell itself after the row background, so this column
                // keeps bottom_main_tab_bg whatever the row parity.
                holder.setBackgroundResource(
                    R.id.tv_betFaReturnPer,
                    R.color.bottom_main_tab_bg
                )

            }
            202 -> {
                val bean = item.data as TransactionDataItemBean.BetFaData2Bean

                holder.setText(
                    R.id.tv_againstType,
                    bean.againstType
                )

                holder.setText(
                    R.id.tv_betFaConvert,
                    bean.betFaConvert
                )
                holder.setTextColor(
                    R.id.tv_betFaConvert,
                    if (bean.betFaConvert.indexOf("*") >= 0) {
                        Color.parseColor("#F34B4A")
                    } else {
                        Color.parseColor("#333333")
                    }
                )

                holder.setText(
                    R.id.tv_norbeLorLoss,
                    bean.norbeLorLoss
                )
                // Both this field and profitLossPer go through pickColor, so each must hold plain
                // integer text.
                holder.setTextColor(
                    R.id.tv_norbeLorLoss,
                    pickColor(bean.norbeLorLoss)
                )

                holder.setText(
                    R.id.tv_profitLossPer,
                    bean.profitLossPer
                )
                holder.setTextColor(
                    R.id.tv_profitLossPer,

                    pickColor(bean.profitLossPer))

                holder.setText(
                    R.id.tv_coldHotPer,
                    bean.coldHotPer
                )

                holder.setText(
                    R.id.tv_buyTrend,
                    bean.buyTrend
                )
                holder.setText(
                    R.id.tv_sellTrend,
                    bean.sellTrend
                )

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
     * Header entries keep their layout's static content, since nothing is bound to them.
     */
    override fun convertHeader(helper: BaseViewHolder, item: ListItem) {
    }
}
