/*
 * Binds one ExpertPersonPlansBean to each list row, with load-more paging. convert sets the title,
 * result badge, start time and plan-type icon first. It then fills either a match block, using
 * league and team names from SportsDataCache, or a multi-match combination summary with its
 * amounts. It goes on to set the paid or free layout, the play-type text, counters, review-state
 * icons, the stake and win line with its net difference, and swipe permission. Values for the
 * middle block are gathered into locals inside a try and written to views in its finally, so a
 * failure still resets every recycled view.
 */
package app.mine.adapter;

import app.util.DateUtils;
import app.util.SportsDataCache;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util2.CommonUtils;
import app.adapter3.TextAppender;
import app.constant.PlayTypeNames;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * Each row inflates item_user_point_item; LoadMoreModule lets the list append further pages under
 * the current rows.
 */
public class UserPointAdapter extends BaseQuickAdapter<ExpertPersonPlansBean, BaseViewHolder> implements LoadMoreModule {
    public UserPointAdapter() {
        super(R.layout.item_user_point_item);
    }

    /**
     * Called for every bound row, and rows are recycled, so each visibility or text choice below
     * is set in both directions rather than only when it applies.
     */
    @Override
    public void convert(BaseViewHolder helper, ExpertPersonPlansBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        ImageView iv_state = helper.getView(R.id.iv_state);
        // home_pic13 is the fallback for guess_succ values without a case, such as 0 and 5; 1 and
        // 7 share one image, and 3 and 8 share another.
        int resId = R.drawable.home_pic13;
        switch (item.getGuess_succ()) {
            case 1:
            case 7:
                resId = R.drawable.home_pic14;
                break;
            case 3:
            case 8:
                resId = R.drawable.home_pic15;
                break;
            case 9:
                resId = R.drawable.home_pic21;
                break;
            case 2:
                resId = R.drawable.home_pic16;
                break;
            case 4:
                resId = R.drawable.home_pic17;
                break;
            case 6:
                resId = R.drawable.home_pic18;
                break;

        }
        iv_state.setImageResource(resId);

        // If the timestamp cannot be parsed, time stays empty, so the label is cleared rather than
        // keeping a recycled row's text.
        String time = "";
        try {
            time = DateUtils.formatTimestamp(item.getMatch_time(), "MM-dd HH:mm") + " 开赛";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_match_time, time);

        String planType = item.getPlan_type();
        // Zero means no icon: an empty plan type or any value other than "1", "2" or "3" hides
        // iv_plan_type.
        int drawableId = 0;
        if (!TextUtils.isEmpty(planType)) {
            switch (planType) {
                case "1":
                    drawableId = R.drawable.home_pic30;
                    break;
                case "2":
                    drawableId = R.drawable.home_pic31;
                    break;
                case "3":
                    drawableId = R.drawable.home_pic37;
                    break;
            }
        }
        if (drawableId != 0) {
            helper.setImageResource(R.id.iv_plan_type, drawableId);
        }
        helper.setGone(R.id.iv_plan_type, drawableId == 0);

        // These defaults are what the finally block writes when there is no match info or a step
        // throws; gameState -1 hides both tv_vs1 and ll_state.
        String userPoint = "";
        String saishi = "";
        String shijian = "";
        String A_score = "";
        String B_score = "";
        String A_name = "";
        String B_name = "";
        int saishi_color = 0;
        boolean ropeShown = false;
        String rope = "";
        int gameState = -1;
        try {
            if (item.getMatch_info() != null) {
                userPoint = item.getIssue_num();
                LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(item.getMatch_info().getLeague_id());
                if (leagueBean != null) {
                    saishi = leagueBean.getName_nomal();
                    saishi_color = CommonUtils.parseColor(leagueBean.getColor());
                }

                try {
                    shijian = DateUtils.formatTimestamp(item.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Match states "0", "-10", "-11" and "-14" give gameState 1, which shows tv_vs1 in
                // place of the score row; any other state, including null, gives 0 and shows
                // ll_state.
                if ("0".equals(item.getMatch_info().getMatch_state()) || "-10".equals(item.getMatch_info().getMatch_state()) || "-11".equals(item.getMatch_info().getMatch_state()) || "-14".equals(item.getMatch_info().getMatch_state())) {
                    gameState = 1;
                } else {
                    gameState = 0;
                }
                TeamBean home = SportsDataCache.getInstance().getTeam(item.getMatch_info().getHome_id());
                if (home != null) {
                    A_name = home.getName_nomal();
                }
                A_score = item.getMatch_info().getHome_score();
                TeamBean away = SportsDataCache.getInstance().getTeam(item.getMatch_info().getAway_id());
                if (away != null) {
                    B_name = away.getName_nomal();
                }
                B_score = item.getMatch_info().getAway_score();
            } else {
                // With no match info, play_let is turned into a short summary, e.g. play_chose "3"
                // and play_let "32" give chooseNums [2, 3] and rope " 3场2串1...".
                rope = item.getPlay_let();
                StringBuilder builder = new StringBuilder(String.format(" %s场", item.getPlay_chose()));
                String toString = rope;
                // every character of the play string is one pass count
                List<Integer> chooseNums = new ArrayList<>(toString.length());
                for (int i = 0 ; i < toString.length(); i++) {
                    chooseNums.add(Integer.parseInt(toString.substring(i, i + 1)));
                }
                // Sorting puts the smallest count first, and only that one is printed; "..." marks
                // that more follow. An empty play_let makes get(0) throw, which the catch below
                // handles.
                Collections.sort(chooseNums);
                builder.append(String.format("%d串1", chooseNums.get(0)));
                if (chooseNums.size() > 1) {
                    builder.append("...");
                }
                rope = builder.toString();

                String odd = item.getOdds1();
                String oddSucc = item.getOdds3();
                // The plan amount is always shown; the winning amount is added in red only when
                // odds3 is non-empty.
                String rope_append = String.format("<font color=\"#333333\">方案金额：¥%s</font>", odd);
                if (!TextUtils.isEmpty(oddSucc)) {
                    rope_append += String.format(" <font color=\"#E65353\">中奖金额：¥%s</font>", oddSucc);
                }
                helper.setText(R.id.tv_rope_odd, Html.fromHtml(rope_append));
                // Set only after every step above succeeds, so a failure leaves the match layout
                // showing and hides tv_rope_odd.
                ropeShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            rope = "";
        } finally {
            // tv_session is hidden when the issue number is empty, which is always the case in the
            // combination branch.
            helper.setGone(R.id.tv_session, TextUtils.isEmpty(userPoint));
            helper.setText(R.id.tv_session, userPoint);
            helper.setGone(R.id.ll_match, ropeShown);
            helper.setGone(R.id.tv_rope_odd, !ropeShown);
            helper.setText(R.id.tv_saishi, saishi);
            helper.setTextColor(R.id.tv_saishi, saishi_color);
            helper.setText(R.id.tv_time, shijian);
            helper.setText(R.id.tv_A_dui, A_name);
            helper.setText(R.id.tv_B_dui, B_name);
            helper.setText(R.id.tv_A_score, A_score);
            helper.setText(R.id.tv_B_score, B_score);
            if(gameState == 1){
                    helper.setGone(R.id.ll_state,true);
                    helper.setVisible(R.id.tv_vs1,true);
            } else if (gameState == 0) {
                helper.setGone(R.id.tv_vs1,true);
                helper.setVisible(R.id.ll_state,true);
            }else {
                helper.setGone(R.id.tv_vs1,true);
                helper.setVisible(R.id.ll_state,false);
            }
        }

        // A null or non-numeric prop_num leaves 0, so the plan is shown as free.
        int prop_num = 0;
        try {
            prop_num = Integer.parseInt(item.getProp_num());
        } catch (NumberFormatException e) {
        }
        // Paid plans show charge_layout with the price in 球币 and the purchase count; free plans
        // show fee_layout and hide the count.
        if (prop_num > 0) {
            helper.setGone(R.id.fee_layout, true);
            helper.setVisible(R.id.charge_layout, true);
            helper.setText(R.id.tv_price, String.format("%s球币",item.getProp_num()));
            helper.setGone(R.id.tv_buy_num,false);
        } else {
            helper.setGone(R.id.charge_layout, true);
            helper.setVisible(R.id.fee_layout, true);
            helper.setGone(R.id.tv_buy_num,true);
        }
        // The play-type name comes from PlayTypeNames by integer play_type and is followed by
        // rope, which is empty for rows with match info.
        TextAppender.appendAndSetText(new StringBuilder(),
                PlayTypeNames.playTypeMap.get(Integer.parseInt(item.getPlay_type())), rope, helper,
                R.id.tv_type);


        try {
            helper.setText(R.id.tv_date, DateUtils.formatTimestamp(item.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The read count is hidden when total_read is empty, so no "null阅读" style text appears.
        helper.setText(R.id.tv_fee_chakan, String.format("%s阅读", item.getTotal_read()));
        helper.setGone(R.id.tv_fee_chakan, TextUtils.isEmpty(item.getTotal_read()));
        helper.setText(R.id.tv_buy_num, String.format("%s购买", item.getTotal_pay()));
        if (item.isUser_plan()) {
            // Subtracting the header count gives the position within the data list, so only the
            // first user plan hides the header view; rows are recycled, so every other row shows it
            // again.
            helper.setGone(R.id.view_header, helper.getLayoutPosition() - getHeaderLayoutCount() == 0);

            // For the user's own plans, tv_right appears and ll_const_info is enabled only when
            // the plan is paid.
            helper.setGone(R.id.tv_right, prop_num <= 0);
            helper.setEnabled(R.id.ll_const_info, prop_num > 0);
            helper.setTextColorRes(R.id.tv_date, R.color.fragment_user_point_text1_color);
            helper.setTextColorRes(R.id.tv_fee_chakan, R.color.fragment_user_point_text1_color);
            helper.setTextColorRes(R.id.tv_buy_num, R.color.fragment_user_point_text1_color);


        } else {
            // For other plans, view_header is left as it is; only tv_right is hidden.
            helper.setGone(R.id.tv_right, true);

        }

        // State "1" shows the guess-result badge and hides the review layout; every other state,
        // including null, does the reverse.
        helper.setGone(R.id.iv_state, !"1".equals(item.getState()));
        helper.setGone(R.id.ll_point_state, "1".equals(item.getState()));

        String llstate = item.getState();
        // res stays 0 for a null state or one outside "0" to "2".
        int res = 0;
        if (!TextUtils.isEmpty(llstate)) {
            switch (llstate) {
                case "0":
                    res = R.drawable.user_point_0;
                    break;
                case "1":
                    res = R.drawable.user_point_1;
                    break;
                case "2":
                    res = R.drawable.user_point_2;
                    break;
            }
        }
        helper.setImageResource(R.id.iv_state_result, res);
        helper.setGone(R.id.iv_reason, TextUtils.isEmpty(item.getRemark()));
        // State "2" shows the delete area and hides ll_const_info in its place.
        helper.setGone(R.id.ll_deleter, !"2".equals(item.getState()));
        helper.setGone(R.id.ll_const_info, "2".equals(item.getState()));
        helper.setGone(R.id.iv_state, !"1".equals(item.getState()));
        helper.setGone(R.id.iv_state_result, "1".equals(item.getState()));

        // Stake line rules: nothing when points or points_succ is empty or points is "0"; "待开奖"
        // for guess_succ 0, 4, 5 or 6; a grey win for points_succ "0"; a red win otherwise.
        String pointsString = item.getPoints();
        String pointsuccString = item.getPoints_succ();
        int guess_succ = item.getGuess_succ();

        Spanned html = null;
        if (TextUtils.isEmpty(pointsString) || TextUtils.isEmpty(pointsuccString) || "0".equals(pointsString)) {
        } else if (guess_succ == 0 || 4 == guess_succ || 5 == guess_succ || 6 == guess_succ) {
            html = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", pointsString));
        } else if ("0".equals(pointsuccString)) {
            html = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#333333\">%s</font> ", pointsString, pointsuccString));
        } else {
            html = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#F34B4A\">%s</font> ", pointsString, pointsuccString));
        }

        // A null html clears the text, and the view is then hidden by the next call.
        helper.setText(R.id.tv_point, html);
        helper.setVisible(R.id.tv_point, !TextUtils.isEmpty(html));


        String pointsString_1 = item.getPoints();
        String pointsuccString_1 = item.getPoints_succ();
        int guess_succ_1 = item.getGuess_succ();
        int pointsuccnum_1 = 0;
        if (TextUtils.isEmpty(pointsString_1) || TextUtils.isEmpty(pointsuccString_1) || (guess_succ_1 == 0 || 4 == guess_succ_1 || 5 == guess_succ_1 || 6 == guess_succ_1)) {
        } else {
            // Net gain is points_succ minus points, e.g. 100 staked with 180 won gives "+80" in
            // red, and 100 with 0 gives "-100" in grey; pending rows keep 0 and show "+0".
            pointsuccnum_1 = Integer.parseInt(pointsuccString_1) - Integer.parseInt(pointsString_1);
        }
        String pointsTxt="";
        if (pointsuccnum_1 >= 0) {
            pointsTxt = String.format("+%d",pointsuccnum_1);
        } else {
            pointsTxt = String.format("%d",pointsuccnum_1);
        }
        helper.setText(R.id.tv_pointsucc, pointsTxt);
        helper.setTextColor(R.id.tv_pointsucc, Color.parseColor(pointsuccnum_1 >= 0 ? "#E65353" : "#333333"));
        // Tied to html, so the net figure appears exactly when the stake line does.
        helper.setVisible(R.id.tv_pointsucc, !TextUtils.isEmpty(html));

        // bSwipeMove enables or disables the swipe menu in both directions together.
        EasySwipeMenuLayout menuLayout = helper.getView(R.id.ll_swipe_menu);
        menuLayout.setCanLeftSwipe(item.isbSwipeMove());
        menuLayout.setCanRightSwipe(item.isbSwipeMove());


    }

}
