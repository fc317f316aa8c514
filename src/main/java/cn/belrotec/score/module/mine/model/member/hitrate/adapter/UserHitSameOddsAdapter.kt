/*
 * Binds each SameOddsAllBean.ListBean row into the same item_user_hit_profit_item layout with the
 * same steps: the league and teams come from SportsDataCache, logos load through Glide, then the
 * time, half-time and full-time scores follow, with match_state choosing between the final score
 * and "VS". is_vip switches the purchase and rate sections. For VIP rows with sameOddsInfo, that
 * object is turned into JSON and shown as a SumSamePage in ll_page, which is cleared first on
 * every bind.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import app.util.DateUtils
import app.util.JsonParser
import app.util.SportsDataCache
import app.util2.CommonUtils

import cn.belrotec.score.module.main.model.datail.member.sameodds.SumSamePage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.SameOddsAllBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

import net.ybsm.yqds.R

/**
 * Takes no constructor arguments; SumSamePage is built from the context and a JSON string only.
 */
class UserHitSameOddsAdapter :
    BaseQuickAdapter<SameOddsAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {
    override fun convert(holder: BaseViewHolder, item: SameOddsAllBean.ListBean) {
        // A null league_id or a league missing from the cache leaves the league name empty, and
        // its colour is not reset.
        val leagueBean = item.league_id?.let { SportsDataCache.getInstance().getLeague(it) }
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, CommonUtils.parseColor(leagueBean.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }

        //比赛场次
        holder.setText(R.id.tv_issue_num, item.issue_num)
        //请求配置
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)//占位图
            .fallback(R.drawable.team_icon)//url为空图
            .error(R.drawable.team_icon)
        // A missing home or away team cancels pending Glide loads on the recycled ImageView and
        // resets it to team_icon, so a stale logo cannot appear.
        val home = item.home_id?.let { SportsDataCache.getInstance().getTeam(it) }
        val homeiv = holder.getView<ImageView>(R.id.iv_A_dui)
        if (home != null) {
            try {
                Glide.with(context).load(home.logo).apply(requestOptions).into(homeiv)
                holder.setText(R.id.tv_A_dui, home.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            Glide.with(context).clear(homeiv)
            homeiv.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_A_dui, "")
        }
        val away = item.away_id?.let { SportsDataCache.getInstance().getTeam(it) }
        val awayiv = holder.getView<ImageView>(R.id.iv_B_dui)
        if (away != null) {
            try {
                Glide.with(context).load(away.logo).apply(requestOptions).into(awayiv)
                holder.setText(R.id.tv_B_dui, away.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            Glide.with(context).clear(awayiv)
            awayiv.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_B_dui, "")
        }


        // A ParseException is only logged, and tv_time keeps the text from its previous binding.
        try {
            holder.setText(
                R.id.tv_time, DateUtils.formatTimestamp(item.match_time, "MM-dd HH:mm")
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        //半场比分
        holder.setText(
            R.id.tv_half_score, java.lang.String.format(
                "(%s : %s)", item.home_score_half, item.away_score_half
            )
        )

        //全场比分
        val isNotOver = "-1" != item.match_state && "2" != item.match_state && "5" != item.match_state
        // Only states "-1", "2" and "5" show the score. For example, state "5" with scores 2 and 2
        // gives "2 : 2" in result_score, while state "1" gives "VS" in common_text_color2.
        holder.setText(
            R.id.tv_score,
            if (isNotOver) "VS" else String.format("%s : %s", item.home_score, item.away_score)
        )

        //全场比分字体颜色
        holder.setTextColorRes(
            R.id.tv_score, if (isNotOver) R.color.common_text_color2 else R.color.result_score
        )

        //是否购买了VIP
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        // is_vip 1 shows only ll_match_rate, is_vip 0 shows only ll_buyvip, and other values show
        // both.
        holder.setGone(R.id.ll_match_rate, item.is_vip == 0)

        //非VIP，历史验证和匹配
        holder.setText(
            R.id.tv_rate,
            if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%"
        )
        // Both fields show rightPer plus "%", such as "48%", or "--%" when it is null or empty.
        holder.setText(
            R.id.tv_match_rate,
            if (!TextUtils.isEmpty(item.rightPer)) item.rightPer + "%" else "--%"
        )

        //左边简单统计
        holder.setGone(R.id.ll_left_tag, null == item.tag?.left)

        //右边简单统计
        holder.setGone(R.id.ll_right_tag, null == item.tag?.right)

        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)


        //左边简单统计
        if (item.tag != null) {
            // Texts are set only when that tag side exists; otherwise the recycled view keeps its
            // earlier text.
            item.tag?.left?.let {
                holder.setText(R.id.tv_left_key, it.key)
                holder.setText(R.id.tv_left_value, it.value)
            }
        }

        //右边简单统计
        if (item.tag != null) {
            item.tag?.right?.let {
                holder.setText(R.id.tv_right_key, it.key)
                holder.setText(R.id.tv_right_value, it.value)
            }
        }


        holder.setGone(R.id.tv_filter_company, item.is_vip == 0)

        holder.setGone(R.id.tv_filter_company, true)

        //奖项命中
        try {
            // State "-1" picks the hit or miss image from isRight; any other state is parsed as an
            // int (a null one gives no image), and a non-numeric state throws
            // NumberFormatException, caught below.
            val imgResult =
                if ("-1" == item.match_state) if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7 else switchSuccess(
                    item.match_state?.toInt() ?: 0
                )
            // An unmapped numeric state gives resource 0, which clears the image and hides
            // iv_results.
            holder.setImageResource(R.id.iv_results, imgResult)
            holder.setGone(R.id.iv_results, imgResult == 0)
        } catch (numberFormatException: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
        holder.setGone(R.id.iv_results, true)

        // Clearing ll_page on each bind stops SumSamePage views from earlier rows staying or
        // piling up in a recycled row.
        val pageLayout = holder.getView<LinearLayout>(R.id.ll_page)
        pageLayout.removeAllViews()
        // sameOddsInfo is turned back into a JSON string for SumSamePage, and nothing is added for
        // non-VIP rows.
        if (item.is_vip == 1 && item.sameOddsInfo != null) {
            pageLayout.addView(SumSamePage(context, JsonParser.toJson(item.sameOddsInfo)))
        }
    }

    /**
     * States -14 through -10 map to result images; anything else, including 0 from a null state,
     * returns 0, meaning no image.
     */
    private fun switchSuccess(success: Int): Int {
        return when (success) {
            -14 -> R.drawable.publish_cases_pic13
            -13 -> R.drawable.publish_cases_pic21
            -12 -> R.drawable.publish_cases_pic20
            -11 -> R.drawable.publish_cases_pic19
            -10 -> R.drawable.publish_cases_pic16
            else -> 0
        }
    }
}
