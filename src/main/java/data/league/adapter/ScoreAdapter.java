package data.league.adapter;

import android.widget.ImageView;

import app.util.SportsDataCache;

import cn.belrotec.score.module.info.bean.DataLeagueScoreBean.ScoresBean.BaseScoreBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * Rows of the home, away and half-time standings: one team each, with the same columns as the
 * team rows of LeagueScoreAdapter but without zone colours.
 */
public class ScoreAdapter extends BaseQuickAdapter<BaseScoreBean, BaseViewHolder> {

    public ScoreAdapter() {
        super(R.layout.item_data_league_score_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseScoreBean bean) {
        // The team comes from the shared cache by id; a miss leaves the name and logo empty.
        TeamBean team = SportsDataCache.getInstance().getTeam(bean.getTeam_id());
        ImageView groupImage = holder.getView(R.id.integral_group_image);
        Glide.with(getContext()).load(team == null ? null : team.getLogo())
                .placeholder(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile)
                .into(groupImage);
        holder.setText(R.id.integral_rank_text, bean.getRank());
        holder.setText(R.id.integral_group_text, team == null ? "" : team.getName_cn());
        holder.setText(R.id.integral_game_text, bean.getMatch());
        // Shown as win/draw/loss, for example 10/3/2.
        holder.setText(R.id.integral_flat_text, String.format("%s/%s/%s", bean.getWin(), bean.getDraw(), bean.getLoss()));
        // Shown as goals for/against, for example 25/12.
        holder.setText(R.id.integral_income_text, bean.getGet() + "/" + bean.getLose());
        holder.setText(R.id.integral_net_text, bean.getClean());
        holder.setText(R.id.integral_score_text, bean.getScore());
    }
}
