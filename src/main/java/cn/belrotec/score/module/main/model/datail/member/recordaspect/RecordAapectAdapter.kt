/*
 * Binds a section list of record data: each header shows the first European odds for home win,
 * draw and away win, and each item shows a title with win, draw and loss counts and percentages.
 * Headers and items carry different bean types in data, so each row kind must hold the matching
 * bean. The largest percentage in an item row is drawn red and the others grey.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import entity.ListItem
import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

class RecordAapectAdapter :
    BaseSectionQuickAdapter<ListItem, BaseViewHolder>(R.layout.live_zq_hy_jxtz_header) {

    init {
        addItemType(1, R.layout.live_zq_hy_jxtz_item)
    }

    override fun convertHeader(helper: BaseViewHolder, item: ListItem) {
        // Header rows must carry a EuropeOddsBean, otherwise this cast throws ClassCastException.
        val data = item.data as RecordAapectBean.AdvInfoBean.EuropeOddsBean

        helper.setText(R.id.tv_win, data.first_homewin)
        helper.setText(R.id.tv_draw, data.first_draw)
        helper.setText(R.id.tv_loss, data.first_awaywin)
    }

    override fun convert(holder: BaseViewHolder, value: ListItem) {
        val data = value.data as RecordAapectBean.AdvInfoBean.HomeAwayHisResultBean
        holder.setText(R.id.tv_type, data.title)
        holder.setText(R.id.tv_num_win, "${data.num.win}场")
        holder.setText(R.id.tv_num_draw, "${data.num.draw}场")
        holder.setText(R.id.tv_num_lose, "${data.num.loss}场")
        holder.setText(R.id.tv_win_per, "${data.per.win_per}%")
        holder.setText(R.id.tv_draw_per, "${data.per.draw_per}%")
        holder.setText(R.id.tv_loss_per, "${data.per.loss_per}%")

        // Each percentage is checked against all three; with win 50, draw 30 and loss 20, only the
        // win text is red.
        holder.setTextColor(
            R.id.tv_win_per,
            getTextColor(data.per.win_per.toString(),data.per.win_per.toString(), data.per.draw_per.toString(), data.per.loss_per.toString())
        )
        holder.setTextColor(
            R.id.tv_draw_per,
            getTextColor(data.per.draw_per.toString(),data.per.win_per.toString(), data.per.draw_per.toString(), data.per.loss_per.toString())
        )
        holder.setTextColor(
            R.id.tv_loss_per,
            getTextColor(data.per.loss_per.toString(),data.per.win_per.toString(), data.per.draw_per.toString(), data.per.loss_per.toString())
        )
    }

    /**
     * 根据百分比判断字体颜色
     */
    private fun getTextColor(value: String, win: String, draw: String, loss: String): Int {
        // Splitting on "%" keeps the text before any percent sign, so "45%" becomes "45".
        var winPre = win.split("%")[0]
        var drawPre = draw.split("%")[0]
        var lossPre = loss.split("%")[0]
        val valuePre = value.split("%")[0]
        // The check runs on the win value alone, so when it is empty, "0" or holds a non-digit
        // such as the dot in "45.5", all three percentages in the row turn grey.
        if (TextUtils.isEmpty(winPre) || !TextUtils.isDigitsOnly(winPre) || winPre == "0") {
            return Color.parseColor("#898989")
        }
        // The maximum is found by comparing the values as numbers; a value that does not parse
        // counts as 0.
        val max1 = if ((winPre.toDoubleOrNull() ?: 0.0) > (drawPre.toDoubleOrNull() ?: 0.0)) winPre else drawPre
        val max = if ((max1.toDoubleOrNull() ?: 0.0) > (lossPre.toDoubleOrNull() ?: 0.0)) max1 else lossPre
        // Matching is by text, so ties such as win "40" and draw "40" both turn red, but "40" does
        // not match "40.0".
        return if (max == valuePre) {
            Color.parseColor("#F34B4A")
        } else {
            Color.parseColor("#898989")
        }
    }
}
