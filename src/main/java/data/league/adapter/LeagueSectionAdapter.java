/*
 * Section adapter whose row binding depends on type, which is fixed at construction. With type 0
 * it shows standings rows under plain string headers. With type 1 it shows subtitle rows under
 * "main##sub" headers, and with any other type it shows odds rows. The Object overrides called by
 * the base adapter cast each item to ListItem and delegate to the ListItem overloads, which switch
 * on type. colorForState turns an odds comparison result into a text colour resource.
 */
package data.league.adapter;

import static android.text.Html.FROM_HTML_MODE_LEGACY;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import app.util.SportsDataCache;

import com.chad.library.adapter.base.entity.SectionEntity;
import app.odds.OddsBean;
import entity.ListItem;
import android.text.Html;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.ColorRes;

import cn.belrotec.score.module.info.bean.TotalScoreBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class LeagueSectionAdapter extends BaseSectionQuickAdapter {

    /**
     * Selects the binding branch in both convert and convertHeader, so it must agree with the
     * layouts given to the constructor.
     */
    public final int type;

    /**
     * typeLayout is passed to super as the header layout, and neLayout becomes the normal row
     * layout.
     */
    public LeagueSectionAdapter(int neLayout,int typeLayout,int type) {
        super(typeLayout);
        this.type = type;
        setNormalLayout(neLayout);
    }

    /**
     * Default setup for standings: type 0 with the score header and score item layouts.
     */
    public LeagueSectionAdapter() {
        super(R.layout.item_data_league_score_head);
        this.type = 0;
        setNormalLayout(R.layout.item_data_league_score_item);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // All three branches do the same cast and delegation; the per-type choice is made in the
        // ListItem overload.
        switch (type){
            case 0:
                convert(holder, (ListItem) o);
                break;
            case 1:
                convert(holder, (ListItem) o);
                break;
            default:
                convert(holder, (ListItem) o);
                break;
        }
    }

    public void convert(BaseViewHolder holder, ListItem o) {
        switch (type){
            case 0:
                // Standings rows carry a TotalScoreBean; the team is read from the shared cache
                // and may be null, in which case the default logo and an empty name are shown.
                TotalScoreBean bean = (TotalScoreBean) o.data;
                TeamBean team = SportsDataCache.getInstance().getTeam(bean.getTeam_id());
                RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                        .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
                ImageView groupImage = holder.getView(R.id.integral_group_image);
                try {
                    Glide.with(getContext()).load(team == null ? null : team.getLogo()).apply(options).into(groupImage);
                    holder.setText(R.id.integral_rank_text, bean.getRank());
                    holder.setText(R.id.integral_group_text, team == null ? "" : team.getName_cn());
                    holder.setText(R.id.integral_game_text, bean.getMatch());
                    holder.setText(R.id.integral_flat_text, String.format("%s/%s/%s", bean.getWin(), bean.getDraw(), bean.getLoss()));
                    holder.setText(R.id.integral_income_text, bean.getGet() + "/" + bean.getLose());
                    holder.setText(R.id.integral_net_text, bean.getClean());
                    holder.setText(R.id.integral_score_text, bean.getScore());

                    // A colour number of "-1" gives the team name common_text_color2; any other
                    // value, including null, gives the win colour.
                    if ("-1".equals(bean.getColor_num())){
                        holder.setTextColorRes(R.id.integral_group_text,R.color.common_text_color2);
                    }else {
                        holder.setTextColorRes(R.id.integral_group_text,R.color.live_zq_team_win_text_color);
                    }
                    // The bean's colour is applied directly as a colour int to the row background.
                    holder.setBackgroundColor(R.id.ll_score_parent, bean.getColor());
                }catch (Exception e){
                    // A failure is logged, and the fields after the failing call stay as an
                    // earlier bind left them.
                    Log.w("LeagueSectionAdapter", "score row bind failed", e);
                }
                break;
            case 1:
                // Subtitle rows carry a plain String as their data.
                holder.setText(R.id.tv_subtitle, (String) o.data);
                break;
            default:
                OddsBean odds = (OddsBean) o.data;

                holder.setText(R.id.tv_company, odds.company_name);
                holder.setText(R.id.tv_fenxi_zq_yapei_first1,odds.winOdds);
                holder.setText(R.id.tv_fenxi_zq_yapei_first2,odds.loseOdds);

                holder.setText(R.id.tv_fenxi_zq_yapei_first3,odds.handicapOdds);

                holder.setText(R.id.tv_fenxi_zq_yapei_now1,odds.drawOdds);
                // Each current value is coloured from compareOdds on a pair of fields, and
                // colorForState maps the result to a colour.
                holder.setTextColorRes(R.id.tv_fenxi_zq_yapei_now1,colorForState(odds.compareOdds(odds.drawOdds,odds.winOdds)));

                holder.setText(R.id.tv_fenxi_zq_yapei_now2,odds.winRate);
                holder.setTextColorRes(R.id.tv_fenxi_zq_yapei_now2,colorForState(odds.compareOdds(odds.winRate,odds.loseOdds)));

                holder.setText(R.id.tv_fenxi_zq_yapei_now3,odds.drawRate);
                holder.setTextColorRes(R.id.tv_fenxi_zq_yapei_now3,colorForState(odds.compareOdds(odds.drawRate,odds.handicapOdds)));

                // Rows alternate backgrounds by position after the adapter's header views are left
                // out; section header rows still count. With one header view, layout position 5
                // gives 4, which is even and gets the common item background.
                if ((holder.getLayoutPosition() - getHeaderLayoutCount()) %2 == 1){
                    holder.setBackgroundResource(R.id.ll_parent,R.color.bottom_main_tab_bg);
                }else {
                    holder.setBackgroundResource(R.id.ll_parent,R.color.fragment_data_league_common_item_bg_color);
                }


        }
    }

    @Override
    public void convertHeader(BaseViewHolder holder, SectionEntity o) {
        // Headers are bound only for types 0 and 1; for any other type they keep their inflated
        // contents.
        switch (type){
            case 0:
                convertHeader(holder, (ListItem) o);
                break;
            case 1:
                convertHeader(holder, (ListItem) o);
                break;
        }
    }

    public void convertHeader(BaseViewHolder holder, ListItem o) {
        switch (type){
            case 0:
                //头部title
                String s = (String) o.data;
                holder.setText(R.id.integral_group_text,s);
                break;
            default:
                // Header text is "main##sub"; with no "##" only the main title is set, and
                // tv_subLeague is cleared.
                String[] title = ((String) o.data).split("##");
                // Both parts are parsed as HTML in legacy mode, so markup in the title is
                // rendered; for example "A##B" sets tv_subtitle to A and tv_subLeague to B.
                holder.setText(R.id.tv_subtitle, Html.fromHtml(title[0], FROM_HTML_MODE_LEGACY));
                if (title.length > 1){
                    holder.setText(R.id.tv_subLeague, Html.fromHtml(title[1], FROM_HTML_MODE_LEGACY));
                }else {
                    holder.setText(R.id.tv_subLeague, "");
                }

                break;
        }
    }


    /**
     * 1 gives the win colour and 3 gives the lose colour; 2 and every other value fall through to
     * common_text_color1.
     */
    @ColorRes
    public int colorForState(int state) {
        switch (state) {
            case 1:

                return R.color.live_zq_team_win_text_color;
            case 2:

                break;
            case 3:

                return R.color.live_zq_team_lose_text_color;
        }

        return R.color.common_text_color1;
    }
}
