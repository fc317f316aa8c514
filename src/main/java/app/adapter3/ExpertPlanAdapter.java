/*
 * Fills one row of a paged expert plan list, which supports load more, from an
 * ExpertPersonPlansBean. Each bind sets the title, issue, start time and a result badge chosen
 * from guess_succ. When the plan has match info, the row shows league, teams, scores and either a
 * VS label or a state block. When it has none, the row shows a parlay summary with plan and prize
 * amounts instead. The row then sets paid or free styling, the play type label, the posting date
 * and the read and buy counts. Last comes a points line giving stake and winnings, with the net
 * gain or loss beside it.
 */
package app.adapter3;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.constant.PlayTypeNames;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util2.CommonUtils;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

public class ExpertPlanAdapter extends BaseQuickAdapter implements LoadMoreModule {


    public ExpertPlanAdapter() {
        super(R.layout.item_home_page_expert_plan_item);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        ExpertPersonPlansBean bean = (ExpertPersonPlansBean) o;
        holder.setGone(R.id.top_info, true);

        holder.setText(R.id.tv_content, bean.getTitle());
        // The session label is hidden when the issue number is empty.
        holder.setGone(R.id.tv_session, TextUtils.isEmpty(bean.getIssue_num()));
        holder.setText(R.id.tv_session, bean.getIssue_num());

        try {
            // The start time is shown as "MM-dd HH:mm" plus a start suffix. On a parse failure the
            // text is cleared, so a recycled row shows no stale time.
            holder.setText(R.id.tv_match_time, DateUtils.formatTimestamp(bean.getMatch_time(), "MM-dd HH:mm") + " 开赛");
        } catch (ParseException e) {
            e.printStackTrace();
            holder.setText(R.id.tv_match_time, "");
        }

        ImageView ivState = holder.getView(R.id.iv_state);
        // home_pic13 serves codes 0 and 5 and any code not listed. Codes 1 and 7 share one badge,
        // and codes 3 and 8 share another.
        int ivStateId = R.drawable.home_pic13;
        switch (bean.getGuess_succ()) {
            case 0:
                ivStateId = R.drawable.home_pic13;
                break;
            case 1:
            case 7:
                ivStateId = R.drawable.home_pic14;
                break;
            case 2:
                ivStateId = R.drawable.home_pic16;
                break;
            case 3:
            case 8:
                ivStateId = R.drawable.home_pic15;
                break;
            case 4:
                ivStateId = R.drawable.home_pic17;
                break;
            case 5:
                ivStateId = R.drawable.home_pic13;
                break;
            case 6:
                ivStateId = R.drawable.home_pic18;
                break;
            case 9:
                ivStateId = R.drawable.home_pic21;
                break;
        }
        ivState.setImageResource(ivStateId);
        // playLet stays empty for single-match plans. Only the parlay branch fills it, and it is
        // later appended to the play type label.
        String playLet = "";

        int playLetId = 0;
        String plan_type = bean.getPlan_type();
        // Plan type "1" and "2" map to icons. Any other or empty value leaves playLetId at 0,
        // which hides the icon.
        if (!TextUtils.isEmpty(plan_type)) {
            switch (plan_type) {
                case "1":
                    playLetId = R.drawable.home_pic30;
                    break;
                case "2":
                    playLetId = R.drawable.home_pic31;
                    break;
            }
        }

        if (playLetId != 0) {
            holder.setImageResource(R.id.iv_plan_type, playLetId);
        }
        holder.setGone(R.id.iv_plan_type, playLetId == 0);

        // These defaults are what the finally block writes when data is missing or an exception
        // stops filling early. This clears values left in a recycled row.
        String leagueStr = "";
        String homeScore = "";
        String homeTeamName = "";
        String awayTeamName = "";
        String awayScore = "";
        String matchTime = "";
        int awayColor = 0;
        boolean hideMatch = false;
        int flag = -1;// 1: show vs label, 0: show state, -1: neither
        try {
            // With no match info the plan is treated as a parlay and shown as a summary.
            if (bean.getMatch_info() == null) {
                playLet = bean.getPlay_let();
                String format = String.format("共%s场：", bean.getPlay_chose());
                List<Integer> list = new ArrayList<>(format.length());

                // Each character of play_let is parsed as one digit and the list is sorted. For
                // example, "32" becomes [2, 3], giving "共N场：2串1...", with N from play_chose. The
                // smallest value is shown, and "..." is added when there is more than one.
                for (int i = 0; i < playLet.length(); i++) {
                    list.add(Integer.parseInt(playLet.substring(i, i + 1)));
                }
                Collections.sort(list);
                String one = String.format("%d串1", list.get(0));
                if (list.size() > 1) {
                    format += one + "...";
                } else {
                    format += one;
                }
                playLet = format;

                // The plan amount is always shown. The prize amount is appended in red only when
                // odds3 is non-empty.
                String odds1 = String.format("<font color=\"#333333\">方案金额：¥%s</font>",
                        bean.getOdds1());
                String odds3 = bean.getOdds3();
                if (!TextUtils.isEmpty(odds3)) {
                    odds1 += String.format(" <font color=\"#E65353\">中奖金额：¥%s</font>", odds3);
                }
                holder.setText(R.id.tv_rope_odd, Html.fromHtml(odds1));
                // hideMatch hides the match block and shows the amounts text in its place.
                hideMatch = true;
            } else {
                // League name and colour come from the cache by id. A missing league leaves the
                // name blank and the colour 0.
                LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(bean.getMatch_info().getLeague_id());
                if (leagueBean != null) {
                    leagueStr = leagueBean.getName_nomal();// leagueName
                    awayColor = CommonUtils.parseColor(leagueBean.getColor());
                }
                try {
                    matchTime = DateUtils.formatTimestamp(bean.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                    matchTime = "";
                }
                // States 0, -10, -11 and -14 show the VS label. Any other state shows the state
                // block.
                if ("0".equals(bean.getMatch_info().getMatch_state())
                        || "-10".equals(bean.getMatch_info().getMatch_state())
                        || "-11".equals(bean.getMatch_info().getMatch_state())
                        || "-14".equals(bean.getMatch_info().getMatch_state())) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                // Team names come from the cache, while scores are read directly from the match
                // info.
                TeamBean teamBean = SportsDataCache.getInstance().getTeam(bean.getMatch_info().getHome_id());
                if (teamBean != null) {
                    homeTeamName = teamBean.getName_nomal();//name
                }
                homeScore = bean.getMatch_info().getHome_score();

                teamBean = SportsDataCache.getInstance().getTeam(bean.getMatch_info().getAway_id());
                if (teamBean != null) {
                    awayTeamName = teamBean.getName_nomal();//name
                }
                awayScore = bean.getMatch_info().getAway_score();
            }
        } catch (Exception e) {
            // values filled in so far are still shown below
        } finally {
            // This runs even after an exception, so the row shows whatever was gathered. flag -1,
            // for a parlay or a failure before the state check, hides both the VS label and the
            // state block.
            holder.setGone(R.id.ll_match, hideMatch);
            holder.setGone(R.id.tv_rope_odd, !hideMatch);
            holder.setText(R.id.tv_saishi, leagueStr);
            holder.setTextColor(R.id.tv_saishi, awayColor);
            holder.setText(R.id.tv_time, matchTime);
            holder.setText(R.id.tv_A_dui, homeTeamName);
            holder.setText(R.id.tv_B_dui, awayTeamName);
            holder.setText(R.id.tv_A_score, homeScore);
            holder.setText(R.id.tv_B_score, awayScore);
            if (flag == 1) {
                holder.setGone(R.id.ll_state, true);
                holder.setVisible(R.id.tv_vs1, true);
            } else if (flag == 0) {
                holder.setGone(R.id.tv_vs1, true);
                holder.setVisible(R.id.ll_state, true);
            } else {
                holder.setGone(R.id.tv_vs1, true);
                holder.setVisible(R.id.ll_state, false);
            }
        }
        // A prop_num above 0 marks a paid plan, shown with the price in 球币. A prop_num of 0 shows
        // the free layout.
        int total = Integer.parseInt(bean.getProp_num());
        if (total > 0) {
            holder.setGone(R.id.fee_layout, true);
            holder.setVisible(R.id.charge_layout, true);
            holder.setText(R.id.tv_price, String.format("%s球币", bean.getProp_num()));

            holder.setGone(R.id.tv_buy_num, false);
        } else {
            holder.setGone(R.id.charge_layout, true);
            holder.setVisible(R.id.fee_layout, true);
            holder.setGone(R.id.tv_buy_num, true);
        }

        // The play type name is looked up by the numeric play_type, and playLet is added to form
        // the type label.
        TextAppender.appendAndSetText(
                new StringBuilder(),
                PlayTypeNames.playTypeMap.get(
                        Integer.parseInt(bean.getPlay_type())), playLet,
                holder, R.id.tv_type);

        try {
            holder.setText(R.id.tv_date, DateUtils.formatTimestamp(bean.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_fee_chakan, String.format("%s 阅读", bean.getTotal_read()));
        holder.setText(R.id.tv_buy_num, String.format("%s 购买", bean.getTotal_pay()));
        // This overrides the earlier buy-count visibility. The count is hidden only when total_pay
        // is empty.
        holder.setGone(R.id.tv_buy_num, TextUtils.isEmpty(bean.getTotal_pay()));

        // For the user's own plans, the divider is hidden on the first data row, found as layout
        // position minus header count equal to 0. The right arrow and the cost block's enabled
        // state apply only to paid plans, and the meta texts turn grey.
        if (bean.isUser_plan()) {
            //隐藏
            holder.setGone(R.id.view_header, holder.getLayoutPosition() - getHeaderLayoutCount() == 0);
            holder.setGone(R.id.tv_right, total <= 0);
            holder.setEnabled(R.id.ll_const_info, total > 0);
            holder.setTextColorRes(R.id.tv_date, R.color.fragment_user_point_text1_color);
            holder.setTextColorRes(R.id.tv_fee_chakan, R.color.fragment_user_point_text1_color);
            holder.setTextColorRes(R.id.tv_buy_num, R.color.fragment_user_point_text1_color);
        } else {
            holder.setGone(R.id.view_header, false);
            holder.setGone(R.id.tv_right, true);
        }


        String tOrt = bean.getPoints();
        String tOrtSucc = bean.getPoints_succ();
        int status = bean.getGuess_succ();
        String info = null;
        // No points line appears when stake or winnings is empty, or when the stake is "0".
        // Statuses 0, 4, 5 and 6 are treated as pending and show the stake with 待开奖. Settled plans
        // show the winnings in dark grey when "0" and in red otherwise.
        if (TextUtils.isEmpty(tOrt) || TextUtils.isEmpty(tOrtSucc) || "0".equals(tOrt)) {
            info = null;
        } else if (status == 0 || 4 == status || 5 == status || 6 == status) {
            info = String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", tOrt);
        } else {
            if ("0".equals(tOrtSucc)) {
                info = String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#333333\">%s</font> ", tOrt, tOrtSucc);
            } else {
                info = String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#F34B4A\">%s</font> ", tOrt, tOrtSucc);
            }
        }

        Spanned spanned = null;
        if (!TextUtils.isEmpty(info)) {
            spanned = Html.fromHtml(info);
        }
        holder.setText(R.id.tv_point, spanned);
        // setVisible hides the view while keeping its space, so rows stay aligned.
        holder.setVisible(R.id.tv_point, !TextUtils.isEmpty(spanned));

        // 盈的积分
        int tOrt_i = 0;
        int tOrtSucc_i = 0;
        // The net is computed only for settled plans and is 0 otherwise. For example, stake 10 and
        // won 25 gives +15 in red, while stake 10 and won 0 gives -10 in dark grey.
        if (TextUtils.isEmpty(tOrt) || TextUtils.isEmpty(tOrtSucc) ||
                status == 0 || 4 == status || 5 == status || 6 == status) {
            tOrt_i = 0;
            tOrtSucc_i = 0;
        } else {
            tOrt_i = Integer.parseInt(tOrt);
            tOrtSucc_i = Integer.parseInt(tOrtSucc);
        }
        int add = tOrtSucc_i - tOrt_i;
        if (add >= 0) {
            holder.setText(R.id.tv_pointsucc, String.format("+%d", add));
        } else {
            holder.setText(R.id.tv_pointsucc, String.format("%d", add));
        }
        holder.setTextColor(R.id.tv_pointsucc, Color.parseColor(add >= 0 ? "#E65353" : "#333333"));
        // The net value is shown only when the points line is shown.
        holder.setVisible(R.id.tv_pointsucc, !TextUtils.isEmpty(spanned));
    }

}
