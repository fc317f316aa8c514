/*
 * Binds each FIFA ranking bean to a row of activity_fifa_item. The team name and logo come from
 * SportsDataCache, looked up by the bean's team_id, and the rank, points and rank change are
 * written as the bean holds them.
 */
package adapter;

import android.widget.ImageView;

import app.util.SportsDataCache;

import cn.belrotec.score.module.info.bean.DataFifaBean.RankingsBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * Rows of the FIFA ranking: rank, team (looked up by team_id), points and the rank change as
 * the server sends it.
 */
public class RankingAdapter extends BaseQuickAdapter<RankingsBean, BaseViewHolder> {

    public RankingAdapter() {
        super(R.layout.activity_fifa_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingsBean bean) {
        // A team that is not in the cache gives null here. The name is then set to an empty
        // string, and Glide gets a null model.
        TeamBean team = SportsDataCache.getInstance().getTeam(bean.getTeam_id());
        holder.setText(R.id.tv_rank, bean.getRank());
        holder.setText(R.id.tv_team_name, team == null ? "" : team.getName_cn());
        holder.setText(R.id.tv_score, bean.getScore());
        holder.setText(R.id.tv_rank_change, bean.getRank_change());
        ImageView icon = holder.getView(R.id.iv_team_icon);
        // Placeholder and error are both team_icon, so a row shows that drawable while loading,
        // when the logo fails, or when the team is unknown.
        Glide.with(getContext()).load(team == null ? null : team.getLogo())
                .placeholder(R.drawable.team_icon).error(R.drawable.team_icon).into(icon);
    }
}
