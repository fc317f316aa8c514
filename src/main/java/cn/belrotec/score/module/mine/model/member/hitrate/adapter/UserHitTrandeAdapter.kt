/*
 * Binds one row of a trade hit-rate list into the item_user_hit_profit_item layout, looking up
 * league and team details in SportsDataCache by the row's ids. convert fills the header first:
 * league, team logos loaded with Glide, team names, time and scores. It then sets the hit rate and
 * tag pairs, and picks a result icon from the match state through switchSuccess. For VIP rows it
 * rebuilds the ll_page container from the trade data, handing each bean to its chart view as JSON.
 * Rows are recycled, so each branch writes or clears its views to keep the previous item's content
 * from showing.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import app.chart.odds.AnalysisItemView
import app.chart.odds.TransactionAnalysisView
import cn.belrotec.score.module.main.bean.LeagueBean
import cn.belrotec.score.module.main.bean.TeamBean
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean
import cn.belrotec.score.module.mine.model.member.hitrate.bean.TradeAllBean
import app.util2.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import com.chad.library.adapter.base.BaseQuickAdapter
import net.ybsm.yqds.R
import app.util.DateUtils
import app.util.JsonParser
import app.util.SportsDataCache

class UserHitTrandeAdapter : BaseQuickAdapter<TradeAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {
    override fun convert(holder: BaseViewHolder, item: TradeAllBean.ListBean) {
        // A null league id skips the cache lookup and leads to the empty-text branch below.
        val league: LeagueBean? = item.getLeague_id()?.let { SportsDataCache.getInstance().getLeague(it) }
        if (league != null) {
            holder.setText(
                R.id.tv_type_saishi,
                league.getName_nomal()
            ).setTextColor(R.id.tv_type_saishi, CommonUtils.parseColor(league.getColor()))
        } else {
            // Cleared explicitly so a recycled row does not keep the previous item's league name.
            holder.setText(R.id.tv_type_saishi, "")
        }

        holder.setText(R.id.tv_issue_num, item.getIssue_num())
        // One options object serves both logos: placeholder, fallback (null model) and error all
        // show team_icon.
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        val bean: TeamBean? = item.getHome_id()?.let { SportsDataCache.getInstance().getTeam(it) }
        var imageView: ImageView = holder.getView<ImageView>(R.id.iv_A_dui)

        // Team lookups that miss clear the text and show the placeholder logo, and any exception from
        // loading is dropped.
        try {
            if (bean == null) {
                // Clearing cancels any Glide load still pending on this recycled ImageView, which
                // could otherwise replace the placeholder set on the next line.
                Glide.with(context).clear(imageView)
                imageView.setImageResource(R.drawable.team_icon)
                holder.setText(R.id.tv_A_dui, "")
            } else {
                Glide.with(context)
                    .load(bean.getLogo())
                    .apply(options)
                    .into(imageView)
                holder.setText(R.id.tv_A_dui, bean.getName_nomal())
            }
        } catch (e: Exception) {
        }
        // The away side repeats the home handling and reuses the imageView variable for iv_B_dui.
        val bean2: TeamBean? = item.getAway_id()?.let { SportsDataCache.getInstance().getTeam(it) }
        imageView = holder.getView<ImageView>(R.id.iv_B_dui)
        try {
            if (bean2 == null) {
                Glide.with(context).clear(imageView)
                imageView.setImageResource(R.drawable.team_icon)
                holder.setText(R.id.tv_B_dui, "")
            } else {
                Glide.with(context)
                    .load(bean2.getLogo())
                    .apply(options)
                    .into(imageView)
                holder.setText(R.id.tv_B_dui, bean2.getName_nomal())
            }
        } catch (e: Exception) {
        }

        // If formatting throws, tv_time is not updated for this row.
        try {
            holder.setText(
                R.id.tv_time,
                DateUtils.formatTimestamp(item.getMatch_time(), "MM-dd HH:mm")
            )
        } catch (e2: ParseException) {
            e2.printStackTrace()
        }

        holder.setText(
            R.id.tv_half_score,
            String.format("(%s : %s)", item.getHome_score_half(), item.getAway_score_half())
        )
        // Only states "-1", "2" and "5" show the full score. For example, state "2" with scores 2
        // and 1 gives "2 : 1". Any other state, null included, shows "VS", and the same test picks
        // the colour in the next call.
        holder.setText(
            R.id.tv_score,
            if ("-1" == item.getMatch_state() || "2" == item.getMatch_state() || "5" == item.getMatch_state())
                String.format("%s : %s", item.getHome_score(), item.getAway_score()) else "VS"
        )
        holder.setTextColorRes(
            R.id.tv_score,
            if ("-1" == item.getMatch_state() || "2" == item.getMatch_state() || "5" == item.getMatch_state())
                R.color.result_score else R.color.common_text_color2
        )
        // Exactly one of ll_buyvip and ll_match_rate is visible: an is_vip of 1 hides the buy
        // prompt, and any other value hides the match rate.
        holder.setGone(R.id.ll_buyvip, item.getIs_vip() == 1)
        holder.setGone(R.id.ll_match_rate, item.getIs_vip() != 1)
        // 命中率
        holder.setText(
            R.id.tv_rate, if (TextUtils.isEmpty(
                    item.getRightPer()
                )
            ) "--%" else item.getRightPer() + "%"
        )
        // Both rate views get the same text. For example, a rightPer of "75" gives "75%", and null
        // or empty gives "--%".
        holder.setText(
            R.id.tv_match_rate, if (TextUtils.isEmpty(
                    item.getRightPer()
                )
            ) "--%" else item.getRightPer() + "%"
        )
        holder.setGone(R.id.ll_left_tag, item.getTag()?.getLeft() == null)
        holder.setGone(R.id.ll_right_tag, item.getTag()?.getRight() == null)
        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        // Key and value text is written only for the tag sides that exist. An absent side keeps
        // whatever text its views already held.
        if (item.getTag() != null) {
            if (item.getTag()!!.getLeft() != null) {
                holder.setText(R.id.tv_left_key, item.getTag()!!.getLeft()!!.getKey())
                holder.setText(R.id.tv_left_value, item.getTag()!!.getLeft()!!.getValue())
            }
            if (item.getTag()!!.getRight() != null) {
                holder.setText(R.id.tv_right_key, item.getTag()!!.getRight()!!.getKey())
                holder.setText(R.id.tv_right_value, item.getTag()!!.getRight()!!.getValue())
            }
        }

        try {
            val imageResId: Int
            // State "-1" picks pic6 when isRight is 1 and pic7 otherwise. Other states go through
            // switchSuccess, so "-12" gives pic20 and "3" gives 0.
            if ("-1" == item.getMatch_state()) {
                imageResId = if (item.getIsRight() == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                // A null match state maps to no icon; NumberFormatException is caught, which
                // covers non-numeric states.
                imageResId = switchSuccess(item.getMatch_state()?.toInt() ?: 0)
            }
            holder.setImageResource(R.id.iv_results, imageResId)
            holder.setGone(R.id.iv_results, imageResId == 0)
        } catch (e3: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
        holder.setGone(R.id.iv_results, true)
        val ll_view: LinearLayout = holder.getView<LinearLayout>(R.id.ll_page)
        // The container is emptied on every bind because a recycled row would otherwise stack the
        // previous item's analysis views.
        ll_view.removeAllViews()
        // 分析
        if (item.getIs_vip() == 1 && item.getTrade() != null) {
            // This runs only for VIP rows with trade data. The win bean takes priority, and letWin
            // is used only when win is null.
            val transBean = item.getTrade()
            var baseBean: TransAnalySisBean.BaseTransBean? = null
            if (transBean!!.getWin() != null) {
                baseBean = transBean.win
            } else if (transBean.getLetWin() != null) {
                baseBean = transBean.letWin
                // The flag is set on letWin's analyze before it is serialized below, so the JSON
                // given to AnalysisItemView carries it.
                baseBean!!.getAnalyze()?.setbLetWin(true)
            }
            if (baseBean != null) {
                // dev is added before analyze, so the transaction chart sits above the analysis
                // item in the LinearLayout. Each view receives its bean as a JSON string.
                if (baseBean.dev != null) {
                    ll_view.addView(
                        TransactionAnalysisView(
                            context,
                            JsonParser.toJson(baseBean.dev)
                        )
                    )
                }
                if (baseBean.analyze != null) {
                    ll_view.addView(
                        AnalysisItemView(
                            context,
                            JsonParser.toJson(baseBean.analyze)
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps the state codes -14 to -10 to their result drawables. Any other code returns 0, which
     * the caller treats as no icon.
     */
    private fun switchSuccess(type: Int): Int {
        val resultId: Int
        resultId = when (type) {
            -14 -> R.drawable.publish_cases_pic13
            -13 -> R.drawable.publish_cases_pic21
            -12 -> R.drawable.publish_cases_pic20
            -11 -> R.drawable.publish_cases_pic19
            -10 -> R.drawable.publish_cases_pic16
            else -> 0
        }
        return resultId
    }
}
