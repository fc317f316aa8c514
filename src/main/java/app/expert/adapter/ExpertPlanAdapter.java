/*
 * Binds two kinds of list rows in a RecyclerView, chosen by each ListItem's type. Type 10 shows a
 * plan entry: author avatar and name, return and streak figures, a title, an attached match
 * (league, teams, scores, state, start time), a price or free marker, play type, dates and counts.
 * Type 11 shows a title row whose two radio buttons take their checked and bold state from the
 * item's finished and live flags. League and team names come from the shared SportsDataCache
 * singleton, and binding a title row stores the header layout's child count in a public field.
 */
package app.expert.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import entity.ListItem;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.adapter3.TextAppender;

import app.model.ExpertPlanBean;

import app.model.TitleCheckItem;

import app.constant.PlayTypeNames;

import app.football.adapter.ImageOptions;

import app.util.DateUtils;

import app.util.SportsDataCache;

import app.util2.CommonUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

/**
 * Implementing LoadMoreModule lets the base adapter library attach its load-more support to this
 * adapter.
 */
public class ExpertPlanAdapter extends BaseMultiItemQuickAdapter implements LoadMoreModule {

    /**
     * Stays 0 until a type-11 row is bound, then holds the header layout's child count from that
     * most recent bind.
     */
    public int headerChildCount = 0;

    /**
     * Registers the row layouts, so ListItem.getItemType must return 10 for plan rows and 11 for
     * title rows.
     */
    public ExpertPlanAdapter(RadioGroup.OnCheckedChangeListener titleListener, CompoundButton.OnCheckedChangeListener checkListener) {
        addItemType(10 ,R.layout.item_home_page_expert_plan_item);
        addItemType(11,R.layout.live_zq_zj_title);
    }
    /**
     * Switches between the default bold and default normal typefaces, so a checked title button
     * reads bold and an unchecked one plain.
     */
    public final void setTextBold(CompoundButton cb , boolean isBold){
        if(isBold)
            cb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        else
            cb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        ListItem item = (ListItem) o;
        int position = holder.getLayoutPosition();
        int headViewCount = getHeaderLayoutCount();
        if (item.getItemType() == 10) {
            // The tag marks plan rows with false and title rows with true, so code reading
            // itemView tags can tell the two row kinds apart.
            holder.itemView.setTag(false);
            ExpertPlanBean bean = (ExpertPlanBean) item.data;
            LinearLayout layout = ((LinearLayout)holder.getView(R.id.ll_main));
            // Both side margins of ll_main are reset on every bind, so a recycled view starts with
            // zero horizontal margins.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            String headUrl = bean.headimg;
            // Fallback and error both use the default profile drawable, so a missing or failed
            // avatar load still shows it.
            RequestOptions mRequestOptions = ImageOptions.getOptions(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
            ImageView imageHeader = holder.getView(R.id.publish_avater);
            Glide.with(holder.itemView.getContext()).load(String.valueOf(headUrl)).apply(mRequestOptions).into(imageHeader);
            holder.setText(R.id.tv_name, bean.nick);
            holder.setTextColor(R.id.tv_name, CommonUtils.parseColor(null));
            holder.setText(R.id.tv_huibao, bean.rt_return);
            holder.setText(R.id.tv_win, bean.max_red);
            holder.setText(R.id.tv_content, bean.title);

            ImageView ivState = holder.getView(R.id.iv_state);
                    ivState.setImageResource(R.drawable.home_pic13);

            if (!TextUtils.isEmpty(null)) {

            }
            holder.setGone(R.id.iv_plan_type, true);
            String leagueName = "";
            int leagueColor = 0;
            String startTime = "";
            String A_dui = "";
            String A_score = "";
            String B_dui = "";
            String B_score = "";
            String chang_str = "";
            // -1 remains when liveDetail is null or reading throws before the state is worked out,
            // and the finally block then hides both the vs text and the state block.
            int match_state = -1;
            String playType = "";
            String matchTime = "";
            // a failure while reading the match keeps the values gathered so far
            try{
                if (bean.liveDetail != null) {
                    chang_str = bean.liveDetail.getIssue_num();
                    // A league missing from the cache leaves the name empty and the colour 0,
                    // which as an Android colour int is fully transparent.
                    LeagueBean league = SportsDataCache.getInstance().getLeague(bean.liveDetail.getLeague_id());
                    if (league != null) {
                        leagueName = league.getName_nomal();
                        leagueColor = CommonUtils.parseColor(league.getColor());
                    }
                    try {
                        // Catching the parse error here lets the teams and scores still be read,
                        // with the start date left as "".
                        startTime = DateUtils.formatTimestamp(bean.liveDetail.getMatch_time(),"MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Only the states "0", "-10", "-11" and "-14" give 1; any other value, null
                    // included, gives 0, because equals on a literal returns false for null. For
                    // example, "-10" gives 1, which shows tv_vs1 and hides ll_state.
                    match_state = "0".equals(bean.liveDetail.getMatch_state()) || "-10".equals(bean.liveDetail.getMatch_state()) || "-11".equals(bean.liveDetail.getMatch_state()) || "-14".equals(bean.liveDetail.getMatch_state())?1:0;
                    TeamBean homeTeam = SportsDataCache.getInstance().getTeam(bean.liveDetail.getHome_id());
                    // The score is copied only with its team, so a team missing from the cache
                    // leaves both name and score empty.
                    if (homeTeam != null) {
                        A_dui = homeTeam.getName_nomal();
                        A_score = bean.liveDetail.getHome_score();
                    }
                    TeamBean awayTeam = SportsDataCache.getInstance().getTeam(bean.liveDetail.getAway_id());
                    if (awayTeam != null) {
                        B_dui = awayTeam.getName_nomal();
                        B_score = bean.liveDetail.getAway_score();
                    }
                    matchTime = bean.liveDetail.getMatch_time();
                }
            } catch (Exception ignored) {
            }finally {
                // Every match view is written here from whatever was gathered, so a recycled row
                // shows no text left over from an earlier plan.
                holder.setGone(R.id.ll_match, false);
                holder.setGone(R.id.tv_rope_odd, true);
                holder.setText(R.id.tv_saishi, leagueName);
                holder.setTextColor(R.id.tv_saishi, leagueColor);
                holder.setText(R.id.tv_time, startTime);
                holder.setText(R.id.tv_A_dui, A_dui);
                holder.setText(R.id.tv_A_score, A_score);
                holder.setText(R.id.tv_B_dui, B_dui);
                holder.setText(R.id.tv_B_score, B_score);
                // The session label is gone when the issue number is null or empty, and shown
                // otherwise.
                holder.setGone(R.id.tv_session, TextUtils.isEmpty(chang_str));
                holder.setText(R.id.tv_session, chang_str);
                if (match_state == 1) {
                    holder.setGone(R.id.ll_state, true);
                    holder.setVisible(R.id.tv_vs1, true);
                } else if (match_state == 0) {
                    holder.setGone(R.id.tv_vs1, true);
                    holder.setVisible(R.id.ll_state, true);
                } else {
                    holder.setGone(R.id.tv_vs1, true);
                    // setVisible with false makes ll_state invisible rather than gone, so it keeps
                    // its space in the layout.
                    holder.setVisible(R.id.ll_state, false);
                }
                // tv_match_time is written only for a non-empty time. An empty time or a parse
                // failure clears it to "".
                if (!TextUtils.isEmpty(matchTime)) {
                    try {
                        holder.setText(R.id.tv_match_time, DateUtils.formatTimestamp(matchTime, "MM-dd HH:mm") + " 开赛");
                    } catch (ParseException e) {
                        e.printStackTrace();
                        holder.setText(R.id.tv_match_time, "");
                    }
                } else {
                    holder.setText(R.id.tv_match_time, "");
                }
            }
            // prop_num must parse as an int: "5" shows the charge layout with "5球币", while "0" or
            // a negative value shows the free layout. A null or non-numeric value throws
            // NumberFormatException out of convert.
            if(Integer.parseInt(bean.prop_num) > 0){
                holder.setGone(R.id.fee_layout, true);
                holder.setVisible(R.id.charge_layout, true);
                holder.setText(R.id.tv_price, String.format("%s球币", bean.prop_num));
                holder.setGone(R.id.tv_buy_num,false);
            } else {
                holder.setGone(R.id.charge_layout, true);
                holder.setVisible(R.id.fee_layout, true);
                holder.setGone(R.id.tv_buy_num,true);
            }
            // play_type must also parse as an int, and it is used as the key into
            // PlayTypeNames.names to pick the label text.
            TextAppender.appendAndSetText(new StringBuilder(), PlayTypeNames.names.get(Integer.parseInt(bean.play_type)), playType, holder, R.id.tv_type);
            try {
                // On a parse error tv_date is left unchanged and binding goes on.
                holder.setText(R.id.tv_date, DateUtils.formatTimestamp(bean.add_time, "yyyy.MM.dd HH:mm"));
            }catch (ParseException e){
                e.printStackTrace();
            }
            holder.setText(R.id.tv_fee_chakan, String.format("%s 阅读", bean.readCount));
            holder.setText(R.id.tv_buy_num, String.format("%s 购买", bean.total_pay));
            // This overrides the tv_buy_num visibility set in the price branch: the count is gone
            // exactly when total_pay is null or empty.
            holder.setGone(R.id.tv_buy_num, TextUtils.isEmpty(bean.total_pay));
            holder.setTextColor(R.id.tv_date, Color.parseColor("#969696"));
            holder.setTextColor(R.id.tv_fee_chakan, Color.parseColor("#969696"));
            holder.setTextColor(R.id.tv_buy_num, Color.parseColor("#969696"));
            holder.setVisible(R.id.tv_right, false);
            ((ImageView)holder.getView(R.id.iv_expert_bg)).setVisibility(View.INVISIBLE);
            ((ImageView)holder.getView(R.id.iv_monthly)).setVisibility(View.INVISIBLE);
            holder.setVisible(R.id.iv_vip_tag,false);
            RecyclerView rvRate = holder.getView(R.id.rv_rateList);
            // A new horizontal LinearLayoutManager is set on every bind, although the list is then
            // made invisible.
            rvRate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvRate.setVisibility(View.INVISIBLE);
            // The count is formatted with 0, giving "近0场回报率".
            holder.setText(R.id.tv_match_count, String.format("近%d场回报率", 0));
            if (!TextUtils.isEmpty(null)) {
                holder.setText(R.id.tv_match_count, null);
            }
            holder.setText(R.id.tv_win_cn, TextUtils.isEmpty(null) ? "历史最高连红" : null);
            RecyclerView rvMedal = holder.getView(R.id.rv_medal);
            rvMedal.setVisibility(View.INVISIBLE);
            Spanned point = null;
            if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
                if (!"0".equals(null)) {
                    point = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", (Object) null));
                }
            }
            holder.setText(R.id.tv_point, point);
            holder.setVisible(R.id.tv_point, !TextUtils.isEmpty(point));
            if (!TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {

            }
            holder.setText(R.id.tv_pointsucc, String.format("+%d", 0));
            holder.setTextColor(R.id.tv_pointsucc, Color.parseColor("#E65353"));
            // tv_pointsucc follows the same emptiness test on point as tv_point, so the two appear
            // and disappear together.
            holder.setVisible(R.id.tv_pointsucc, !TextUtils.isEmpty(point));
        } else if(item.getItemType() == 11) {
            TitleCheckItem titleMultiItemEntity = (TitleCheckItem) item.data;
            holder.itemView.setTag(true);
            // Each radio button's checked state and its weight come from the same flag, finished
            // for the first and live for the second.
            boolean isChecked = titleMultiItemEntity.finished;
            RadioButton cb1 = holder.getView(R.id.cb_Check1);
            cb1.setChecked(titleMultiItemEntity.finished);
            setTextBold(cb1,isChecked);
            isChecked = titleMultiItemEntity.live;
            RadioButton cb3 = holder.getView(R.id.cb_Check3);
            cb3.setChecked(titleMultiItemEntity.live);
            setTextBold(cb3,isChecked);
            // Read on every title-row bind, so the field tracks the header layout as it was at the
            // most recent bind.
            headerChildCount = getHeaderLayout().getChildCount();
        }
    }


}
