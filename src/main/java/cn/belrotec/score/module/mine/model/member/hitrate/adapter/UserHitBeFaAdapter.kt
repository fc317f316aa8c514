/*
 * Binds each BeFaAllBean.ListBean row into the item_user_hit_profit_item layout of a
 * BaseQuickAdapter list. convert looks up league and team names in SportsDataCache by id, loads
 * team logos with Glide, and then fills the time, scores, rate text and a result icon chosen from
 * match_state. For VIP rows (is_vip == 1) with a bet_fa payload, it rebuilds the ll_page container
 * from that payload. It passes JSON strings to AvgListFragment and TransactionFragment, and
 * renders the predict block as colored HTML through updateResult and getColor. Holders are reused,
 * so the else branches reset names and logos so that the previous row's data does not show.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import app.norbelor.AvgListFragment
import app.norbelor.TransactionFragment
import app.util.DateUtils
import app.util.JsonParser
import app.util.SportsDataCache
import app.util2.CommonUtils

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.belrotec.score.module.mine.model.member.hitrate.bean.BeFaAllBean
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

import net.ybsm.yqds.R

/**
 * Every item uses one row layout. BaseQuickAdapter calls convert on each bind, including when a
 * holder is reused for another position.
 */
class UserHitBeFaAdapter : BaseQuickAdapter<BeFaAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {
    // 按比赛状态选择结果图标，无对应状态时返回0
    private fun switchSuccess(succVal: Int): Int {
        // Only the five codes -10 to -14 map to an icon. For example, state "-12" parsed to -12
        // gives publish_cases_pic20. State "-1" is handled by convert before this is reached.
        return when (succVal) {
            -10  -> R.drawable.publish_cases_pic16
            -11 -> R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -13 -> R.drawable.publish_cases_pic21
            -14 -> R.drawable.publish_cases_pic13
            else -> 0
        }
    }

    /**
     * Builds an HTML fragment for Html.fromHtml. first is always written and second only when it
     * is non-empty, each in a font tag colored by getColor. For example, first "胜" and second "平"
     * give #E65353 胜, four non-breaking spaces, then #007AFF 平. A null bean gives an empty string.
     */
    private fun updateResult(dataBean: UserHitListBaseBean.PlayValueBean.WinRatePredictBean?): String {
        val sb = StringBuffer()
        if (dataBean == null) {
            return sb.toString()
        }
        val key = dataBean.first
        sb.append(String.format("<font color=\"%s\">%s</font>", getColor(key), key))
        val value = dataBean.second
        if (!TextUtils.isEmpty(value)) {
            // Non-breaking spaces keep the gap, because HTML rendering collapses runs of ordinary
            // whitespace.
            sb.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            sb.append(String.format("<font color=\"%s\">%s</font>", getColor(value), value))
        }
        return sb.toString()
    }

    override fun convert(holder: BaseViewHolder, item: BeFaAllBean.ListBean) {
        // Teams and leagues come from SportsDataCache by id; a null id or a cache miss clears the
        // name and shows the placeholder logo.
        val leagueBean = item.league_id?.let { SportsDataCache.getInstance().getLeague(it) }
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean!!.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, CommonUtils.parseColor(leagueBean!!.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }
        holder.setText(R.id.tv_issue_num, item.issue_num)
        //加载默认logo
        val requestOptions: RequestOptions = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        // The same requestOptions serve both logos: team_icon shows while loading, when logo is
        // null (fallback) and when the load fails. On a cache hit, the logo and name are set
        // together.
        var teamBean = item.home_id?.let { SportsDataCache.getInstance().getTeam(it) }
        val homeImg: ImageView = holder.getView(R.id.iv_A_dui)
        if (teamBean != null) {
            try {
                Glide.with(context).load(teamBean!!.logo).apply(requestOptions).into(homeImg)
                holder.setText(R.id.tv_A_dui, teamBean!!.name_nomal)
            } catch (ignored: Exception) {
            }
        } else {
            // Clearing cancels any pending Glide request on this reused ImageView, so an earlier
            // row's logo cannot land over the placeholder set next.
            Glide.with(context).clear(homeImg)
            homeImg.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_A_dui, "")
        }
        // teamBean is reused for the away side, with the same lookup, options and reset as the
        // home side.
        teamBean = item.away_id?.let { SportsDataCache.getInstance().getTeam(it) }
        val guestImg: ImageView = holder.getView(R.id.iv_B_dui)
        if (teamBean != null) {
            try {
                Glide.with(context).load(teamBean!!.logo).apply(requestOptions).into(guestImg)
                holder.setText(R.id.tv_B_dui, teamBean!!.name_nomal)
            } catch (ignored: Exception) {
            }
        } else {
            Glide.with(context).clear(guestImg)
            guestImg.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_B_dui, "")
        }
        try {
            // Formats match_time as month-day hour:minute, for example "03-15 19:30". On
            // ParseException only the stack trace is printed and tv_time is not set.
            holder.setText(R.id.tv_time, DateUtils.formatTimestamp(item.match_time, "MM-dd HH:mm"))
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        holder.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))
        // Only match_state "-1", "2" and "5" show the full score, for example "2 : 1". Every other
        // state, including null, shows "VS".
        holder.setText(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) String.format("%s : %s", item.home_score, item.away_score) else "VS")
        // The color uses the same three-state check as the score text above, so the two checks
        // must change together.
        holder.setTextColorRes(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.result_score else R.color.common_text_color2)
        // is_vip == 1 hides the purchase prompt and shows ll_match_rate. Any other value, for
        // example 0, shows the prompt and hides the rate row.
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        holder.setGone(R.id.ll_match_rate, item.is_vip != 1)
        // rightPer gets "%" appended, e.g. "62" becomes "62%"; empty or null gives "--%".
        holder.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")
        holder.setText(R.id.tv_match_rate, if (!TextUtils.isEmpty(item.rightPer)) item.rightPer + "%" else "--%")
        holder.setGone(R.id.ll_left_tag, item.tag?.left == null)
        holder.setGone(R.id.ll_right_tag, item.tag?.right == null)
        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        // Each tag side's key and value are written only when item.tag and that side are both
        // non-null.
        if (item.tag != null){
            if (item.tag?.left != null){
                holder.setText(R.id.tv_left_key, item.tag?.left!!.key)
                holder.setText(R.id.tv_left_value, item.tag?.left!!.value)
            }
        }
        if (item.tag != null){
            if (item.tag?.right != null){
                holder.setText(R.id.tv_right_key, item.tag?.right!!.key)
                holder.setText(R.id.tv_right_value, item.tag?.right!!.value)
            }
        }
        try {
            var imgIdResults = 0
            if ("-1" == item.match_state) {
                // State "-1" picks the icon by isRight: 1 gives publish_cases_pic6, and any other
                // value gives publish_cases_pic7.
                imgIdResults = if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                // match_state is a string; a non-numeric value throws NumberFormatException and
                // the icon is hidden in the catch. A null or unmapped state gives 0, which also
                // hides it.
                imgIdResults = switchSuccess(item.match_state?.toInt() ?: 0)
            }
            holder.setImageResource(R.id.iv_results, imgIdResults)
            // A result of 0 means no icon matched, so the view is hidden instead of showing an
            // empty resource.
            holder.setGone(R.id.iv_results, imgIdResults == 0)
        } catch (ignored: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
        holder.setGone(R.id.iv_results, true)

        val llPage = holder.getView<LinearLayout>(R.id.ll_page)
        // Removes the pages added for the previous row bound to this holder. Without this, pages
        // would pile up on every rebind.
        llPage.removeAllViews()
        // Analysis pages are built only for is_vip == 1 rows with a non-null bet_fa. Other rows
        // leave ll_page empty.
        if (item.is_vip == 1){
            if (item.bet_fa != null) {
                if (item.bet_fa!!.hundredAvg != null) {
                    // Each sub-object is serialized back to JSON with JsonParser and handed to the
                    // view as a string. hundredAvg is added before betFa, which sets their
                    // on-screen order.
                    val hundredAvgView = AvgListFragment(context, JsonParser.toJson(item.bet_fa!!.hundredAvg!!))
                    llPage.addView(hundredAvgView)
                }
                if (item.bet_fa!!.betFa != null) {
                    val betTransactionView = TransactionFragment(context, JsonParser.toJson(item.bet_fa!!.betFa!!))
                    llPage.addView(betTransactionView)
                }
                val rlRes = holder.getView<RelativeLayout>(R.id.in_bottom)
                // in_bottom is shown only when predict is present. The arrow and ll_winresult
                // inside it follow the same check below.
                rlRes.setVisibility(if (item.bet_fa!!.predict != null) View.VISIBLE else View.GONE)
                val ivArrow = rlRes.findViewById<ImageView>(R.id.iv_arrow)
                val llWinResult = rlRes.findViewById<LinearLayout>(R.id.ll_winresult)
                val tv_result = rlRes.findViewById<TextView>(R.id.tv_result)
                val tv_rightPer = rlRes.findViewById<TextView>(R.id.tv_rightPer)
                if (item.bet_fa!!.predict != null) {
                    ivArrow.setVisibility(View.VISIBLE)
                    llWinResult.setVisibility(View.VISIBLE)
                    // predict goes through updateResult and Html.fromHtml, so tv_result shows
                    // first and second in their outcome colors.
                    tv_result.setText(Html.fromHtml(updateResult(item.bet_fa!!.predict!!)))
                    // The accuracy label shows predict.rightPer as it is, with no "%" added,
                    // unlike tv_rate above.
                    tv_rightPer.setText(String.format("模型准确率：%s", item.bet_fa!!.predict!!.rightPer))
                } else {
                    llWinResult.setVisibility(View.GONE)
                    ivArrow.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Maps the three outcome words to hex colors for the font tags: 胜 to #E65353, 平 to #007AFF and
     * 负 to #6FC382. Any other text, for example a score string, gets #000000.
     */
    private fun getColor(code: String): String {
        var color = "#000000"
        when (code) {
            "胜" -> color = "#E65353"
            "平" -> color = "#007AFF"
            "负" -> color = "#6FC382"
        }
        return color
    }
}
