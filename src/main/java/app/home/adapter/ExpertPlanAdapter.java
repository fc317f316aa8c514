/*
 * Binds one expert-plan row of a load-more list from a HomePagePlanBean: author avatar, name,
 * return and streak figures, plan icon, match or combination details, price, read and buy counts,
 * badge frames, a horizontal recent-results list, points and medals. Each value is written on
 * every bind, with a visibility for every optional view, so a recycled holder shows nothing left
 * over from the row it held before. League and team names come from the SportsDataCache singleton
 * by id. The match section is gathered inside a try whose finally block writes whatever was
 * collected, so a failure partway leaves the defaults declared before it.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util2.CommonUtils;

import app.football.adapter.ImageOptions;

import app.adapter3.ExpertRateAdapter;
import app.adapter3.TextAppender;

import app.medal.MedalListAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.constant.PlayTypeNames;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

//专家方案列表项
public class ExpertPlanAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public ExpertPlanAdapter() {
        super(R.layout.item_home_page_expert_plan_item);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // Rows are assumed to be HomePagePlanBean; any other data type fails this cast.
        HomePagePlanBean item = (HomePagePlanBean) o;
        // Only the first data row, after any header views, hides view_header. Every other row shows
        // it again, so a recycled holder does not keep its earlier visibility.
        helper.setGone(R.id.view_header, helper.getLayoutPosition() - getHeaderLayoutCount() == 0);
        // The same default profile drawable serves as placeholder, as fallback for a null URL and
        // as the error image, so the avatar slot never stays blank.
        RequestOptions options = ImageOptions.getOptions(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        ImageView avaterImage = helper.getView(R.id.publish_avater);
        Glide.with(helper.itemView.getContext()).load(item.getHeadimg()).apply(options).into(avaterImage);
        helper.setText(R.id.tv_name, item.getNick());
        helper.setTextColor(R.id.tv_name, CommonUtils.parseColor(item.getNickColor()));
        helper.setText(R.id.tv_huibao, item.getRt_return());
        helper.setText(R.id.tv_win, item.getMax_red());
        helper.setText(R.id.tv_content, item.getTitle());
        // iv_state is hidden on every bind regardless of the data.
        helper.setGone(R.id.iv_state, true);
        String plan_type = item.getPlan_type();
        // plan_type "1" or "2" picks an icon; any other value, empty or null leaves iconId at 0,
        // which hides iv_plan_type instead of loading resource 0.
        int iconId = 0;
        if (!TextUtils.isEmpty(plan_type)) {
            switch (plan_type) {
                case "1":
                    iconId = R.drawable.home_pic30;
                    break;
                case "2":
                    iconId = R.drawable.home_pic31;
                    break;
            }
        }
        if (iconId != 0) {
            helper.setImageResource(R.id.iv_plan_type, iconId);
        }
        helper.setGone(R.id.iv_plan_type, iconId == 0);
        // Defaults for the match section; the finally block below writes these if the try is left
        // early, e.g. no league found leaves the league text empty with color 0.
        String str_saishi = "";
        int saishi_color = 0;
        String time = "";
        String issue_num = "";
        int stateA = -1;
        String str_A_dui = "";
        String str_B_dui = "";
        String match_time = "";
        String tv_rope_odd = "";
        boolean isMatch = false;
        String play_type = "";
        // Any exception in either branch is swallowed; the finally block still sets texts and
        // visibilities from the values reached so far.
        try {
            if (item.getMatch_info() != null) {
                issue_num = item.getMatch_info().getIssue_num();
                LeagueBean matchSaishi = SportsDataCache.getInstance()
                        .getLeague(item.getMatch_info().getLeague_id());
                if (matchSaishi != null) {
                    str_saishi = matchSaishi.getName_nomal();
                    saishi_color = CommonUtils.parseColor(matchSaishi.getColor());
                }
                try {
                    time = DateUtils.formatTimestamp(
                            item.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    time = "";
                    e.printStackTrace();
                }
                // Match states "0", "-10", "-11" and "-14" set stateA to 1, which shows tv_vs1 and
                // hides ll_state; every other state, including null, sets 0 and does the reverse.
                if ("0".equals(item.getMatch_info().getMatch_state()) ||
                        "-10".equals(item.getMatch_info().getMatch_state()) ||
                        "-11".equals(item.getMatch_info().getMatch_state()) ||
                        "-14".equals(item.getMatch_info().getMatch_state())) {
                    stateA = 1;
                } else {
                    stateA = 0;
                }
                String main_name = "";
                TeamBean mainTeam = SportsDataCache.getInstance()
                        .getTeam(item.getMatch_info().getHome_id());
                if (mainTeam != null) {
                    main_name = mainTeam.getName_nomal();
                }
                str_A_dui = main_name;
                String guest_name = "";
                TeamBean guestTeam = SportsDataCache.getInstance()
                        .getTeam(item.getMatch_info().getAway_id());
                if (guestTeam != null) {
                    guest_name = guestTeam.getName_nomal();
                }
                str_B_dui = guest_name;
                // The kickoff time comes from the plan item itself, not from match_info, in both
                // branches.
                match_time = item.getMatch_time();
            } else {
                // Without match_info the row describes a combination: each character of play_let
                // is read as a single digit, sorted, and the smallest leads the label. Example:
                // play_chose "3", play_let "42" gives [2, 4] and " 3场2串1...". An empty play_let
                // makes get(0) throw and a non-digit makes parseInt throw; both are caught,
                // leaving isMatch false and play_type as the raw play_let.
                play_type = item.getPlay_let();
                tv_rope_odd = String.format(" %s场", item.getPlay_chose());
                List<Integer> tempList = new ArrayList<>(play_type.length());
                for (int i = 0; i < play_type.length();) {
                    int v = Integer.parseInt(play_type.substring(i, ++i));
                    tempList.add(v);
                }
                Collections.sort(tempList);
                tv_rope_odd += String.format("%d串1", tempList.get(0));
                if (tempList.size() > 1) {
                    tv_rope_odd += "...";
                }
                // play_type now holds the built label and is later passed to TextAppender for
                // tv_type; in the match branch it stays empty.
                play_type = tv_rope_odd;
                helper.setText(R.id.tv_rope_odd, Html.fromHtml(String.format("<font color=\"#333333\">方案金额：¥%s</font>",
                        item.getOdds1())));
                // Set only after the combination label and amount are written; in the finally
                // block it hides ll_match and shows tv_rope_odd.
                isMatch = true;
                match_time = item.getMatch_time();
            }
        } catch (Exception e) {
            //出错时按已取得的数据显示
        } finally {
            helper.setGone(R.id.ll_match, isMatch);
            helper.setGone(R.id.tv_rope_odd, !isMatch);
            helper.setText(R.id.tv_saishi, str_saishi);
            helper.setTextColor(R.id.tv_saishi, saishi_color);
            helper.setText(R.id.tv_time, time);
            helper.setText(R.id.tv_A_dui, str_A_dui);
            helper.setText(R.id.tv_B_dui, str_B_dui);
            // stateA stays -1 when there is no match_info or an exception comes before the state
            // check; then tv_vs1 is gone and ll_state invisible.
            if (stateA == 1) {
                helper.setGone(R.id.ll_state, true);
                helper.setVisible(R.id.tv_vs1, true);
            } else if (stateA == 0) {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, true);
            } else {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, false);
            }
            // tv_session is hidden when issue_num is empty, which is always the case in the
            // combination branch.
            helper.setGone(R.id.tv_session, TextUtils.isEmpty(issue_num));
            helper.setText(R.id.tv_session, issue_num);
            // Example: a match_time parsed by DateUtils shows as "MM-dd HH:mm 开赛"; an empty value
            // or a parse failure clears the text.
            if (!TextUtils.isEmpty(match_time)) {
                try {
                    helper.setText(R.id.tv_match_time,
                            DateUtils.formatTimestamp(match_time, "MM-dd HH:mm") + " 开赛");
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_match_time, "");
                }
            } else {
                helper.setText(R.id.tv_match_time, "");
            }
        }
        // A positive prop_num shows charge_layout with the price in 球币; zero or less shows
        // fee_layout instead.
        int prop_num = Integer.parseInt(item.getProp_num());
        if (prop_num > 0) {
            helper.setGone(R.id.fee_layout, true);
            helper.setVisible(R.id.charge_layout, true);
            helper.setText(R.id.tv_price, String.format("%s球币", item.getProp_num()));
            helper.setGone(R.id.tv_buy_num, false);
        } else {
            helper.setGone(R.id.charge_layout, true);
            helper.setVisible(R.id.fee_layout, true);
            helper.setGone(R.id.tv_buy_num, true);
        }
        // The play type name is looked up by the numeric play_type and combined with the
        // combination label built above (empty for matches).
        TextAppender.appendAndSetText(new StringBuilder(), PlayTypeNames.names.get(Integer.parseInt(item.getPlay_type())), play_type, helper, R.id.tv_type);

        // If add_time fails to parse, tv_date is not written on this bind.
        try {
            helper.setText(R.id.tv_date,
                    DateUtils.formatTimestamp(item.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_fee_chakan, String.format("%s阅读", item.getTotal_read()));
        helper.setText(R.id.tv_buy_num, String.format("%s购买", item.getTotal_pay()));
        // This sets tv_buy_num's final visibility on every bind, replacing the one chosen in the
        // prop_num branch: hidden exactly when total_pay is empty.
        helper.setGone(R.id.tv_buy_num, TextUtils.isEmpty(item.getTotal_pay()));
        helper.setTextColor(R.id.tv_date, Color.parseColor("#969696"));
        helper.setTextColor(R.id.tv_fee_chakan, Color.parseColor("#969696"));
        helper.setTextColor(R.id.tv_buy_num, Color.parseColor("#969696"));
        helper.setVisible(R.id.tv_right, false);
        {
            ImageView imageView = helper.getView(R.id.iv_expert_bg);
            int iconRes = 0;
            // frame_month picks a champion_weekly drawable for iv_expert_bg; 0 makes the view
            // invisible and skips setImageResource.
            int frame = item.getFrame_month();
            switch (frame) {
                case 0:
                    imageView.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    iconRes = R.drawable.champion_weekly1;
                    break;
                case 2:
                    iconRes = R.drawable.champion_weekly2;
                    break;
                case 3:
                    iconRes = R.drawable.champion_weekly3;
                    break;
            }
            if (frame != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(iconRes);
            }
        }
        {
            ImageView imageView = helper.getView(R.id.iv_monthly);
            int iconRes = 0;
            // Same pattern as the block above: frame_week picks a champion_monthly drawable for
            // iv_monthly, and 0 makes it invisible.
            int frame = item.getFrame_week();
            switch (frame) {
                case 0:
                    imageView.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    iconRes = R.drawable.champion_monthly1;
                    break;
                case 2:
                    iconRes = R.drawable.champion_monthly2;
                    break;
                case 3:
                    iconRes = R.drawable.champion_monthly3;
                    break;
            }
            if (frame != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(iconRes);
            }
        }
        helper.setVisible(R.id.iv_vip_tag, false);  //会员身份标志，暂不使用
        RecyclerView rateList = helper.getView(R.id.rv_rateList);
        // A new horizontal layout manager is set on every bind, replacing the previous one.
        rateList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        int max = item.getRecent_ten() == null ? 0 : item.getRecent_ten().size();
        if (max > 0) {
            rateList.setVisibility(View.VISIBLE);
            // The nested adapter is kept on the holder's RecyclerView across binds; the click
            // listener is attached only when it is first created, tied to this adapter and this
            // holder.
            ExpertRateAdapter rateAdapter = (ExpertRateAdapter) rateList.getAdapter();
            if (rateAdapter == null) {
                rateAdapter = new ExpertRateAdapter(R.layout.item_home_page_expert_info_rate_item);
                rateList.setAdapter(rateAdapter);
                rateAdapter.setOnItemClickListener(new HolderClickListener(this, helper));
            }
            rateAdapter.setList(item.getRecent_ten());
            // Example: ten recent results give "近10场回报率"; a null or empty list gives "近0场回报率" and
            // hides the list.
            helper.setText(R.id.tv_match_count, String.format("近%d场回报率", max));
        } else {
            rateList.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_match_count, String.format("近%d场回报率", max));
        }
        // A non-empty rt_return_cn replaces the count label set just above.
        if (!TextUtils.isEmpty(item.getRt_return_cn())) {
            helper.setText(R.id.tv_match_count, item.getRt_return_cn());
        }
        helper.setText(R.id.tv_win_cn, TextUtils.isEmpty(item.getMax_red_cn()) ? "历史最高连红" : item.getMax_red_cn());
        Spanned spanned = null;
        String point = item.getPoints();
        String pointsucc = item.getPoints_succ();
        int guess = item.getGuess_succ();

        // Points are shown only when both point and points_succ are non-empty and point is not
        // "0"; otherwise spanned stays null and tv_point is hidden.
        if (!TextUtils.isEmpty(point) && !TextUtils.isEmpty(pointsucc) && !"0".equals(point)) {
            // guess_succ 0, 4, 5 and 6 show only the stake followed by 待开奖.
            if (guess == 0 || 4 == guess || 5 == guess || 6 == guess) { //这些状态显示待开奖
                spanned = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", point));
            } else {
                // Example: point "20", points_succ "0" shows 中:0 in #333333; any other points_succ
                // is shown in #F34B4A.
                if ("0".equals(pointsucc)) {   //为0时显示“中”黑色
                    spanned = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#333333\">%s</font> ", point, pointsucc));
                } else {
                    spanned = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#F34B4A\">%s</font> ", point, pointsucc));
                }
            }
        }

        helper.setText(R.id.tv_point, spanned);
        helper.setVisible(R.id.tv_point, !TextUtils.isEmpty(spanned));


        // Example: point "20", points_succ "35" with a settled guess gives 15, shown as "+15" in
        // #E65353; points_succ "0" gives -20 in #333333. Pending states keep 0 and show "+0".
        int pointsucc_change = 0;   //积分变化值
        String pointsucc_change_str = null;
        if (!TextUtils.isEmpty(point) && !TextUtils.isEmpty(pointsucc) && guess != 0 && 4 != guess && 5 != guess && 6 != guess) {
            pointsucc_change = Integer.parseInt(pointsucc) - Integer.parseInt(point);
        }
        if (pointsucc_change >= 0) {
            pointsucc_change_str = String.format("+%d", pointsucc_change);
        } else {
            pointsucc_change_str = String.format("%d", pointsucc_change);
        }
        helper.setText(R.id.tv_pointsucc, pointsucc_change_str);
        helper.setTextColor(R.id.tv_pointsucc, Color.parseColor(pointsucc_change < 0 ? "#333333" : "#E65353"));
        // The change is visible only when tv_point is shown and the item is not flagged as market.
        helper.setVisible(R.id.tv_pointsucc, !TextUtils.isEmpty(spanned) && !item.isbMarket());

        RecyclerView medalList = helper.getView(R.id.rv_medal);
        // A null honour list hides the medal row; an empty list keeps it visible and binds no
        // items.
        medalList.setVisibility(item.getHonour() == null ? View.INVISIBLE : View.VISIBLE);
        if (item.getHonour() != null) {
            medalList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            MedalListAdapter medalAdapter = (MedalListAdapter) medalList.getAdapter();
            if (medalAdapter == null) {
                medalAdapter = new MedalListAdapter(R.layout.layout_medal_min_item);
                medalList.setAdapter(medalAdapter);
                // As with the rate list, the medal adapter and its click listener are created once
                // per holder and reused on later binds.
                medalAdapter.setOnItemClickListener(new HolderClickHandler(this, helper));
            }
            medalAdapter.setList(item.getHonour());
        }
    }
}
