/*
 * Binds each LotterySameAllBean.ListBean into the same item_user_hit_profit_item row that
 * UserHitFeatureAdapter uses. It fills the league, issue, team names and logos from the shared
 * SportsDataCache, then the kickoff time, half-time and full-time scores, the hit-rate text and a
 * result icon. is_vip chooses between the rate block and the buy-VIP block. For VIP rows with
 * jcsame data, ll_page holds a LotteryCompetPage keyed by the item's id. Unlike the feature
 * adapter, that page is kept across binds of a recycled row and only given the new id, while
 * switchSuccess turns numeric match_state codes into drawables, with 0 meaning no icon.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.DateUtils
import app.util.SportsDataCache
import app.util2.CommonUtils

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.module.main.bean.LeagueBean
import cn.belrotec.score.module.main.bean.TeamBean
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.LotterySameAllBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

import net.ybsm.yqds.R

/**
 * 命中率 记录数据列表适配
 */
class UserHitLotterySameAdapter : BaseQuickAdapter<LotterySameAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    override fun convert(holder: BaseViewHolder, item: LotterySameAllBean.ListBean) {
        var leagueBean: LeagueBean? = null
        // League name and colour are only set when the league is cached; otherwise the name is
        // cleared.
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
        // One set of options is used for both logos: team_icon stands in while loading, on a load
        // error, and when the logo URL is null.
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
            // Clearing Glide first cancels a load started for an earlier item in this recycled
            // row, which could otherwise replace the default icon.
            Glide.with(context).clear(ivAdui)
            ivAdui.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_A_dui, "")
        }
        // Cleared so that a null away_id leaves the away side empty instead of repeating the home
        // team.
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
            // On a ParseException the time view is skipped, so it keeps its previous text.
            holder.setText(R.id.tv_time, DateUtils.formatTimestamp(item.match_time, "MM-dd HH:mm"))//时间
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        holder.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))// 半场比分
        // The score is shown only for states "-1", "2" and "5"; for example "5" with "2" and "2"
        // shows "2 : 2", and states such as "0" or null show "VS".
        holder.setText(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) String.format("%s : %s", item.home_score, item.away_score) else "VS")//全场比分
        // Uses the same state test as the score text, so the colour always matches what is shown.
        holder.setTextColorRes(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.result_score else R.color.common_text_color2)//全场比分颜色

        // is_vip == 1 shows ll_match_rate and hides ll_buyvip, and every other value, null
        // included, does the opposite.
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        holder.setGone(R.id.ll_match_rate, item.is_vip != 1)
        //命中率
        holder.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")
        // Gives the same result as tv_rate: "60" becomes "60%", and an empty or null rightPer
        // becomes "--%".
        holder.setText(R.id.tv_match_rate, if (!TextUtils.isEmpty(item.rightPer)) item.rightPer + "%" else "--%")

        holder.setGone(R.id.ll_left_tag, item.tag?.left == null)
        holder.setGone(R.id.ll_right_tag, item.tag?.right == null)
        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        // Tag texts are written only when that side of the tag is present.
        item.tag?.left?.let {
            holder.setText(R.id.tv_left_key, it.key)
            holder.setText(R.id.tv_left_value, it.value)
        }
        item.tag?.right?.let {
            holder.setText(R.id.tv_right_key, it.key)
            holder.setText(R.id.tv_right_value, it.value)
        }


        try {
            var result = 0//赛果

            // State "-1" is the only case that reads isRight, where 1 means hit (pic6) and
            // anything else means miss (pic7).
            if ("-1" == item.match_state) {
                result = if (item.isRight == 1) {
                    //命中
                    R.drawable.publish_cases_pic6
                } else {
                    //未命中
                    R.drawable.publish_cases_pic7
                }
            } else {
                // A null state maps to no icon; a non-numeric one throws NumberFormatException,
                // which is caught below and hides the icon.
                result = switchSuccess(item.match_state?.toInt() ?: 0)
            }
            holder.setImageResource(R.id.iv_results, result)
            // A 0 drawable id from switchSuccess hides the view rather than leaving a blank image.
            holder.setGone(R.id.iv_results, result == 0)

        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }

        holder.setGone(R.id.iv_results, true)

        val ll_page = holder.getView<LinearLayout>(R.id.ll_page)
        // A row that already holds a page reuses it and only passes the new id, so scrolling does
        // not create a new page on every bind. This cast assumes ll_page only ever holds a
        // LotteryCompetPage. Non-VIP rows, or rows with no jcsame, remove any existing child.
        if (item.is_vip == 1 && item.jcsame != null) {
            // reuse the page already added to this row
            if (ll_page.childCount > 0) {
                (ll_page.getChildAt(0) as LotteryCompetPage).setObjectParame(item.id)
            } else {
                // Only item.id reaches the page; jcsame is checked just to decide whether a page
                // is shown.
                ll_page.addView(LotteryCompetPage(context, item.id))
            }
        } else {
            ll_page.removeAllViews()
        }


    }

    /**
     * Returns a drawable id for codes -10 through -14 and 0 otherwise; for example -10 yields
     * publish_cases_pic16 and -9 yields 0.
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
