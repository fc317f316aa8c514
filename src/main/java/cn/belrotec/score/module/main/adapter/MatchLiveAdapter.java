/*
 * Binds a sectioned football match list to views: date rows, match cells and a banner row, and
 * keeps running matches' clocks moving through a shared clock. The constructor maps item types to
 * layouts, registers the adapter as a ClockUtil tick listener, and watches the lifecycle owner so
 * that listener and observer are both removed on ON_DESTROY. convert(holder, item) does a full
 * bind, while convert(holder, item, payloads) re-binds only the view group named by each integer
 * payload. onTick blinks a marker on every tick and rewrites clock, status and progress every
 * tenth tick, reaching rows through getViewByPosition.
 */
package cn.belrotec.score.module.main.adapter;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.SportsDataCache;

import app.football.adapter.ImageOptions;

import app.prefs.SharedPrefs;

import app.util2.CommonUtils;

import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * Acts both as the list adapter and as a clock listener, so a live instance stays referenced by
 * the ClockUtil singleton until its lifecycle owner is destroyed.
 */
public class MatchLiveAdapter extends BaseSectionQuickAdapter implements ClockUtil.OnTickListener {

    /**
     * Counts clock ticks from 0 up to 10; onTick resets it to 0 after the tick that reaches 10, so
     * the heavier refresh runs once every ten ticks.
     */
    public int refreshTick = 0;

    /**
     * Handed to the banner in setupBanner; it may be null if the caller passes null.
     */
    public OnBannerListener bannerListener = null;

    /**
     * Kept in a field so the observer can remove itself from the lifecycle when it handles
     * ON_DESTROY.
     */
    public LifecycleEventObserver lifecycleObserver = null;
    public LifecycleOwner lifecycleOwner;
    public MatchLiveAdapter(LifecycleOwner lifecycleOwner,OnBannerListener bannerListener,int layoutId) {
        // The layout passed to the section adapter's constructor is the one used for section
        // header rows.
        super(R.layout.fragment_live_child_zuqiu_list_tip);
        this.lifecycleOwner = lifecycleOwner;
        this.bannerListener = bannerListener;
        // The match cell layout comes from the caller, so one adapter can serve different cell
        // designs while the date and banner rows stay fixed.
        this.addItemType(5000,layoutId);
        this.addItemType(5002,R.layout.fragment_live_child_zuqiu_list_day);
        this.addItemType(5001, R.layout.fragment_live_child_zuqiu_list_banner);
        lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Unregistering from the singleton clock stops onTick from running against a
                    // destroyed screen and lets the adapter be released.
                    ClockUtil.getInstance().removeOnTickListener((ClockUtil.OnTickListener) MatchLiveAdapter.this);
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                }
            }
        };
        // The observer is added before the tick listener, so the owner's destruction always has a
        // path to undo the registration below.
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        ClockUtil.getInstance().addOnTickListener((ClockUtil.OnTickListener)this);
    }

    @Override
    public void convertHeader(BaseViewHolder holder, SectionEntity item) {
        ListItem listItem = (ListItem)item ;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Every row is expected to be a ListItem; its item type picks the branch and its data is
        // cast to that branch's type.
        ListItem listItem = (ListItem) item;
        // Any exception thrown while binding is swallowed by the outer catch, so the rest of that
        // row's binding is skipped without an error surfacing.
        try {
            switch (listItem.getItemType()) {
                case 5002:
                    // Date rows carry a plain string as their data.
                    holder.setText(R.id.tv_time, (String) listItem.getData());
                    break;
                case 5000:
                    FootballCellInfo info = (FootballCellInfo) listItem.getData();

                    // League name and color come from the shared cache; when the league is not
                    // cached, event_name is left untouched.
                    LeagueBean league = SportsDataCache.getInstance().getLeague(info.getLeague_id());
                    if(league != null) {
                        holder.setText(R.id.event_name, league.getName_cn_short());
                        holder.setTextColor(R.id.event_name, CommonUtils.parseColor(league.getColor()));
                    }
                    try {
                        String matchTime = info.getMatch_time();
                        // An empty match time or "0" falls back to start_time_1, so a match with
                        // no kickoff time still shows its planned start.
                        if(TextUtils.isEmpty(matchTime) || "0".equals(matchTime)) {
                            matchTime = info.getStart_time_1();
                        }
                        // Both the HH:mm time and the relative day name come from the same
                        // timestamp; a ParseException blanks both fields together.
                        holder.setText(R.id.plan_time, DateUtils.formatTimestamp(matchTime, "HH:mm"));
                        holder.setText(R.id.plan_day, DateUtils.getRelativeDayName(matchTime));
                    } catch (ParseException e) {
                        holder.setText(R.id.plan_time, "");
                        holder.setText(R.id.plan_day, "");
                        e.printStackTrace();
                    }
                    // States "1" and "3" take the running branch with a live clock; every other
                    // state shows its status name instead.
                    if (!"1".equals(info.getMatch_state()) && !"3".equals(info.getMatch_state())) {
                        holder.setVisible(R.id.duration_1, false);
                        holder.setText(R.id.duration, info.getMatchStatusName(info.getMatch_state()));
                        // Only states "2" and "5" keep the live_score color on the status text;
                        // the rest are greyed with text_color_disable.
                        holder.setTextColorRes(R.id.duration, "2".equals(info.getMatch_state()) || "5".equals(info.getMatch_state()) ? R.color.live_score : R.color.text_color_disable);

                        // States "-1", "2" and "5" format the combined score as home:away; any
                        // other state shows "VS".
                        holder.setText(R.id.score, ("-1".equals(info.getMatch_state()) || "2".equals(info.getMatch_state()) || "5".equals(info.getMatch_state())) ?
                                String.format("%s:%s", info.getHome_score(), info.getAway_score()) : "VS");
                        // For states "-1", "2" and "5" the combined score view is hidden and the
                        // separate home and away scores show. For state "0", for example, only the
                        // combined "VS" stays visible.
                        boolean isDraw = "-1".equals(info.getMatch_state()) || "2".equals(info.getMatch_state()) || "5".equals(info.getMatch_state());
                        holder.setGone(R.id.score, isDraw);
                        holder.setGone(R.id.home_team_score, !isDraw);
                        holder.setGone(R.id.visite_team_score, !isDraw);
                        holder.setText(R.id.home_team_score, info.getHome_score());
                        holder.setText(R.id.visite_team_score, info.getAway_score());
                    } else {
                        // Running matches always show the separate scores in live_score color and
                        // hide the combined score; duration_1 is made visible here so onTick can
                        // blink it.
                        holder.setText(R.id.duration, info.getMatchLiveTime());
                        holder.setTextColorRes(R.id.duration, R.color.live_score);
                        holder.setTextColorRes(R.id.home_team_score, R.color.live_score);
                        holder.setTextColorRes(R.id.visite_team_score, R.color.live_score);
                        holder.setText(R.id.score, String.format("%s:%s", info.getHome_score(), info.getAway_score()));

                        holder.setText(R.id.home_team_score, info.getHome_score());
                        holder.setText(R.id.visite_team_score, info.getAway_score());
                        holder.setGone(R.id.score, true);
                        holder.setGone(R.id.home_team_score, false);
                        holder.setGone(R.id.visite_team_score, false);

                        holder.setVisible(R.id.duration_1, true);
                        holder.setTextColorRes(R.id.duration_1, R.color.live_score);
                    }

                    // Placed after both branches so state "-1" always ends with result_score
                    // colors on the two score views.
                    if ("-1".equals(info.getMatch_state())) {
                        holder.setTextColorRes(R.id.home_team_score, R.color.result_score);
                        holder.setTextColorRes(R.id.visite_team_score, R.color.result_score);
                    }

                    // A zero plan total hides both the touch area and its label; the label is also
                    // hidden whenever BaseApplication.appTypeFlag is true.
                    holder.setGone(R.id.v_plan_touch, info.getPlan_total() == 0);
                    holder.setGone(R.id.tv_plan_total, (info.getPlan_total() == 0 || BaseApplication.appTypeFlag));
                    holder.setText(R.id.tv_plan_total, info.getPlan_total() + "方案");
                    holder.setGone(R.id.rl_note, true);
                    // Half-time and corner lines are always formatted, even when the underlying
                    // values are empty.
                    holder.setText(R.id.im_half_count, String.format("半:%s-%s", info.getHome_score_half(), info.getAway_score_half()));
                    holder.setText(R.id.im_corner_count, String.format("角:%s-%s", info.getHome_corner(), info.getAway_corner()));
                    Object _object = null;

                    // Display settings are re-read from SharedPrefs on each bind. Cards, timeline
                    // and full names default to on (1), while the rank setting defaults to 2, so
                    // ranks stay hidden until it is set to 1. A stored value that is not an
                    // Integer makes the cast throw, which the outer catch absorbs.
                    _object = SharedPrefs.get("SETTING_SYS_SHOW_CARDS", 1);
                    boolean showcard = ((Integer) _object).intValue() == 1;
                    _object = SharedPrefs.get("SETTING_SYS_SHOW_RANK", 2);
                    int rankType = ((Integer) _object).intValue();
                    boolean showRank = rankType == 1;
                    _object = SharedPrefs.get("SETTING_SYS_SHOW_TIMELINE", 1);
                    boolean showSchedule = ((Integer) _object).intValue() == 1;
                    _object = SharedPrefs.get("SETTING_SYS_LANG", 1);
                    boolean fullName = ((Integer) _object).intValue() == 1;

                    // The team may be missing from the cache; the try below turns the resulting
                    // null access into an empty name.
                    TeamBean homeTeam = SportsDataCache.getInstance().getTeam(info.getHome_id());
                    try {
                        holder.setText(R.id.home_team_name, fullName ? homeTeam.getName_cn() : homeTeam.getName_big());
                    }catch (Exception e){
                        holder.setText(R.id.home_team_name, "");
                    }

                    holder.setText(R.id.home_team_yellow, info.getHome_yellow());
                    // A card count shows only when cards are enabled and the count is not "0";
                    // with cards on, yellow "2" is visible and yellow "0" is gone.
                    holder.setGone(R.id.home_team_yellow, !(showcard && !"0".equals(info.getHome_yellow())));
                    holder.setText(R.id.home_team_red, info.getHome_red());
                    holder.setGone(R.id.home_team_red, !(showcard && !"0".equals(info.getHome_red())));

                    holder.setText(R.id.home_team_rank, String.format("[%s]", info.getHome_rank()));
                    // The bracketed rank is formatted even when it will be hidden; it shows only
                    // when ranks are enabled and the rank is non-null and non-empty.
                    holder.setGone(R.id.home_team_rank, !(showRank && info.getHome_rank() != null && !"".equals(info.getHome_rank())));


                    TeamBean awayTeam = SportsDataCache.getInstance().getTeam(info.getAway_id());
                    try {
                        holder.setText(R.id.visite_team_name, fullName ? awayTeam.getName_cn() : awayTeam.getName_big());
                    }catch (Exception e){
                        holder.setText(R.id.visite_team_name, "");
                    }

                    holder.setText(R.id.visite_team_rank, String.format("[%s]", info.getAway_rank()));
                    holder.setGone(R.id.visite_team_rank, !(showRank && info.getAway_rank() != null && !"".equals(info.getAway_rank())));
                    holder.setText(R.id.visite_team_red, info.getAway_red());
                    holder.setGone(R.id.visite_team_red, !(showcard && !"0".equals(info.getAway_red())));
                    holder.setText(R.id.visite_team_yellow, info.getAway_yellow());
                    holder.setGone(R.id.visite_team_yellow, !(showcard && !"0".equals(info.getAway_yellow())));

                    CheckedImageView starImageview = (CheckedImageView) holder.getView(R.id.btn_star);
                    // A force value of 1 marks the match as starred, and several later visibility
                    // rules depend on that checked state.
                    starImageview.setChecked(info.getForce() == 1);
                    // The timeline strip shows only when the timeline setting is on, the match is
                    // starred, and the state is "1" to "4".
                    holder.setGone(R.id.icl_schedule, !(showSchedule && starImageview.isChecked() && ("1".equals(info.getMatch_state()) || "2".equals(info.getMatch_state()) || "3".equals(info.getMatch_state()) || "4".equals(info.getMatch_state())))) ;
                    int oddsType = (int) SharedPrefs.get("Data_type", 0);
                    // The odds container shows for starred matches or when Data_type is 1;
                    // appTypeFlag overrides both and always hides it.
                    boolean isCompaniesOdds = ((info.getForce() == 1) || oddsType == 1);
                    isCompaniesOdds = BaseApplication.appTypeFlag ? false : isCompaniesOdds;
                    holder.setGone(R.id.lable_score_container, !isCompaniesOdds);
                    holder.setText(R.id.lable_type, info.getIssue_num());
                    holder.setGone(R.id.lable_type, TextUtils.isEmpty(info.getIssue_num()));

                    // Each odds line is shown or made invisible (keeping its space) according to
                    // whether its middle value is null. Each figure is wrapped in a font tag
                    // colored from that entry's getValueColor resource, resolved through
                    // ContextCompat.
                    holder.setVisible(R.id.lable_handcap,info.getHandicap_goal() != null);
                    String handcapStr = String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>"
                            ,ContextCompat.getColor(getContext(),info.getYp_sp_win().getValueColor()),info.getHandicap_home()
                            ,ContextCompat.getColor(getContext(),info.getYp_pk_goal().getValueColor()),info.getHandicap_goal()
                            ,ContextCompat.getColor(getContext(),info.getYp_sp_lose().getValueColor()),info.getHandicap_away());
                    holder.setText(R.id.lable_handcap, Html.fromHtml(handcapStr, Html.FROM_HTML_MODE_LEGACY));
                    holder.setVisible(R.id.lable_euro,info.getEurope_draw() != null);
                    String euroStr = String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>"
                            ,ContextCompat.getColor(getContext(),info.getOp_sp_win().getValueColor()),info.getEurope_home()
                            ,ContextCompat.getColor(getContext(),info.getOp_sp_draw().getValueColor()),info.getEurope_draw()
                            ,ContextCompat.getColor(getContext(),info.getOp_sp_lose().getValueColor()),info.getEurope_away());
                    holder.setText(R.id.lable_euro, Html.fromHtml(euroStr, Html.FROM_HTML_MODE_LEGACY));

                    holder.setVisible(R.id.lable_over,info.getOverunder_goal() != null);
                    String overStr = String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>"
                            ,ContextCompat.getColor(getContext(),info.getDx_sp_win().getValueColor()),info.getOverunder_up()
                            ,ContextCompat.getColor(getContext(),info.getDx_sp_draw().getValueColor()),info.getOverunder_goal()
                            ,ContextCompat.getColor(getContext(),info.getDx_sp_lose().getValueColor()),info.getOverunder_down());
                    holder.setText(R.id.lable_over, Html.fromHtml(overStr, Html.FROM_HTML_MODE_LEGACY));


                    holder.setGone(R.id.tv_extra_time, TextUtils.isEmpty(info.getExterStr()));
                    holder.setText(R.id.tv_extra_time, info.getExterStr());

                    // Multiple type 1 shows one arrow icon and 2 shows the other; any other value
                    // leaves both invisible.
                    holder.setVisible(R.id.iv_saishi_jt, info.getMultipleType() == 1);
                    holder.setVisible(R.id.iv_juce_jt, info.getMultipleType() == 2);

                    // The live-icon choice is made first, then CommonUtils.bindMultipleView binds
                    // its own part of the row.
                    updateIconVisibility(info,holder);
                    CommonUtils.bindMultipleView(info, holder, getContext());

                    // Runs after the timeline visibility was set above, so logos and event markers
                    // load only for rows where the strip is actually shown.
                    if(holder.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE){
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.main_pic18)
                                .fallback(R.drawable.main_pic18)//设置空数据时  也就是null时候使用这个默认图片
                                .error(R.drawable.main_pic18);//如果图片加载失败,就会直接显示这张图片。

                        ImageView ivHome = (ImageView) holder.getView(R.id.iv_home);
                        try {
                            // A missing team passes a null model, which makes Glide show the
                            // fallback image; a failure loading either logo is ignored on its own,
                            // without affecting the other.
                            Glide.with(holder.itemView.getContext()).load(homeTeam != null ? homeTeam.getLogo() : null).
                                    apply(options).into(ivHome);
                        } catch (Exception e) {}
                        ImageView ivAway = (ImageView) holder.getView(R.id.iv_away);
                        try {
                            Glide.with(holder.itemView.getContext()).load(awayTeam != null ? awayTeam.getLogo() : null).
                                    apply(options).into(ivAway);
                        } catch (Exception e) {}
                        // Rebuilds the progress bar and event markers for this row.
                        addEventMarkers(holder,info);
                    }

                    break;
                case 5001:
                    // Banner rows carry their list of BannerBean as data.
                    List<BannerBean> noticeList = (List<BannerBean>) listItem.getData();
                    Banner banner = (Banner) holder.getView(R.id.banner);
                    // A banner that already has an adapter keeps it; setupBanner runs only for a
                    // banner that has none yet.
                    if (banner.getAdapter() != null) {
                        banner.getAdapter();
                    } else {
                        setupBanner(banner, noticeList);
                    }
                    break;
            }
        }catch (Exception e) {

        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, List payloads) {
        // Partial updates assume a match row; the data field is read directly and cast to
        // FootballCellInfo.
        ListItem listItem = (ListItem) item;
        FootballCellInfo info = (FootballCellInfo) listItem.data;
        // Each payload integer re-binds one group: 901 the timeline strip, 900 the star and odds
        // container, 902 cards and scores, 903 the multiple view. Any other value is ignored, and
        // nothing here catches exceptions.
        for (int p: (List<Integer>)payloads) {
            if (p == 901){
                boolean showSchedule = (Integer) SharedPrefs.get("SETTING_SYS_SHOW_TIMELINE", 1) == 1;
                CheckedImageView starImageview = (CheckedImageView) holder.getView(R.id.btn_star);
                // Uses the star's current checked state, so when 900 and 901 arrive in one list,
                // their order decides whether the strip sees the new star state.
                holder.setGone(R.id.icl_schedule, !(showSchedule && starImageview.isChecked() && ("1".equals(info.getMatch_state()) || "2".equals(info.getMatch_state()) || "3".equals(info.getMatch_state()) || "4".equals(info.getMatch_state()))));
                if(holder.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE){
                    RequestOptions options = ImageOptions.placeholderOf(R.drawable.main_pic18)
                            .fallback(R.drawable.main_pic18)//设置空数据时  也就是null时候使用这个默认图片
                            .error(R.drawable.main_pic18);//如果图片加载失败,就会直接显示这张图片。

                    TeamBean homeTeam = SportsDataCache.getInstance().getTeam(info.getHome_id());
                    // Unlike the full bind, a team that is not cached leaves its logo view as it
                    // was instead of loading the fallback.
                    if(homeTeam != null) {
                        ImageView ivHome = (ImageView) holder.getView(R.id.iv_home);
                        Glide.with(holder.itemView.getContext()).load(homeTeam.getLogo()).apply(options).into(ivHome);
                    }
                    TeamBean awayTeam = SportsDataCache.getInstance().getTeam(info.getAway_id());
                    if(awayTeam != null) {
                        ImageView ivAway = (ImageView) holder.getView(R.id.iv_away);
                        Glide.with(holder.itemView.getContext()).load(awayTeam.getLogo()).apply(options).into(ivAway);
                    }
                    addEventMarkers(holder,info);
                }
            }else if (p == 900) {
                CheckedImageView starImageview = (CheckedImageView) holder.getView(R.id.btn_star);
                starImageview.setChecked(info.getForce()==1);

                // The same rule as the full bind: starred or Data_type 1 shows the odds container,
                // and appTypeFlag always hides it.
                int oddsType = (int) SharedPrefs.get("Data_type", 0);
                boolean isCompaniesOdds = ((info.getForce() == 1) || oddsType == 1);

                isCompaniesOdds = BaseApplication.appTypeFlag ? false : isCompaniesOdds;
                holder.setGone(R.id.lable_score_container, !isCompaniesOdds);
            } else if(p == 902){
                boolean showcard = (Integer) SharedPrefs.get("SETTING_SYS_SHOW_CARDS", 1) == 1;
                holder.setText(R.id.home_team_yellow, info.getHome_yellow());
                holder.setGone(R.id.home_team_yellow, !(showcard && !"0".equals(info.getHome_yellow())));
                holder.setText(R.id.home_team_red, info.getHome_red());
                holder.setGone(R.id.home_team_red, !(showcard && !"0".equals(info.getHome_red())));

                holder.setText(R.id.visite_team_red, info.getAway_red());
                holder.setGone(R.id.visite_team_red, !(showcard && !"0".equals(info.getAway_red())));
                holder.setText(R.id.visite_team_yellow, info.getAway_yellow());
                holder.setGone(R.id.visite_team_yellow, !(showcard && !"0".equals(info.getAway_yellow())));

                // Scores are rewritten without changing which score views are visible.
                holder.setText(R.id.score, String.format("%s:%s", info.getHome_score(), info.getAway_score()));
                holder.setText(R.id.home_team_score, info.getHome_score());
                holder.setText(R.id.visite_team_score, info.getAway_score());
            }else if(p == 903){
                CommonUtils.bindMultipleView(info, holder, getContext());
            }
        }
    }

    /**
     * Sets the progress bar from the match progress, clears both event rows, then posts one marker
     * per schedule event. Markers are placed after layout because their x position depends on the
     * row's measured width.
     */
    public final void addEventMarkers(@NonNull BaseViewHolder holder,@NonNull FootballCellInfo info) {
        ArrayList<FootballScheduleEvent> scheduleEventList = info.getFootballScheduleEvent();
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.pb);
        progressBar.setProgress(info.getProgress());
        RelativeLayout homeView = (RelativeLayout) holder.getView(R.id.cl_home_event);
        // Clearing first means rebinding a row replaces its markers instead of piling new ones on
        // the old ones.
        homeView.removeAllViews();
        RelativeLayout awayView = (RelativeLayout) holder.getView(R.id.cl_away_event);
        awayView.removeAllViews();
        // A fresh token is stored on both rows for each call; posted runnables from an earlier
        // bind of a recycled view see a different token and add nothing.
        Object markerToken = new Object();
        homeView.setTag(R.id.cl_home_event, markerToken);
        awayView.setTag(R.id.cl_home_event, markerToken);
        if(scheduleEventList.size() > 0) {
            for(int i=0;i < scheduleEventList.size(); ++i) {
                FootballScheduleEvent scheduleEvent = scheduleEventList.get(i);
                // Events with if_home equal to 1 go on the home row; all others go on the away
                // row.
                RelativeLayout eventLayout = scheduleEvent.getIf_home() == 1 ? homeView : awayView;
                // Place the marker once the layout has been measured
                eventLayout.post(() -> {
                    if (eventLayout.getTag(R.id.cl_home_event) != markerToken) {
                        return;
                    }
                    // Converts the event time into a fraction of the progress bar's max. For
                    // example, happen_time 45 with a max of 90 gives 0.5, so on a row measured at
                    // 300 px the marker sits at 150 px.
                    float progress = scheduleEvent.getHappen_time() * 1.0f / progressBar.getMax();
                    int progressWidth = Math.round(eventLayout.getMeasuredWidth() * progress);
                    ImageView markerIcon = new ImageView(eventLayout.getContext());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The margin is shifted left by 9 dp from the computed point; in the example
                    // above, 150 px minus 9 dp in pixels.
                    layoutParams.leftMargin = progressWidth + -DisplayUtils.dpToPx(eventLayout.getContext(), 9);
                    // A kind not listed keeps resource 0, so an ImageView with no image is still
                    // added at that position.
                    int icon = 0;
                    switch (scheduleEvent.getKind()) {
                        case 1: icon = R.drawable.main_pic6; break;

                        case 7: icon = R.drawable.main_pic7; break;

                        case 20: icon = R.drawable.main_pic10; break;

                        case 13: icon = R.drawable.main_pic8; break;

                        case 8: icon = R.drawable.main_pic9; break;

                        case 3: icon = R.drawable.main_pic11; break;

                        case 2: icon = R.drawable.main_pic12; break;

                        case 9: icon = R.drawable.main_pic13; break;

                        case 11: icon = R.drawable.main_pic14; break;
                    }
                    markerIcon.setImageResource(icon);
                    eventLayout.addView(markerIcon, layoutParams);
                });
            }
        }
    }

    /**
     * Exactly one of the three icons ends up visible, with video taking priority over animation
     * and the plain right icon as the default.
     */
    public final void updateIconVisibility(FootballCellInfo info, BaseViewHolder holder) {
        boolean showVideo=false;
        boolean showAnimation=false;
        boolean showRight=false;
        // When DeviceUtils matches the device, video is ruled out and the animation check decides;
        // for example, is_sp 1 and is_dh 1 on such a device shows the animation icon.
        if (info.getIs_sp() == 1 && !DeviceUtils.isVivoOrQh360(getContext())) {                    //是否有看球直播
            showVideo=true;
        }else if (info.getIs_dh() == 1) {//是否有动画直播
            showAnimation=true;
        }else {
            showRight=true;
        }

        holder.setVisible(R.id.ic_right,showRight);
        holder.setVisible(R.id.ic_anim,showAnimation);
        holder.setVisible(R.id.ic_video,showVideo);

    }

    public final void setupBanner(@NonNull Banner banner, @NonNull List<BannerBean> noticeList) {
        // Banner images are the cover1 URLs, kept in the same order as the notice list.
        List<String> imgs = new ArrayList<>();
        for(int i=0;i < noticeList.size(); ++i) {
            imgs.add(noticeList.get(i).getCover1());
        }
        banner.setAdapter(new BannerImageAdapter<String>(imgs) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
                // Each image is stretched to fill the banner frame.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        banner.setIndicatorGravity(2);
        int unselectedLeftRightPadding = BannerUtils.dp2px(17);
        int selectedLeftRightPadding = BannerUtils.dp2px(15);
        // The 17 dp and 15 dp values go in as the third and fourth margin arguments, with the
        // first two set to zero.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0,0, unselectedLeftRightPadding, selectedLeftRightPadding));
        // Clicks on banner pages go to the listener supplied at construction.
        banner.setOnBannerListener(bannerListener);
    }

    @Override
    public void onTick() {
        refreshTick++;
        // Walks all data items; getViewByPosition returns null for rows with no bound view, and
        // those rows are skipped by the null checks below.
        for(int i=0; i< getDefItemCount(); ++i) {
            ListItem listItem = (ListItem) getData().get(i);
            // Only visible match rows are touched; date and banner rows, hidden items and null
            // entries are skipped.
            if(listItem == null || listItem.hidden ||listItem.getItemType() != 5000){
                continue;
            }
            FootballCellInfo info = (FootballCellInfo) listItem.data;

            if ("1".equals(info.getMatch_state()) || "3".equals(info.getMatch_state())) {

                TextView duration1 = (TextView) getViewByPosition(i,R.id.duration_1);
                if (duration1 != null) {
                    // Toggling between visible and invisible on each tick makes the marker blink
                    // for running matches.
                    duration1.setVisibility(duration1.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
            } else {
                TextView duration1 = (TextView) getViewByPosition(i,R.id.duration_1);
                if (duration1 != null) {
                    // Rows that are not running have the marker forced invisible, covering a match
                    // that left state "1" or "3" since its last bind.
                    duration1.setVisibility(View.INVISIBLE);
                }
            }

            // Every tenth tick, running matches get a fresh clock text and progress, and other
            // matches get a fresh status name and color.
            if (refreshTick == 10) {
                if("1".equals(info.getMatch_state()) || "3".equals(info.getMatch_state())) {
                    TextView duration = (TextView) getViewByPosition(i, R.id.duration);
                    if(duration != null) {
                        duration.setText(info.getMatchLiveTime());
                        duration.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    }
                    ProgressBar progressBar = (ProgressBar) getViewByPosition(i, R.id.pb);
                    if(progressBar != null) {
                        progressBar.setProgress(info.getProgress());
                    }
                }else{

                    TextView duration = (TextView) getViewByPosition(i, R.id.duration);
                    if(duration != null) {
                        duration.setText(info.getMatchStatusName(info.getMatch_state()));
                        duration.setTextColor("2".equals(info.getMatch_state()) || "5".equals(info.getMatch_state()) ? ContextCompat.getColor(getContext(), R.color.live_score) : ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    }
                    TextView home_team_score = (TextView) getViewByPosition(i, R.id.score);
                    if(home_team_score!=null){
                        boolean isSocre = ("-1".equals(info.getMatch_state()) || "2".equals(info.getMatch_state()) || "5".equals(info.getMatch_state()));
                    }
                }
            }
        }

        // The reset runs after the loop so every row in this pass sees the same tick value of 10.
        if (refreshTick >= 10) {
            refreshTick = 0;
        }
    }
}
