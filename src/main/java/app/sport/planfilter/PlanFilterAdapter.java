/*
 * Binds each UserInfoCache item to one soccer plan row. The league name and colour and both team
 * names are looked up by id in SportsDataCache; the match number, formatted kick-off time, ranks
 * and up to three odds groups are filled in from the item. A group shows only when its field on
 * the item (profile, payment or contact) is non-null. An option is drawn as selected when
 * item.retryCount equals that option view's id, and buildOddsLabel turns each odds value into HTML
 * that Html.fromHtml renders white when selected and grey otherwise.
 */
package app.sport.planfilter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.data.model.UserInfoCache;

import app.util.DateUtils;
import app.util.SportsDataCache;

import app.util2.CommonUtils;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;

import net.ybsm.yqds.R;

/**
 * 足球方案筛选列表适配器
 */
public class PlanFilterAdapter extends BaseQuickAdapter<UserInfoCache, BaseViewHolder> {

    public PlanFilterAdapter() {
        // Every row inflates item_soccer_plan_filter, so each id looked up in convert must exist
        // in that layout.
        super(R.layout.item_soccer_plan_filter);
    }

    /**
     * Called by BaseQuickAdapter for each visible position, with the holder to fill.
     */
    @Override
    public void convert(BaseViewHolder helper, UserInfoCache item) {
        // A null item returns before touching any view, so a recycled row keeps whatever its
        // previous binding showed.
        if (item == null){
            return;
        }
        // setGone with true hides the view, so a logged-in item hides the title, the more link and
        // the top row.
        helper.setGone(R.id.spt_title_info, item.loggedIn);
        helper.setGone(R.id.tv_spt_more, item.loggedIn);
        helper.setGone(R.id.spt_top_ll, item.loggedIn);

        //获取一行item布局
        View topLayout = helper.getView(R.id.spt_top_ll);

        //设置联赛类型下标颜色
        LeagueBean leaguesBean = SportsDataCache.getInstance().getLeague(item.league_id);
        // The league colour string goes through CommonUtils.parseColor. With no cached league,
        // only the text is cleared.
        if (leaguesBean != null) {
            TextView tv_saishi = topLayout.findViewById(R.id.tv_saishi);
            tv_saishi.setText(leaguesBean.getName_cn_short());
            tv_saishi.setTextColor(CommonUtils.parseColor(leaguesBean.getColor()));
        } else {
            helper.setText(R.id.tv_saishi, "");
        }

        //设置比赛场次编号
        TextView tv_spt_matchnum = topLayout.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(item.issue_num);

        //设置比赛时间
        TextView tv_spt_time = topLayout.findViewById(R.id.tv_spt_time);
        try {
            String matchTime = "";
            // An empty match_time shows a blank time. A ParseException from formatting skips
            // setText and leaves the row's earlier text.
            if (!TextUtils.isEmpty(item.match_time)){
                matchTime = DateUtils.formatTimestamp(item.match_time, "MM-dd HH:mm")+"";
            }
            tv_spt_time.setText(matchTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        View spt_title_info = helper.getView(R.id.spt_title_info);

        //获取主队和客队信息
        TeamBean homeTeam = SportsDataCache.getInstance().getTeam(item.home_id);
        {
            TextView tv_A_dui = spt_title_info.findViewById(R.id.tv_A_dui);
            TextView tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
            // A team missing from the cache is null, so getName_nomal throws and the catch blanks
            // both the name and the rank.
            try {
                tv_A_dui.setText(homeTeam.getName_nomal());
                tv_spt_host_rank.setVisibility(TextUtils.isEmpty(item.home_rank) ? View.GONE : View.VISIBLE);
                tv_spt_host_rank.setText(String.format("%s", item.home_rank));
            } catch (Exception e) {
                tv_A_dui.setText("");
                tv_spt_host_rank.setText("");
            }
        }

        TeamBean awayTeam = SportsDataCache.getInstance().getTeam(item.away_id);
        {
            TextView tv_B_dui = spt_title_info.findViewById(R.id.tv_B_dui);
            // The away block reuses the variable name tv_spt_host_rank, but it binds the away rank
            // view.
            TextView tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
            try {
                tv_B_dui.setText(awayTeam.getName_nomal());
                tv_spt_host_rank.setVisibility(TextUtils.isEmpty(item.away_rank) ? View.GONE : View.VISIBLE);
                tv_spt_host_rank.setText(String.format("%s", item.away_rank));
            } catch (Exception e) {
                tv_B_dui.setText("");
                tv_spt_host_rank.setText("");
            }
        }

        //获取主队-让球-平-客队布局
        View sptOneLayout = helper.getView(R.id.spt_one);
        LinearLayout llSptOneFirst = sptOneLayout.findViewById(R.id.ll_spt_first);
        LinearLayout llSptOneNext = sptOneLayout.findViewById(R.id.ll_spt_next);

        LinearLayout llOverunderLayout = sptOneLayout.findViewById(R.id.ll_overunder_layout);
        LinearLayout llHandicapLayout = sptOneLayout.findViewById(R.id.ll_handicap_layout);

        // The follow-up row is hidden for every item; only the first row and the two line-based
        // groups can show.
        llSptOneNext.setVisibility(View.GONE);
        llOverunderLayout.setVisibility(item.payment != null ? View.VISIBLE : View.GONE);
        llHandicapLayout.setVisibility(item.contact != null ? View.VISIBLE : View.GONE);
        llSptOneFirst.setVisibility(item.profile != null ? View.VISIBLE : View.GONE);

        //主队-平-客队
        if (item.profile != null) {
            CheckableTextView sptWinCll = sptOneLayout.findViewById(R.id.spt_spf_win_cll);
            // Resource ids differ, so at most one checkable option across all three groups can
            // match retryCount and be checked.
            boolean isWin = item.retryCount== sptWinCll.getId();
            sptWinCll.setText(Html.fromHtml(buildOddsLabel("", item.profile.winOdds, isWin)));
            sptWinCll.setChecked(isWin);

            CheckableTextView sptDrawCll = sptOneLayout.findViewById(R.id.spt_spf_draw_cll);
            boolean isDraw = item.retryCount== sptDrawCll.getId();
            sptDrawCll.setText(Html.fromHtml(buildOddsLabel("", item.profile.drawOdds, isDraw)));
            sptDrawCll.setChecked(isDraw);

            CheckableTextView sptLoseCll = sptOneLayout.findViewById(R.id.spt_spf_lose_cll);
            boolean isLose = item.retryCount== sptLoseCll.getId();
            sptLoseCll.setText(Html.fromHtml(buildOddsLabel("", item.profile.loseOdds, isLose)));
            sptLoseCll.setChecked(isLose);
        }

        //大-盘口-小
        if (item.payment != null) {
            CheckableTextView overunderWin = sptOneLayout.findViewById(R.id.ct_overunder_win);
            boolean isWin = item.retryCount == overunderWin.getId();
            overunderWin.setText(Html.fromHtml(buildOddsLabel("", item.payment.winOdds, isWin)));
            overunderWin.setChecked(isWin);

            CheckableTextView overunderDraw = sptOneLayout.findViewById(R.id.ct_overunder_draw);
            // The middle cell shows the over/under line as plain text, and its checked state is
            // not set here.
            overunderDraw.setText(item.payment.line);

            CheckableTextView overunderLose = sptOneLayout.findViewById(R.id.ct_overunder_lose);
            boolean isLose = item.retryCount == overunderLose.getId();
            overunderLose.setText(Html.fromHtml(buildOddsLabel("", item.payment.loseOdds, isLose)));
            overunderLose.setChecked(isLose);
        }

        //主队-盘口-客队
        if (item.contact != null) {
            CheckableTextView handicapWin = sptOneLayout.findViewById(R.id.ct_handicap_win);
            boolean isWin = item.retryCount == handicapWin.getId();
            handicapWin.setText(Html.fromHtml(buildOddsLabel("", item.contact.winOdds, isWin)));
            handicapWin.setChecked(isWin);

            CheckableTextView handicapDraw = sptOneLayout.findViewById(R.id.ct_handicap_draw);

            // 盘口取反显示，正数加上"+"号
            String handicap = item.contact.line;
            // Negates the line for display and formats it with at most two decimals: "-0.5"
            // becomes "+0.5", "1" becomes "-1", and "0.25" becomes "-0.25".
            try {
                float f = Float.parseFloat(handicap);
                // Zero is left alone because 0 * -1 gives -0.0, which the format would print as
                // "-0".
                if (f != 0) {
                    f = f * -1;
                }
                handicap = new DecimalFormat("#.##").format(f) + "";
                if (f > 0) {
                    handicap = "+" + handicap;
                    handicap = handicap + "";
                } else if (f < 0) {
                    handicap = handicap + "";
                } else {
                    handicap = handicap + "";
                }
            } catch (Throwable e) {
            }
            handicapDraw.setText(handicap);

            CheckableTextView handicapLose = sptOneLayout.findViewById(R.id.ct_handicap_lose);
            boolean isLose = item.retryCount == handicapLose.getId();
            handicapLose.setText(Html.fromHtml(buildOddsLabel("", item.contact.loseOdds, isLose)));
            handicapLose.setChecked(isLose);
        }

        //是否显示比分
        helper.setGone(R.id.iv_results, true);

    }

    /**
     * Builds an HTML fragment. When unselected, the prefix goes before a grey font tag; when
     * selected, a leading space comes first and both prefix and value go inside a white one. For
     * example, prefix "" and value "2.10" unselected give ` <font color="#ADACAC">2.10`.
     */
    public final String buildOddsLabel(String prefix, String value, boolean isSelected) {
        String label;
        if (!isSelected) {
            label = String.format("%s <font color=\"#ADACAC\">%s", prefix, value);
        } else {
            label = String.format(" <font color=\"#FFFFFF\">%s %s", prefix, value);
        }
        return label;
    }
}
