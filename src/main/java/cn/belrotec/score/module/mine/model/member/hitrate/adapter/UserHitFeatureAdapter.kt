/*
 * Binds each FeatureAllBean.ListBean in a hit-rate record list into the item_user_hit_profit_item
 * row. For each bind, convert looks up the league and both teams by id in the shared
 * SportsDataCache singleton, loads team logos through Glide, formats the kickoff time and scores
 * according to match_state, and uses is_vip to choose between the rate block and the buy-VIP
 * block. A result drawable comes from match_state and isRight, with switchSuccess turning numeric
 * states into drawables. Because rows are recycled, the ll_page container is emptied on every bind
 * before a RecordAapectPage built from the item's feature is added for VIP rows.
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

import cn.belrotec.score.module.main.bean.LeagueBean
import cn.belrotec.score.module.main.bean.TeamBean
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.FeatureAllBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

import net.ybsm.yqds.R

/**
 * 命中率 记录数据列表适配
 */
class UserHitFeatureAdapter : BaseQuickAdapter<FeatureAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    override fun convert(holder: BaseViewHolder, item: FeatureAllBean.ListBean) {
        var leagueBean: LeagueBean? = null
        if (item.league_id != null)
            leagueBean = SportsDataCache.getInstance().getLeague(item.league_id)
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, CommonUtils.parseColor(leagueBean.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }

        holder.setText(R.id.tv_issue_num, item.issue_num)//联赛某期
        var teamBean: TeamBean? = null
        // team_icon serves as placeholder, error image and fallback for a null logo, and one
        // options object is shared by the home and away loads of this bind.
        val requestOptions = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
        if (item.home_id != null)
            teamBean = SportsDataCache.getInstance().getTeam(item.home_id)
        val ivAdui = holder.getView<ImageView>(R.id.iv_A_dui)
        if (teamBean != null) {
            try {
                Glide.with(context).load(teamBean.logo).apply(requestOptions).into(ivAdui)
                holder.setText(R.id.tv_A_dui, teamBean.name_nomal)//A对
            } catch (e: Exception) {
            }

        } else {
            // Cancelling any Glide load still pending on this recycled view stops it from later
            // overwriting the default icon set next.
            Glide.with(context).clear(ivAdui)
            ivAdui.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_A_dui, "")
        }
        // Reset so the home team cannot be reused as the away team when away_id is null.
        teamBean = null
        if (item.away_id != null)
            teamBean = SportsDataCache.getInstance().getTeam(item.away_id)
        val ivBdui = holder.getView<ImageView>(R.id.iv_B_dui)
        if (teamBean != null) {
            try {
                Glide.with(context).load(teamBean.logo).apply(requestOptions).into(ivBdui)
                holder.setText(R.id.tv_B_dui, teamBean.name_nomal)//B对
            } catch (e: Exception) {
            }

        } else {
            Glide.with(context).clear(ivBdui)
            ivBdui.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_B_dui, "")
        }
        try {
            // If formatting throws, tv_time is not written and keeps whatever text the recycled
            // row already had.
            holder.setText(R.id.tv_time, DateUtils.formatTimestamp(item.match_time, "MM-dd HH:mm"))//时间
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        holder.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))// 半场比分
        // Only states "-1", "2" and "5" show the full-time score; e.g. state "2" with scores "1"
        // and "0" shows "1 : 0", while any other state, including null, shows "VS".
        holder.setText(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) String.format("%s : %s", item.home_score, item.away_score) else "VS")//全场比分
        // The colour follows the same three states, so a real score uses result_score and "VS"
        // uses common_text_color2.
        holder.setTextColorRes(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.result_score else R.color.common_text_color2)//全场比分颜色


        // With is_vip == 1 the buy-VIP block is hidden and the rate block shown; any other value,
        // including null, reverses this.
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        holder.setGone(R.id.ll_match_rate, item.is_vip != 1)
        //命中率
        holder.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")
        // Both rate views get the same text, e.g. rightPer "75" gives "75%", and a null or empty
        // value gives "--%".
        holder.setText(R.id.tv_match_rate, if (!TextUtils.isEmpty(item.rightPer)) item.rightPer + "%" else "--%")


        holder.setGone(R.id.ll_left_tag, item.tag?.left == null)
        holder.setGone(R.id.ll_right_tag, item.tag?.right == null)
        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        // Key and value text is written only for the tag sides that exist.
        item.tag?.left?.let {
            holder.setText(R.id.tv_left_key, it.key)
            holder.setText(R.id.tv_left_value, it.value)
        }
        item.tag?.right?.let {
            holder.setText(R.id.tv_right_key, it.key)
            holder.setText(R.id.tv_right_value, it.value)
        }

        try {

            var result: Int = 0//赛果
            // Only state "-1" looks at isRight: 1 picks the hit drawable publish_cases_pic6, and
            // any other value picks the miss drawable publish_cases_pic7.
            if ("-1" == item.match_state) {
                result = if (item.isRight == 1) {
                    //命中
                    R.drawable.publish_cases_pic6
                } else {
                    //未命中
                    R.drawable.publish_cases_pic7
                }
            } else {
                // For any state other than "-1" the state string is read as a number and mapped to
                // a drawable; a null state maps to no icon, and a non-numeric one throws
                // NumberFormatException, which hides the icon.
                result = switchSuccess(item.match_state?.toInt() ?: 0)
            }
            holder.setImageResource(R.id.iv_results, result)
            // A result of 0, from a state switchSuccess does not map, hides the icon view.
            holder.setGone(R.id.iv_results, result == 0)

        } catch (e: NumberFormatException) {

            holder.setGone(R.id.iv_results, true)
        }

        holder.setGone(R.id.iv_results, true)

        val llFeature = holder.getView<LinearLayout>(R.id.ll_page)
        // Emptying first keeps a recycled row from showing a page that belongs to another item.
        llFeature.removeAllViews()
        if (item.is_vip == 1 && item.feature != null) {
            // The feature object is serialised to a JSON string with JsonParser.toJson and passed,
            // with the adapter's context, to a new page on each bind.
            val recordAapectPage = RecordAapectPage(context, JsonParser.toJson(item.feature))
            llFeature.addView(recordAapectPage)
        }
    }

    /**
     * Only codes -10 to -14 map to drawables and every other value returns 0, meaning no icon; for
     * example -13 gives publish_cases_pic21 and 3 gives 0.
     */
    private fun switchSuccess(success: Int): Int {
        var image = 0
        when (success) {

            -10 -> image = R.drawable.publish_cases_pic16
            -11 -> image = R.drawable.publish_cases_pic19
            -12 -> image = R.drawable.publish_cases_pic20
            -13 -> image = R.drawable.publish_cases_pic21
            -14 -> image = R.drawable.publish_cases_pic13
        }
        return image
    }
}
