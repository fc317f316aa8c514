/*
 * Binds each DiscreteAllBean.ListBean row into the same item_user_hit_profit_item layout used for
 * BeFa rows. It runs the same league, team, time, score, rate, tag and result-icon steps, driven
 * by SportsDataCache, Glide and match_state. For VIP rows it fills ll_page with one
 * DiscreteAnalysisPage built from the item's discrete payload serialized to JSON. It has no
 * predict block, and it hides the rate row only when is_vip == 0.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.DateUtils
import app.util.JsonParser
import app.util.SportsDataCache
import app.util2.CommonUtils

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DiscreteAllBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

import net.ybsm.yqds.R

/**
 * Every item shares one layout. convert runs on each bind, including when a holder is reused for
 * another row.
 */
class UserHitDiscreteAdapter : BaseQuickAdapter<DiscreteAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {
    // 按比赛状态选择结果图标，无对应状态时返回0
    private fun switchSuccess(succVal: Int): Int {
        // Codes -10 to -14 map to icons, for example -14 gives publish_cases_pic13. State -1 never
        // reaches here, because convert handles it first.
        return when (succVal) {
            -10  -> R.drawable.publish_cases_pic16
            -11 -> R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -13 -> R.drawable.publish_cases_pic21
            -14 -> R.drawable.publish_cases_pic13
            else -> 0
        }
    }

    override fun convert(holder: BaseViewHolder, item: DiscreteAllBean.ListBean) {
        // A null league_id or a cache miss clears the league name. The text color is set only when
        // the league is found.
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
        // On a cache hit, the home logo loads with team_icon as placeholder, null-logo fallback
        // and error image. On a miss, clear cancels any pending load on this reused view before
        // the placeholder is set.
        var teamBean = item.home_id?.let { SportsDataCache.getInstance().getTeam(it) }
        val homeImg: ImageView = holder.getView(R.id.iv_A_dui)
        if (teamBean != null) {
            try {
                Glide.with(context).load(teamBean!!.logo).apply(requestOptions).into(homeImg)
                holder.setText(R.id.tv_A_dui, teamBean!!.name_nomal)
            } catch (ignored: Exception) {
            }
        } else {
            Glide.with(context).clear(homeImg)
            homeImg.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_A_dui, "")
        }
        // The away side repeats the home-side lookup, logo load and reset, using teamBean again.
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
            // Formats match_time as "MM-dd HH:mm". A ParseException is only printed, and tv_time
            // is not set.
            holder.setText(R.id.tv_time, DateUtils.formatTimestamp(item.match_time, "MM-dd HH:mm"))
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        holder.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))
        // Only states "-1", "2" and "5" show the full score, for example "0 : 3". Any other state,
        // including null, shows "VS" in the plain text color.
        holder.setText(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) String.format("%s : %s", item.home_score, item.away_score) else "VS")
        holder.setTextColorRes(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.result_score else R.color.common_text_color2)
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        // The rate row is hidden only for is_vip == 0, so a value such as 2 leaves both ll_buyvip
        // and ll_match_rate visible.
        holder.setGone(R.id.ll_match_rate, item.is_vip == 0)
        // "%" is appended to rightPer, for example "58" shows "58%". Empty or null shows "--%".
        // tv_match_rate gets the same text.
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
                // For state "-1", isRight == 1 selects publish_cases_pic6 and any other value
                // selects publish_cases_pic7.
                imgIdResults = if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                // A non-numeric match_state throws and hides the icon; a null or unmapped state
                // gives 0 and also hides it.
                imgIdResults = switchSuccess(item.match_state?.toInt() ?: 0)
            }
            holder.setImageResource(R.id.iv_results, imgIdResults)
            holder.setGone(R.id.iv_results, imgIdResults == 0)
        } catch (ignored: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
        holder.setGone(R.id.iv_results, true)

        val llPage = holder.getView<LinearLayout>(R.id.ll_page)
        // Removes the page added for the previous row on this reused holder, so only the current
        // row's page remains.
        llPage.removeAllViews()
        if (item.is_vip == 1){
            if (item.discrete != null) {
                // discrete is serialized to JSON and the page builds its content from that string.
                // A VIP row with a null discrete leaves ll_page empty.
                val discreteView = DiscreteAnalysisPage(context, JsonParser.toJson(item.discrete!!))
                llPage.addView(discreteView)
            }
        }
    }
}
