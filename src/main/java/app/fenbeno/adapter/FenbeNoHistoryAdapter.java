/*
 * Renders the history list as sections: a header for each team block and one row for each past
 * match, with both layouts given to the constructor. A header row reads a four-entry string list:
 * name, HTML summary, logo URL and a status flag. A match row reads one FenbeNoBaseBean. It fills
 * date, league and team names from SportsDataCache, scores, remarks and a category badge. It then
 * sets six pairs of initial and current values, and applyScoreColor colours each current value and
 * sets its arrow icon by comparing it with its initial value.
 */
package app.fenbeno.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import app.util.DateUtils;
import app.util.SportsDataCache;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import cn.belrotec.score.module.main.model.datail.member.fenbeno.bean.HistoricalFenbeNoBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

import net.ybsm.yqds.R;

import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;

public class FenbeNoHistoryAdapter extends BaseSectionQuickAdapter {

    /**
     * The first layout id goes to the superclass constructor as the section header layout, and the
     * second is registered as the layout for normal match rows.
     */
    public FenbeNoHistoryAdapter(int rootLayout, int normalLayout) {
        super(rootLayout);
        setNormalLayout(normalLayout);
    }

    // 与初值比较，设置文字颜色和涨跌图标
    public final void applyScoreColor(String original, String latest, int imageViewId, int textViewId, BaseViewHolder viewHolder) {
        // Both resources start at the neutral state, so a value that is equal or cannot be parsed
        // keeps the neutral colour and icon id 0.
        int fx = R.color.live_fx_sqfx_text_color;
        int drawable = 0;
        try {
            double originalDb = Double.parseDouble(original);
            double latestDouble = Double.parseDouble(latest);
            // Example: original "1.85" and latest "1.90" give latest > original, so the row gets
            // the win colour and member_pic20. Swapping the two values gives the lose colour and
            // member_pic21.
            if (latestDouble > originalDb) {
                fx = R.color.live_zq_team_win_text_color;
                drawable = R.drawable.member_pic20;
            } else if (latestDouble < originalDb) {
                fx = R.color.live_zq_team_lose_text_color;
                drawable = R.drawable.member_pic21;
            } else {
                fx = R.color.live_fx_sqfx_text_color;
            }
        } catch (NumberFormatException e) {
            fx = R.color.live_fx_sqfx_text_color;
        } finally {
            // Applying both resources in finally means every call overwrites the colour and icon
            // left on a recycled holder, including when parsing fails. Passing 0 leaves no arrow
            // image.
            viewHolder.setTextColorRes(textViewId, fx);
            viewHolder.setImageResource(imageViewId, drawable);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Assumes every normal item is a ListItem whose data is a FenbeNoBaseBean; anything else
        // throws ClassCastException.
        HistoricalFenbeNoBean.FenbeNoBaseBean bean = (HistoricalFenbeNoBean.FenbeNoBaseBean) ((ListItem) item).data;
        // If the timestamp cannot be parsed, the match time text on a recycled view is cleared.
        try {
            // The match timestamp is shown as a two-digit year, month and day.
            String time = DateUtils.formatTimestamp(bean.getMatch_time(), "yy-MM-dd");
            helper.setText(R.id.tv_match_time, time);
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_match_time, "");
        }
        // The three cache lookups share one catch, so a failure in any of them blanks the league
        // and both team names together rather than leaving stale text.
        try {
            helper.setText(R.id.tv_league, SportsDataCache.getInstance().getLeagueShortName(bean.getLeague()));
            helper.setText(R.id.tv_home_name, SportsDataCache.getInstance().getTeamName(bean.getHome_id()));
            helper.setText(R.id.tv_away_name, SportsDataCache.getInstance().getTeamName(bean.getAway_id()));
        } catch (Exception e) {
            helper.setText(R.id.tv_league, "");
            helper.setText(R.id.tv_home_name, "");
            helper.setText(R.id.tv_away_name, "");
        }
        // Home 2 and away 1 give "2-1". Half-time 1 and 0 give "(1-0)".
        helper.setText(R.id.tv_score, String.format("%s-%s", bean.getHome_score(), bean.getAway_score()));
        helper.setText(R.id.tv_half_score, String.format("(%s-%s)", bean.getHome_score_half(), bean.getAway_score_half()));
        helper.setText(R.id.tv_remarks, bean.getRemarks());
        // 1:穿盘正路 2:赢球输盘 5:大冷 4:中冷 其他:小冷
        String type = bean.getType();
        // Each switch branch, default included, overwrites these starting values.
        int color = 0xff646464;
        int typeImageId = 0;
        String typeStr = "";
        int f = Integer.parseInt(type);
        switch (f) {
            case 1:
                color = Color.parseColor("#f7553c");
                typeStr = "穿盘正路";
                typeImageId = R.drawable.member_fenbeno_histor_bg_1;
                break;
            case 2:
                color = Color.parseColor("#f88a1e");
                typeStr = "赢球输盘";
                typeImageId = R.drawable.member_fenbeno_histor_bg_2;
                break;
            case 5:
                color = Color.parseColor("#3185f2");
                typeStr = "大冷";
                typeImageId = R.drawable.member_fenbeno_histor_bg_3;
                break;
            case 4:
                color = Color.parseColor("#65c44c");
                typeStr = "中冷";
                typeImageId = R.drawable.member_fenbeno_histor_bg_4;
                break;
            // Codes 3 and any other number, including negative ones, fall here.
            default:
                // 小冷
                color = Color.parseColor("#646464");
                typeStr = "小冷";
                typeImageId = R.drawable.member_fenbeno_histor_bg_5;
                break;
        }

        // The category label gets both its text and a matching background. The same colour is
        // applied to the remarks, full-time score and half-time score.
        helper.setText(R.id.tv_type, typeStr);
        helper.setBackgroundResource(R.id.tv_type, typeImageId);
        helper.setTextColor(R.id.tv_remarks, color);
        helper.setTextColor(R.id.tv_score, color);
        helper.setTextColor(R.id.tv_half_score, color);
        // v_bottom is shown only for a bean flagged as bottom.
        helper.setVisible(R.id.v_bottom, bean.isBottom());
        helper.setText(R.id.first_home, bean.getFirst_home());
        helper.setText(R.id.first_goal, bean.getFirst_goal());
        helper.setText(R.id.first_away, bean.getFirst_away());
        helper.setText(R.id.home, bean.getHome());
        helper.setText(R.id.goal, bean.getGoal());
        helper.setText(R.id.away, bean.getAway());
        helper.setText(R.id.first_homewin, bean.getFirst_homewin());
        helper.setText(R.id.first_draw, bean.getFirst_draw());
        helper.setText(R.id.first_awaywin, bean.getFirst_awaywin());
        helper.setText(R.id.homewin, bean.getHomewin());
        helper.setText(R.id.draw, bean.getDraw());
        helper.setText(R.id.awaywin, bean.getAwaywin());
        // Each call colours the current-value text view, not the initial one, and sets the icon
        // next to it.
        applyScoreColor(bean.getFirst_home(), bean.getHome(), R.id.iv_home, R.id.home, helper);
        applyScoreColor(bean.getFirst_goal(), bean.getGoal(), R.id.iv_goal, R.id.goal, helper);
        applyScoreColor(bean.getFirst_away(), bean.getAway(), R.id.iv_away, R.id.away, helper);
        applyScoreColor(bean.getFirst_homewin(), bean.getHomewin(), R.id.iv_homewin, R.id.homewin, helper);
        applyScoreColor(bean.getFirst_draw(), bean.getDraw(), R.id.iv_draw, R.id.draw, helper);
        applyScoreColor(bean.getFirst_awaywin(), bean.getAwaywin(), R.id.iv_awaywin, R.id.awaywin, helper);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        // 设置名称，比赛信息，logo
        List<String> listInfo = (List<String>) ((ListItem) item).data;
        helper.setText(R.id.tv_team_name, listInfo.get(0));
        helper.setText(R.id.tv_summary, Html.fromHtml(listInfo.get(1)));
        // One team_icon drawable serves as placeholder, fallback and error image, so a missing or
        // failed logo still shows an icon.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView imageView = helper.getView(R.id.iv_small_image);
        try {
            Glide.with(helper.itemView.getContext())
                    .load(listInfo.get(2))
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            // If the first load throws, the same options are applied to an empty-string load into
            // the same view.
            Glide.with(helper.itemView.getContext())
                    .load("")
                    .apply(options)
                    .into(imageView);
        }

        // Status 1 selects the first caption, and any other number selects the second.
        int status = Integer.parseInt(listInfo.get(3));
        if (status == 1) {
            helper.setText(R.id.tv_team_strong, "面对弱队时的历史比赛");
        } else {
            helper.setText(R.id.tv_team_strong, "面对强队时的历史比赛");
        }
    }
}
