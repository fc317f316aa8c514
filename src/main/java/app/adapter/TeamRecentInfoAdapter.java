/*
 * Binds each recent-match bean to a row of live_zq_fx_jqzj_item. It formats the match time as
 * "yy-MM-dd", joins the full-time and half-time scores, and turns the handicap and over/under
 * results into one-character labels through result().
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import app.util.DateUtils;
import cn.belrotec.score.module.main.model.team.Bean.TeamRecentInfoBean;
import net.ybsm.yqds.R;

/**
 * Rows of a football team's recent matches: date, league, teams, score, half-time score and the
 * handicap and over/under lines with their results (1 win, 0 draw/push, -1 loss).
 */
public class TeamRecentInfoAdapter extends BaseQuickAdapter<TeamRecentInfoBean.BaseBean, BaseViewHolder> {
    public TeamRecentInfoAdapter() {
        super(R.layout.live_zq_fx_jqzj_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamRecentInfoBean.BaseBean bean) {
        try {
            // If parsing or formatting throws, the date view is cleared, so a recycled row never
            // keeps an earlier match's date.
            holder.setText(R.id.tv_fenxi_zq_jqzj_time1, DateUtils.formatTimestamp(bean.getMatch_time(), "yy-MM-dd"));
        } catch (ParseException | RuntimeException e) {
            holder.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
        }
        holder.setText(R.id.tv_fenxi_zq_jqzj_time2, bean.getName());
        holder.setText(R.id.tv_fenxi_zq_jqzj_home, bean.getHome_name());
        // For example, scores 2 and 1 give "2-1", and half-time 1 and 0 give "(1-0)". %s prints a
        // null as "null".
        holder.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", bean.getHome_score(), bean.getAway_score()));
        holder.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)", bean.getHome_score_half(), bean.getAway_score_half()));
        holder.setText(R.id.tv_fenxi_zq_jqzj_guest, bean.getAway_name());
        holder.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, bean.getLet_goal());
        holder.setText(R.id.tv_fenxi_zq_jqzj_panlu, result(bean.getLet_res(), "赢", "走", "输"));
        holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, bean.getTotal_goal());
        holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao, result(bean.getTotal_res(), "大", "走", "小"));
    }

    /**
     * Only the sign of res counts. For example, 2 or 1 gives win, 0 gives push, and -1 or -3 gives
     * lose.
     */
    static String result(int res, String win, String push, String lose) {
        return res > 0 ? win : res < 0 ? lose : push;
    }
}
