/*
 * Binds each schedule entry into one row: kick-off time and date from the match timestamp, a state
 * label, home and away names and ranks, the score or "VS", and both team logos. Team names and
 * logos come from the shared team cache by id, so a cache miss shows an empty name and the
 * fallback logo.
 */
package data.league.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.DateUtils;
import app.util.SportsDataCache;
import app.football.adapter.ImageOptions;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.module.info.bean.DataLeagueMatchBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

public class MatchScheduleAdapter extends BaseQuickAdapter {

    public MatchScheduleAdapter() {
        super(R.layout.item_data_match_schedule_child);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // The cached home and away teams may be null, so each is checked before it is
        // read.
        DataLeagueMatchBean.ScheduleBeanX.ScheduleBean bean = (DataLeagueMatchBean.ScheduleBeanX.ScheduleBean) o;
        TeamBean home = SportsDataCache.getInstance().getTeam(bean.getHome_id());
        TeamBean away = SportsDataCache.getInstance().getTeam(bean.getAway_id());


        // One drawable serves as the placeholder, the fallback for a null logo and the error image
        // for both team icons.
        RequestOptions options = ImageOptions.placeholderOf(R.drawable.team_icon)
                .fallback(R.drawable.team_icon).error(R.drawable.team_icon);

        // If formatTimestamp throws ParseException, the trace is printed and none of the row's
        // views is updated by this bind, so they keep what a recycled view last showed.
        try {
            // The same timestamp is formatted twice: once as hours and minutes for tv_time, and
            // once as month and day for tv_date.
            String time = DateUtils.formatTimestamp(bean.getMatch_time(), "HH:mm");
            String date = DateUtils.formatTimestamp(bean.getMatch_time(), "MM-dd");
            holder.setText(R.id.tv_time,time);
            holder.setText(R.id.tv_date,date);

            // State "-14" shows "推迟" and "-1" shows "完"; every other code, "0" included, keeps the
            // default "未".
            String matchState = "未";
            switch (bean.getMatch_state()){
                case "-14":
                    matchState = "推迟";
                    break;
                case "-1":
                    matchState = "完";
                    break;
            }
            holder.setText(R.id.tv_state,matchState);
            holder.setText(R.id.tv_a_name,home == null ? "" : home.getName_cn());

            // A null or empty rank clears the text and hides the view; otherwise the rank is
            // bracketed, e.g. "3" shows as "[3]".
            if (TextUtils.isEmpty(bean.getHome_rank())){
                holder.setText(R.id.tv_a_rank,"");
                holder.setGone(R.id.tv_a_rank,true);
            }else {
                holder.setText(R.id.tv_a_rank,String.format("[%s]",bean.getHome_rank()));
                holder.setGone(R.id.tv_a_rank,false);
            }

            holder.setText(R.id.tv_b_name,away == null ? "" : away.getName_cn());

            if (TextUtils.isEmpty(bean.getAway_rank())){
                holder.setText(R.id.tv_b_rank,"");
                holder.setGone(R.id.tv_b_rank,true);
            }else {
                holder.setText(R.id.tv_b_rank,String.format("[%s]",bean.getAway_rank()));
                holder.setGone(R.id.tv_b_rank,false);
            }

            // Only finished matches (state "-1") show full-time and half-time scores, e.g. "2:1"
            // and "1:0"; all other states show "VS" and hide the half-time score.
            if ("-1".equals(bean.getMatch_state())){
                holder.setText(R.id.tv_score,String.format("%s:%s",bean.getHome_score(),bean.getAway_score()));
                holder.setText(R.id.tv_half_score,String.format("%s:%s",bean.getHome_score_half(),bean.getAway_score_half()));
                holder.setGone(R.id.tv_half_score,false);
            }else {
                holder.setText(R.id.tv_score,"VS");
                holder.setGone(R.id.tv_half_score,true);
            }



            // State "0" uses common_text_color2, and every other state, finished and postponed
            // included, uses the match-state colour.
            if ("0".equals(bean.getMatch_state())){
                holder.setTextColorRes(R.id.tv_state,R.color.common_text_color2);
            }else {
                holder.setTextColorRes(R.id.tv_state,R.color.fragment_data_league_match_state_text_color);
            }


            ImageView homeIcon = holder.getView(R.id.iv_a_icon);
            // When the team is not cached a null model is loaded, so Glide shows the fallback
            // drawable from options.
            Glide.with(getContext()).load(home == null ? null : home.getLogo()).apply(options).into(homeIcon);

            ImageView awayIcon = holder.getView(R.id.iv_b_icon);
            Glide.with(getContext()).load(away == null ? null : away.getLogo()).apply(options).into(awayIcon);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
