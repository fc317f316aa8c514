/*
 * Binds home-list match rows by looking up each match bean's league and team ids in the
 * SportsDataCache singleton. The lookups fill the league and time label, a live-time or plan-count
 * label, and both team logos and names. An item whose id is the text "null" becomes a "more"
 * entry, with the match layout hidden. Rows are recycled, so each branch writes every view it owns
 * and falls back to empty text or the default icon when a lookup misses.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.SportsDataCache;
import app.util.DateUtils;
import app.util2.CommonUtils;

import android.widget.ImageView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

public class MatchItemAdapter extends BaseQuickAdapter {

    public MatchItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        HomePageWholeV2Bean.MatchBean item = (HomePageWholeV2Bean.MatchBean) o;

        //该layout记录是否可见
        boolean visibility = false;

        // This compares with the literal string "null", not a null reference. With visibility
        // false, this branch shows the more icon and hides the match layout, and the else branch
        // does the reverse.
        if ("null".equals(item.getId())) {
            helper.setGone(R.id.iv_match_more, visibility);
            helper.setGone(R.id.ll_match_layout, !visibility);
        } else {
            helper.setGone(R.id.iv_match_more, !visibility);
            helper.setGone(R.id.ll_match_layout, visibility);

            //获取赛事
            LeagueBean leagues = SportsDataCache.getInstance().getLeague(item.getLeague_id());
            // League lookup can miss in the basic data cache; the type label is then cleared.
            if (null != leagues) {
                try {
                    // The label is "[" plus the short league name plus "] ", followed by the
                    // relative day name and the HH:mm time joined with no space, both taken from
                    // match_time.
                    helper.setText(R.id.tv_match_type,
                            String.format("[%s] %s%s", leagues.getName_cn_short(),
                                    DateUtils.getRelativeDayName(item.getMatch_time()),
                                    DateUtils.formatTimestamp(item.getMatch_time(), "HH:mm")));
                } catch (ParseException e) {
                    // On ParseException the label keeps its previously bound text, but the league
                    // colour below is still applied.
                    e.printStackTrace();
                }
                //赛事颜色
                helper.setTextColor(R.id.tv_match_type, CommonUtils.parseColor(leagues.getColor()));
            } else {
                helper.setText(R.id.tv_match_type, "");
            }

            // State "1" or "3" shows the live-time text. Any other state, including null, shows
            // the plan count followed by 方案.
            if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                //状态1、3显示比赛进行时间
                helper.setText(R.id.tv_match_time, item.getMatchLiveTime());
            } else {
                //方案数
                helper.setText(R.id.tv_match_time, String.format ("%s方案", item.getPlan()));
            }

            // When the application type flag is true, the time label is hidden whichever text was
            // set above.
            helper.setGone(R.id.tv_match_time, BaseApplication.appTypeFlag);

            // One options object serves both logos: team_icon is shown while loading, for a null
            // url and on load failure.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.team_icon)//占位图
                    .fallback(R.drawable.team_icon) //url为空的时候
                    .error(R.drawable.team_icon); //图片加载失败

            //主队球队信息
            TeamBean homeTeam = SportsDataCache.getInstance().getTeam(item.getHome_id());
            // Missing team data resets the logo and name to the defaults.
            if (null != homeTeam) {
                ImageView ivHome = helper.getView(R.id.iv_home_logo);
                Glide.with(helper.itemView.getContext()).load(homeTeam.getLogo()).apply(options).into(ivHome);
                helper.setText(R.id.tv_home_name, homeTeam.getName_cn());
            } else {
                ImageView ivHome = helper.getView(R.id.iv_home_logo);
                // Clearing cancels any Glide request still pending on this recycled view, so it
                // cannot later overwrite the default icon set next.
                Glide.with(helper.itemView.getContext()).clear(ivHome);
                helper.setImageResource(R.id.iv_home_logo, R.drawable.team_icon);
                helper.setText(R.id.tv_home_name, "");
            }
            //客队球队信息
            TeamBean awayTeam = SportsDataCache.getInstance().getTeam(item.getAway_id());
            if (null != awayTeam) {
                ImageView ivAway = helper.getView(R.id.iv_visiting_logo);
                Glide.with(helper.itemView.getContext()).load(awayTeam.getLogo()).apply(options).into(ivAway);
                helper.setText(R.id.tv_visiting_name, awayTeam.getName_cn());
            } else {
                ImageView ivAway = helper.getView(R.id.iv_visiting_logo);
                // This is the same reset as on the home side, applied to the visiting logo and
                // name.
                Glide.with(helper.itemView.getContext()).clear(ivAway);
                helper.setImageResource(R.id.iv_visiting_logo, R.drawable.team_icon);
                helper.setText(R.id.tv_visiting_name, "");
            }
        }

    }


}
