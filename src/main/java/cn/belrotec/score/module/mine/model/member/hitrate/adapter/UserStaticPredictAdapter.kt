/*
 * Binds one row of a statistics-prediction hit-rate list into the shared item_user_hit_profit_item
 * layout, looking up league and teams in SportsDataCache by id. convert fills the league, team
 * logos and names, time, half and full scores, hit rate and tag pairs. It then picks a result icon
 * from the match state through switchSuccess. For VIP rows with prediction data it rebuilds
 * ll_page with one RecordAapectPage, built from the prediction serialized to JSON. Rows are
 * recycled, so each bind rewrites or clears the views it owns.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import cn.belrotec.score.module.main.bean.LeagueBean
import cn.belrotec.score.module.main.bean.TeamBean
import cn.belrotec.score.module.mine.model.member.hitrate.bean.StaticPredictAllBean
import app.util2.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import com.chad.library.adapter.base.BaseQuickAdapter
import net.ybsm.yqds.R
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage
import app.util.DateUtils
import app.util.JsonParser
import app.util.SportsDataCache

class UserStaticPredictAdapter   //设置布局
    : BaseQuickAdapter<StaticPredictAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {
    //绑定数据
    override fun convert(holder: BaseViewHolder, item: StaticPredictAllBean.ListBean) {
        // A missing league id leaves league null, which blanks the league text below.
        val league: LeagueBean? = item.getLeague_id()?.let { SportsDataCache.getInstance().getLeague(it) }
        if (league != null) {
            holder.setText(
                R.id.tv_type_saishi,
                league.getName_nomal()
            ).setTextColor(R.id.tv_type_saishi, CommonUtils.parseColor(league.getColor()))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }

        holder.setText(R.id.tv_issue_num, item.getIssue_num())
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        val bean: TeamBean? = item.getHome_id()?.let { SportsDataCache.getInstance().getTeam(it) }
        var imageView: ImageView = holder.getView<ImageView>(R.id.iv_A_dui)

        try {
            if (bean == null) {
                // Cancels any pending Glide load on the recycled view before the placeholder is
                // set, so a late result cannot replace it.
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
        // The away side repeats the home logic on iv_B_dui and tv_B_dui.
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


        // On a ParseException the time text is not updated for this row.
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
        // The full score shows only for states "-1", "2" and "5". For example, "5" with scores 0
        // and 0 gives "0 : 0". Every other state shows "VS", coloured by the same test in the next
        // call.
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
        // ll_buyvip hides when is_vip is 1, and ll_match_rate hides only when is_vip is 0. Any
        // other is_vip value therefore leaves both visible.
        holder.setGone(R.id.ll_buyvip, item.getIs_vip() == 1)
        holder.setGone(R.id.ll_match_rate, item.getIs_vip() == 0)
        // 命中率
        holder.setText(
            R.id.tv_rate, if (TextUtils.isEmpty(
                    item.getRightPer()
                )
            ) "--%" else item.getRightPer() + "%"
        )
        // Same text as tv_rate. For example, a rightPer of "60" shows "60%", and null or empty
        // shows "--%".
        holder.setText(
            R.id.tv_match_rate, if (TextUtils.isEmpty(
                    item.getRightPer()
                )
            ) "--%" else item.getRightPer() + "%"
        )

        // A missing tag object hides both sides, since the safe call yields null.
        holder.setGone(R.id.ll_left_tag, item.getTag()?.left == null);
        holder.setGone(R.id.ll_right_tag, item.getTag()?.right == null);

        // Text is written only for the sides that exist. Hidden sides keep their old text.
        if (item.getTag() != null) {
            if (item.getTag()!!.left != null) {
                holder.setText(R.id.tv_left_key, item.getTag()!!.left!!.key)
                holder.setText(R.id.tv_left_value, item.getTag()!!.left!!.value)
            }
            if (item.getTag()!!.right != null) {
                holder.setText(R.id.tv_right_key, item.getTag()!!.right!!.key)
                holder.setText(R.id.tv_right_value, item.getTag()!!.right!!.value)
            }
        }

        try {
            val imageResId: Int
            // State "-1" shows pic6 when isRight is 1 and pic7 otherwise. Other states go through
            // switchSuccess, so "-10" gives pic16, and a non-numeric state makes toInt throw into
            // the catch, which hides the icon.
            if ("-1" == item.getMatch_state()) {
                imageResId = if (item.getIsRight() == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                // A null match state maps to 0, which hides the icon.
                imageResId = switchSuccess(item.getMatch_state()?.toInt() ?: 0)
            }
            holder.setImageResource(R.id.iv_results, imageResId)
            // The icon view stays visible only when a drawable was chosen.
            holder.setGone(R.id.iv_results, imageResId == 0)
        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }

        val ll_view: LinearLayout = holder.getView<LinearLayout>(R.id.ll_page)
        // Cleared on every bind so a recycled row never keeps an earlier item's statistics page.
        ll_view.removeAllViews()
        // 数据统计
        if (item.getIs_vip() == 1 && item.getStaticPredict() != null) {
            val home = if (league == null) "" else league.getName_nomal()
            val away = if (bean == null) "" else bean.getName_nomal()
            val under = if (bean2 == null) "" else bean2.getName_nomal()
            // The page is built from the prediction bean serialized to JSON.
            ll_view.addView(RecordAapectPage(context, JsonParser.toJson(item.getStaticPredict())))
        }
    }

    // Uses the same mapping as the trade list: codes -14 to -10 give drawables, and every other
    // code gives 0, meaning no icon.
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
