/*
 * Binds one row of an AI match prediction list by casting each item to LstBaseBean and filling in
 * the league, both teams, kickoff time, score, VIP gating, the three odds cells, the publish tags
 * and a result icon. League and team names and logos come from SportsDataCache lookups by id. When
 * an id is null or not cached, the raw strings on the match are used instead. Both logos load
 * through Glide with one shared set of placeholder options, and LoadMoreModule lets the list page
 * in more rows.
 */
package ai.match.adapter

import android.widget.ImageView
import app.football.adapter.ImageOptions
import app.util.SportsDataCache
import app.util2.CommonUtils
import cn.belrotec.score.module.ai.model.LstBaseBean
import cn.belrotec.score.widget.CheckableTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import net.ybsm.yqds.R
import helper.PickOptionHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class AiMatchDataAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_ai_match_data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, but each one must be an LstBaseBean or this cast throws
        // ClassCastException.
        val bean = item as LstBaseBean
        // Any selectType above 100 gets the stroked background, so 101 is outlined while 100 stays
        // plain white.
        holder.setBackgroundResource(
            R.id.ll_main_layout,
            if (bean.selectType > 100) R.drawable.shape_common_ai_stroke_bg else R.color.white
        )
        val match = bean.match

        //设置联赛信息
        val leagueBean = match.league_id?.let { SportsDataCache.getInstance().getLeague(it) }
        if (leagueBean != null) {
            // A cached league supplies both the display name and the text color, parsed from the
            // league's color string.
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(
                R.id.tv_type_saishi,
                CommonUtils.parseColor(leagueBean.color)
            )
        } else {
            holder.setText(R.id.tv_type_saishi, match.league)
        }

        // One options object serves both logos, with team_icon as the placeholder, fallback and
        // error image.
        val options = ImageOptions.getOptions(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)

        //1、设置主队信息
        val teamBean = match.home_id?.let { SportsDataCache.getInstance().getTeam(it) }
        val ivA = holder.getView<ImageView>(R.id.iv_A_dui)
        // Exceptions from Glide or setText are swallowed so that the rest of the row still binds.
        try {
            if (teamBean != null) {
                Glide.with(context).load(teamBean.logo).apply(options).into(ivA)
                holder.setText(R.id.tv_A_dui, teamBean.name_nomal)
            } else {
                // Without a cached team, only the raw home name is set and no logo load starts for
                // this view.
                holder.setText(R.id.tv_A_dui, match.home)
            }
        } catch (e: Exception) {
        }

        //2、设置客队信息
        val awayBean = match.away_id?.let { SportsDataCache.getInstance().getTeam(it) }
        val ivB = holder.getView<ImageView>(R.id.iv_B_dui)
        try {
            if (awayBean != null) {
                Glide.with(context).load(awayBean.logo).apply(options).into(ivB)
                holder.setText(R.id.tv_B_dui, awayBean.name_nomal)
            } else {
                holder.setText(R.id.tv_B_dui, match.away)
            }
        } catch (e: Exception) {
        }
        //3、设置时间
        try {
            holder.setText(
                R.id.tv_time,
                match.match_time
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        //4、设置比分
        holder.setText(R.id.tv_score,
            if ("-1" == match.match_state || "2" == match.match_state || "5" == match.match_state)
            String.format("%s - %s", match.home_score, match.away_score)
            else "VS")
        //比分颜色
        holder.setTextColorRes(R.id.tv_score, if ("-1" == match.match_state || "2" == match.match_state || "5" == match.match_state) R.color.result_score else R.color._898989)

        // 5、购买按钮
        holder.setGone(R.id.ll_buyvip, bean.is_vip == 1)
        // Together with the line above, is_vip 1 shows the result panel and hides the buy button,
        // and 0 does the reverse. Any other value leaves both visible.
        holder.setGone(R.id.ll_ai_result, bean.is_vip == 0)
        //结果分析
        holder.setText(R.id.tv_tips, bean.tips)

        //6、结果数据
        val chooseBean = bean.choose
        // When choose is null, the whole odds block is skipped and those views keep whatever they
        // last showed.
        if (chooseBean != null) {
            holder.setText(R.id.spt_rqspf_win_cll, chooseBean.odds1)
            val odds1 = holder.getView<CheckableTextView>(R.id.spt_rqspf_win_cll)
            // The option string is parsed again for every check. Values 1, 2 and 3 mark the win,
            // draw and lose cell, and each also shows its matching result marker.
            odds1.isChecked =
                PickOptionHelper.parseOption(
                    chooseBean.option
                ) == 1
            holder.setVisible(
                R.id.iv_result_4,
                PickOptionHelper.parseOption(
                    chooseBean.option
                ) == 1
            )

            holder.setText(R.id.spt_rqspf_draw_cll, chooseBean.odds2)
            val odds2 = holder.getView<CheckableTextView>(R.id.spt_rqspf_draw_cll)
            odds2.isChecked =
                PickOptionHelper.parseOption(
                    chooseBean.option
                ) == 2
            // Only the draw cell takes the custom color from chooseBean.color, and only when it is
            // not the picked option.
            if (!odds2.isChecked()) {
                odds2.setTextColor(CommonUtils.parseColor(chooseBean.color))
            }
            holder.setVisible(
                R.id.iv_result_5,
                PickOptionHelper.parseOption(
                    chooseBean.option
                ) == 2
            )

            holder.setText(R.id.spt_rqspf_lose_cll, chooseBean.odds3)
            val odds3 = holder.getView<CheckableTextView>(R.id.spt_rqspf_lose_cll)
            odds3.isChecked =
                PickOptionHelper.parseOption(
                    chooseBean.option
                ) == 3
            holder.setVisible(
                R.id.iv_result_6,
                PickOptionHelper.parseOption(
                    chooseBean.option
                ) == 3
            )
        }
        //7、更新时间
        holder.setGone(
            R.id.ll_public_tag,
            bean.publish_score == null || bean.publish_score?.length == 0
        )
        // The publish score tag is hidden when its value is null or empty, and the time tag below
        // follows the same rule.
        holder.setText(R.id.tv_public_value, bean.publish_score)
        holder.setGone(
            R.id.ll_left_tag,
            bean.publish_time == null || bean.publish_time?.length == 0
        )
        holder.setText(R.id.tv_left_value, bean.publish_time)

        //设置结果图标
        try {
            // guess_succ values 1, 2, 3 and 6 map to result icons, and any other value yields 0.
            val res: Int = when (bean.guess_succ) {
                1 -> R.drawable.publish_cases_pic6
                2 -> R.drawable.publish_cases_pic8
                3 -> R.drawable.publish_cases_pic7
                6 -> R.drawable.publish_cases_pic13
                else -> 0
            }
            holder.setImageResource(R.id.iv_results, res)
            // A zero resource hides the icon, so guess_succ 4, for example, shows no result image.
            holder.setGone(R.id.iv_results, res == 0)
        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
    }


}
