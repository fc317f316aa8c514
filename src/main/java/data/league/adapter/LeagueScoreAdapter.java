/*
 * Section adapter for league standings. Header rows show a group title on a background colour
 * parsed from a string. Normal rows show one team's record, with its name and logo taken from the
 * shared team cache. Both kinds of row arrive wrapped in ListItem: headers carry a ScoresColorBean
 * and normal rows carry a TotalScoreBean.
 */
package data.league.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import app.util.SportsDataCache;
import app.football.adapter.ImageOptions;
import app.util2.CommonUtils;

import com.chad.library.adapter.base.entity.SectionEntity;
import entity.ListItem;
import android.widget.ImageView;

import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.info.bean.TotalScoreBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class LeagueScoreAdapter extends BaseSectionQuickAdapter {

    public LeagueScoreAdapter() {
        // The layout passed to super is the header layout, and the normal row layout is set on the
        // next line.
        super(R.layout.item_data_league_total_score_item);

        setNormalLayout(R.layout.item_data_league_score_item);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        //中间点各项数据
        TotalScoreBean bean = (TotalScoreBean) ((ListItem)o).data;
        // The team is looked up in the shared cache by id; a miss makes team null, and the row is
        // then bound with the default logo and an empty name.
        TeamBean team = SportsDataCache.getInstance().getTeam(bean.getTeam_id());
        // One drawable serves as the placeholder, the fallback for a null logo and the error
        // image.
        RequestOptions options = ImageOptions.placeholderOf(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        ImageView groupImage = holder.getView(R.id.integral_group_image);
        // Any exception during binding is swallowed; fields after the failing call keep whatever
        // an earlier bind of this recycled view left there.
        try {
            Glide.with(getContext()).load(team == null ? null : team.getLogo()).apply(options).into(groupImage);
            // The row colour from the bean is used directly as a colour int, while the header
            // colour below is a string parsed by CommonUtils.
            holder.setBackgroundColor(R.id.ll_score_parent, bean.getColor());
            holder.setText(R.id.integral_rank_text, bean.getRank());
            holder.setText(R.id.integral_group_text, team == null ? "" : team.getName_cn());
            holder.setText(R.id.integral_game_text, bean.getMatch());
            // Wins, draws and losses are joined with slashes, e.g. 10, 3 and 2 give "10/3/2".
            holder.setText(R.id.integral_flat_text, String.format("%s/%s/%s", bean.getWin(), bean.getDraw(), bean.getLoss()));
            // Goals scored and conceded are shown as "get/lose", e.g. "25/12".
            holder.setText(R.id.integral_income_text, bean.getGet()+"/"+bean.getLose());
            holder.setText(R.id.integral_net_text, bean.getClean());
            holder.setText(R.id.integral_score_text, bean.getScore());

            holder.setBackgroundColor(R.id.view_divider, bean.getDivider_color());
        }catch (Exception e){

        }

    }

    @Override
    public void convertHeader(BaseViewHolder holder, SectionEntity o) {
        //头部title
        DataLeagueScoreBean.ScoresColorBean bean = (DataLeagueScoreBean.ScoresColorBean) ((ListItem)o).data;
        holder.setText(R.id.tv_group_title, bean.getName_cn());

        // The header background comes from parsing the bean's colour string.
        holder.setBackgroundColor(R.id.ll_score_parent, CommonUtils.parseColor(bean.getColor()));
    }
}
