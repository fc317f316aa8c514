/*
 * Binds a section list of match records, where each item row shows league, team names, full-time
 * and half-time score, a result label with its color, the match date and a nested list of odds
 * rows, while section headers draw nothing. Before the odds reach the nested
 * LotteryCompetOddsAdapter, getOddsList compares each entry with the one before it and stores
 * color resource ids on the beans themselves. The child adapter only reads those stored colors, so
 * the order is fixed: compute colors here, then hand the list over.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import entity.ListItem
import app.util.DateUtils
import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import net.ybsm.yqds.R

class LotteryCompetAdapter : BaseSectionQuickAdapter<ListItem, BaseViewHolder>(R.layout.live_zq_hy_jctj_title) {

    init {
        // Rows of item type 1 use the item layout; section headers use the title layout passed to
        // the constructor.
        addItemType(1, R.layout.live_zq_hy_jctj_item)
    }

    override fun convertHeader(helper: BaseViewHolder, item: ListItem) {

    }

    override fun convert(holder: BaseViewHolder, value: ListItem) {
        // Item rows must carry a LstBean in data, otherwise this cast throws ClassCastException.
        val res = value.data as LotteryCompetBean.LstBean

        holder.setText(R.id.tv_league, res.league)
        holder.setText(R.id.tv_home_name, res.home_name)
        holder.setText(R.id.tv_away_name, res.away_name)
        holder.setText(R.id.tv_score, "${res.home_score}:${res.away_score}")
        holder.setText(R.id.tv_score_half, "(${res.home_score_half}:${res.away_score_half})")
        holder.setText(R.id.tv_res, getResStr(res.res))
        holder.setTextColor(R.id.tv_res, getResColor(res.res))
        // A timestamp that fails to parse clears the date view, so a recycled row shows no
        // previous date.
        try {
            holder.setText(
                R.id.tv_match_time,
                DateUtils.formatTimestamp(res.match_time, "yyyy/MM/dd")
            )
        } catch (e: ParseException) {
            holder.setText(R.id.tv_match_time, "")
            e.printStackTrace()
        }
        val rvList = holder.getView<RecyclerView>(R.id.rv_odds_list)
        rvList.layoutManager = LinearLayoutManager(context)
        // A recycled row keeps its nested adapter, so only the list is replaced instead of
        // building a new adapter on every bind.
        var adapter = rvList.adapter
        if (adapter == null) {
            adapter = LotteryCompetOddsAdapter()
            rvList.adapter = adapter
        }
        (adapter as LotteryCompetOddsAdapter).setList(getOddsList(res.odds))
        // Stripes alternate by position counted past any list header views; with one header, the
        // first item has position 1, giving (1 - 1) % 2 = 0 and the tab background color.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_main, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundColor(R.id.ll_main, Color.parseColor("#F5F6F9"))
        }
    }

    /**
     * 根据与上一条赔率的比较设置文字颜色
     */
    private fun getOddsList(list: List<LotteryCompetBean.LstBean.OddsBean>): Collection<LotteryCompetBean.LstBean.OddsBean> {

        // A single odds entry has nothing to compare with, so its colors stay 0 and the child
        // adapter shows the default color.
        if (list != null && list.size != 1) {
            var firstWin = ""
            var firstDraw = ""
            var firstLost = ""
            // Each entry is compared with the previous one; the first is compared with "" and gets
            // the default color. Example: win "2.10" then "2.30" gives the second entry the win
            // color, and "2.00" after that gives it the lose color.
            for (index in 0 until list.size) {
                val item = list[index]
                val win = item.win
                val draw = item.draw
                val lost = item.lost
                item.winColor = getDifferenceType(win, firstWin)
                item.drawColor = getDifferenceType(draw, firstDraw)
                item.lostColor = getDifferenceType(lost, firstLost)
                firstWin = win
                firstDraw = draw
                firstLost = lost
            }
        }
        return list
    }

    /**
     * Returns a color resource id for the change from first_value to value. An empty string on
     * either side gives the default color, and a non-empty, non-numeric string throws
     * NumberFormatException from toFloat.
     */
    fun getDifferenceType(value: String, first_value: String): Int {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(first_value)) {
            return R.color.common_text_color1
        }
        return when {
            value.toFloat() > first_value.toFloat() -> {
                R.color.live_zq_team_win_text_color
            }
            value.toFloat() == first_value.toFloat() -> {
                R.color.common_text_color1
            }
            value.toFloat() < first_value.toFloat() -> {
                R.color.live_zq_team_lose_text_color
            }
            else -> {
                R.color.common_text_color1
            }
        }

    }

    /**
     * Codes 1, 2 and 3 map to win, draw and loss labels; null or any other code gives an empty
     * label.
     */
    private fun getResStr(res: Int?): String {
        return when (res) {
            1 -> "胜"
            2 -> "平"
            3 -> "负"
            else -> ""
        }
    }

    /**
     * Returns a color int, not a resource id, which is why the caller uses setTextColor; null or
     * unknown codes are black.
     */
    private fun getResColor(res: Int?): Int {
        return when (res) {
            1 -> Color.parseColor("#E65353")
            3 -> Color.parseColor("#6FC382")
            2 -> Color.parseColor("#007AFF")
            else -> Color.parseColor("#000000")
        }
    }

}
