/*
 * Binds the rows of a sectioned RecyclerView list of football matches. Each row takes its state,
 * score, odds and event timeline from a FootballCellInfo, team and league data from
 * SportsDataCache, and display switches from SharedPrefs. The constructor registers the adapter
 * with ClockUtil, and detaching from the RecyclerView unregisters it. Between those two points,
 * onTick makes the minute marker of in-play rows blink and, on every tenth tick, rewrites their
 * time text and progress. The payload overload of convert redraws parts of a row for codes 900,
 * 901 and 902. drawScheduleEvents places event icons along the timeline once the row has been laid
 * out.
 */
package football.live.tip;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.SportsDataCache;


import app.prefs.SharedPrefs;

import app.football.adapter.ImageOptions;

import app.util2.CommonUtils;
import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 足球赛程列表
 */
public class FootballLiveAdapter extends BaseSectionQuickAdapter implements ClockUtil.OnTickListener {

    /**
     * Counts ticks from ClockUtil. onTick refreshes rows when this reaches 10 and sets it back to
     * 0 at the end of that same tick.
     */
    public int refreshCount = 0;

    /**
     * The layout given to super is the fixed tip layout, and normalLayout is used for match rows.
     * Registering here keeps the adapter receiving ticks until onDetachedFromRecyclerView removes
     * it.
     */
    public FootballLiveAdapter( int normalLayout) {
        super(R.layout.fragment_live_child_zuqiu_list_tip);
        setNormalLayout(normalLayout);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    public void onTick() {
        // The counter is incremented before the loop, so the tenth call is the one that refreshes
        // text. Calls one to nine only toggle the blink.
        refreshCount++;
        // getViewByPosition returns null for rows that are not currently bound on screen, which is
        // why every view lookup below is null-checked. Off-screen rows are brought up to date by
        // convert when they are bound again.
        for (int position = 0; position < this.getDefItemCount(); position++) {
            ListItem listItem = (ListItem) this.getData().get(position);
            // Header items hold no match data and are skipped. Every other item's data is cast to
            // FootballCellInfo.
            if (listItem != null && !listItem.isHeader) {
                FootballCellInfo cellInfo = (FootballCellInfo) listItem.data;

                //进行中的比赛，分钟标记闪烁
                if ("1".equals(cellInfo.getMatch_state()) || "3".equals(cellInfo.getMatch_state())) {
                    // States "1" and "3" are treated as in-play, the same test convert uses. Their
                    // marker flips between VISIBLE and INVISIBLE on each tick. INVISIBLE keeps the
                    // marker's space in the layout, so the row does not shift while it blinks.
                    TextView tv = (TextView) this.getViewByPosition(position, R.id.duration_1);
                    if (tv != null)
                        tv.setVisibility((tv.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
                } else {
                    TextView tv = (TextView) this.getViewByPosition(position, R.id.duration_1);
                    if (tv != null)
                        tv.setVisibility(View.INVISIBLE);
                }
                //每10次回调刷新一次时间和进度
                if (refreshCount == 10) {
                    if ("1".equals(cellInfo.getMatch_state()) || "3".equals(cellInfo.getMatch_state())) {
                        // Live rows get the running match time and the progress value, the same
                        // data convert and drawScheduleEvents use, so the display stays current
                        // without a full rebind.
                        TextView tv = (TextView) this.getViewByPosition(position, R.id.duration);
                        if (tv != null) {
                            tv.setText(cellInfo.getMatchLiveTime());
                            tv.setTextColor(ContextCompat.getColor(this.getContext(), R.color.live_score));
                        }

                        ProgressBar pb = (ProgressBar) this.getViewByPosition(position, R.id.pb);
                        if (pb != null) {
                            pb.setProgress(cellInfo.getProgress());
                        }
                    } else {
                        TextView tv = (TextView) this.getViewByPosition(position, R.id.duration);
                        if (tv != null) {
                            // Other states show their status name. States "2" and "5" get the live
                            // colour and all others get the disabled colour, matching the rule in
                            // convert.
                            tv.setText(FootballCellInfo.getMatchStatusName(cellInfo.getMatch_state()));
                            tv.setTextColor(ContextCompat.getColor(this.getContext(), ("2".equals(cellInfo.getMatch_state()) || "5".equals(cellInfo.getMatch_state())) ? R.color.live_score : R.color.text_color_disable));
                        }
                    }
                }
            }


        }
        // The reset happens after the loop, so every row in the pass sees the value 10 before the
        // counter wraps to 0.
        if (refreshCount == 10)
            refreshCount = 0;
    }


    /**
     * Full bind of one match row. Any exception thrown is caught and ignored, so binding stops at
     * the step that failed. A header item reaching this method would fail the cast and land in
     * that catch.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ListItem listItem = (ListItem) item;
        try {
            final FootballCellInfo cellInfo = (FootballCellInfo) listItem.data;

            // If the league is not in the cache, event_name is left as it was and is not
            // overwritten.
            LeagueBean league = SportsDataCache.getInstance().getLeague(cellInfo.getLeague_id());
            if (league != null) {
                helper.setText(R.id.event_name, league.getName_cn_short()).setTextColor(R.id.event_name, CommonUtils.parseColor(league.getColor()));
            }

            try {
                // An empty or "0" match_time falls back to start_time_1. If the value cannot be
                // parsed, both time fields are cleared rather than keeping the text from a
                // recycled row.
                String timestamp = cellInfo.getMatch_time();
                if (TextUtils.isEmpty(timestamp) || "0".equals(timestamp))
                    timestamp = cellInfo.getStart_time_1();
                helper.setText(R.id.plan_time, DateUtils.formatTimestamp(timestamp, "HH:mm")).setText(R.id.plan_day, DateUtils.formatTimestamp(timestamp, "MM-dd "));
            } catch (ParseException e) {
                helper.setText(R.id.plan_time, "").setText(R.id.plan_day, "");
                e.printStackTrace();
            }

            // In-play rows show the running time and the score in the live colour. duration_1 is
            // made visible here, and onTick then blinks it.
            if ("1".equals(cellInfo.getMatch_state()) || "3".equals(cellInfo.getMatch_state())) {
                helper.setText(R.id.duration, cellInfo.getMatchLiveTime()).setTextColorRes(R.id.duration, R.color.live_score)
                        .setTextColorRes(R.id.score, R.color.live_score).setText(R.id.score, String.format("%s:%s", cellInfo.getHome_score(), cellInfo.getAway_score()));

                helper.setVisible(R.id.duration_1, true).setTextColorRes(R.id.duration_1, R.color.live_score);
            } else {
                helper.setVisible(R.id.duration_1, false);

                // For non-live rows, states "-1", "2" and "5" show the real score in the live
                // colour. Every other state shows "VS" in the normal colour.
                helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(cellInfo.getMatch_state())).setTextColorRes(R.id.duration, ("2".equals(cellInfo.getMatch_state()) || "5".equals(cellInfo.getMatch_state())) ? R.color.live_score : R.color.text_color_disable);
                helper.setTextColorRes(R.id.score, ("-1".equals(cellInfo.getMatch_state()) || "2".equals(cellInfo.getMatch_state()) || "5".equals(cellInfo.getMatch_state())) ? R.color.live_score : R.color.live_child_list_normal_VS_color)
                        .setText(R.id.score, ("-1".equals(cellInfo.getMatch_state()) || "2".equals(cellInfo.getMatch_state()) || "5".equals(cellInfo.getMatch_state())) ? String.format("%s:%s", cellInfo.getHome_score(), cellInfo.getAway_score()) : "VS");
            }

            // When plan_total is 0, both the touch area and the count text are removed. Otherwise
            // the count is shown, for example 3 becomes "3方案".
            helper.setGone(R.id.v_plan_touch, cellInfo.getPlan_total() == 0);

            helper.setGone(R.id.tv_plan_total, cellInfo.getPlan_total() == 0).setText(R.id.tv_plan_total, cellInfo.getPlan_total() + "方案");
            helper.setText(R.id.im_half_count, String.format("半:%s-%s", cellInfo.getHome_score_half(), cellInfo.getAway_score_half()));
            helper.setText(R.id.im_corner_count, String.format("角:%s-%s", cellInfo.getHome_corner(), cellInfo.getAway_corner()));

            // The half-time and corner labels become INVISIBLE, not GONE, for states "0" and
            // "-14", so the layout around them keeps its width.
            helper.setVisible(R.id.im_half_count, !("0".equals(cellInfo.getMatch_state()) || "-14".equals(cellInfo.getMatch_state())));
            helper.setVisible(R.id.im_corner_count, !("0".equals(cellInfo.getMatch_state()) || "-14".equals(cellInfo.getMatch_state())));

            // A setting counts as on only when it is stored as 1. Cards and timeline default to 1,
            // so they show unless changed. Rank defaults to 2, so ranks stay hidden until the
            // setting is set to 1. A language value of 1 selects name_cn, and anything else
            // selects name_big.
            boolean SYS_SHOW_CARDS = ((int) SharedPrefs.get("SETTING_SYS_SHOW_CARDS", 1)) == 1;
            boolean SYS_SHOW_RANK = ((int) SharedPrefs.get("SETTING_SYS_SHOW_RANK", 2)) == 1;
            boolean SYS_SHOW_TIMELINE = ((int) SharedPrefs.get("SETTING_SYS_SHOW_TIMELINE", 1)) == 1;
            boolean appLang = ((int) SharedPrefs.get("SETTING_SYS_LANG", 1)) == 1;
            try {
                // The cache may return null. The inner try then turns the failed getter into an
                // empty name, so the rest of the row still binds.
                TeamBean team = SportsDataCache.getInstance().getTeam(cellInfo.getHome_id());

                try {
                    helper.setText(R.id.home_team_name, appLang ? team.getName_cn() : team.getName_big());
                } catch (Exception ex) {
                    helper.setText(R.id.home_team_name, "");
                }

                helper.setText(R.id.home_team_yellow, cellInfo.getHome_yellow());
                helper.setGone(R.id.home_team_yellow, !SYS_SHOW_CARDS || "0".equals(cellInfo.getHome_yellow()));
                helper.setText(R.id.home_team_red, cellInfo.getHome_red());
                helper.setGone(R.id.home_team_red, !SYS_SHOW_CARDS || "0".equals(cellInfo.getHome_red()));

                helper.setText(R.id.home_team_rank, String.format("[%s]", cellInfo.getHome_rank()));
                // The rank is hidden when the setting is off or the rank is null or empty. Without
                // this, an empty rank would show as "[]".
                helper.setGone(R.id.home_team_rank, !SYS_SHOW_RANK || (cellInfo.getHome_rank() == null || "".equals(cellInfo.getHome_rank())));

                TeamBean away_team = SportsDataCache.getInstance().getTeam(cellInfo.getAway_id());
                try {
                    helper.setText(R.id.visite_team_name, appLang ? away_team.getName_cn() : away_team.getName_big());
                } catch (Exception ex) {
                    helper.setText(R.id.visite_team_name, "");
                }
                helper.setText(R.id.visite_team_rank, String.format("[%s]", cellInfo.getAway_rank()));
                helper.setGone(R.id.visite_team_rank, !SYS_SHOW_RANK || (cellInfo.getAway_rank() == null || "".equals(cellInfo.getAway_rank())));
                helper.setText(R.id.visite_team_red, cellInfo.getAway_red());
                helper.setGone(R.id.visite_team_red, !SYS_SHOW_CARDS || "0".equals(cellInfo.getAway_red()));
                helper.setText(R.id.visite_team_yellow, cellInfo.getAway_yellow());
                helper.setGone(R.id.visite_team_yellow, !SYS_SHOW_CARDS || "0".equals(cellInfo.getAway_yellow()));

                ((CheckedImageView) helper.getView(R.id.btn_star)).setChecked(cellInfo.getForce() == 1);

                // The timeline shows only when the setting is on, the star is checked and the
                // state is one of "1" to "4". The star was set from force on the line above, so
                // this test relies on that order.
                helper.setGone(R.id.icl_schedule, !SYS_SHOW_TIMELINE || !(((CheckedImageView) helper.getView(R.id.btn_star)).isChecked()) || (!("1".equals(cellInfo.getMatch_state()) || "2".equals(cellInfo.getMatch_state()) || "3".equals(cellInfo.getMatch_state()) || "4".equals(cellInfo.getMatch_state()))));

                // The odds container shows when the match is starred (force 1) or the Data_type
                // setting is 1. When BaseApplication.appTypeFlag is true, it is always hidden.
                int Data_type = (int) SharedPrefs.get("Data_type", 0);
                boolean needShow =cellInfo.getForce() == 1 || Data_type == 1;
                helper.setGone(R.id.lable_score_container, BaseApplication.appTypeFlag ? true : !needShow);


                // An empty issue number removes the label, so no blank tag is left in the row.
                helper.setText(R.id.lable_type, cellInfo.getIssue_num());
                helper.setGone(R.id.lable_type, TextUtils.isEmpty(cellInfo.getIssue_num()));

                // Each odds line is visible only when its centre value (handicap goal, draw or
                // over/under goal) is non-null. Hidden lines are made INVISIBLE, not GONE, so the
                // remaining lines keep their positions.
                helper.setVisible(R.id.lable_handcap, cellInfo.getHandicap_goal() != null);
                // Each odds value is wrapped in a font colour tag taken from the matching sp item.
                // A missing getYp_* object is built from the raw value by its getter, so none is
                // null here.
                helper.setText(R.id.lable_handcap, Html.fromHtml(String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(this.getContext(), cellInfo.getYp_sp_win().getValueColor()), cellInfo.getHandicap_home(),
                        ContextCompat.getColor(this.getContext(), cellInfo.getYp_pk_goal().getValueColor()), cellInfo.getHandicap_goal(),
                        ContextCompat.getColor(this.getContext(), cellInfo.getYp_sp_lose().getValueColor()), cellInfo.getHandicap_away()), Html.FROM_HTML_MODE_LEGACY));

                helper.setVisible(R.id.lable_euro, cellInfo.getEurope_draw() != null);
                // The European line follows the same pattern. The colour int returned by
                // ContextCompat.getColor is put into the font tag through %s.
                helper.setText(R.id.lable_euro, Html.fromHtml(String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(this.getContext(), cellInfo.getOp_sp_win().getValueColor()), cellInfo.getEurope_home(),
                        ContextCompat.getColor(this.getContext(), cellInfo.getOp_sp_draw().getValueColor()), cellInfo.getEurope_draw(),
                        ContextCompat.getColor(this.getContext(), cellInfo.getOp_sp_lose().getValueColor()), cellInfo.getEurope_away()), Html.FROM_HTML_MODE_LEGACY));


                helper.setVisible(R.id.lable_over, cellInfo.getOverunder_goal() != null);
                // The over/under line uses the up, goal and down values, each coloured by its dx
                // sp item.
                helper.setText(R.id.lable_over, Html.fromHtml(String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(this.getContext(), cellInfo.getDx_sp_win().getValueColor()), cellInfo.getOverunder_up(),
                        ContextCompat.getColor(this.getContext(), cellInfo.getDx_sp_draw().getValueColor()), cellInfo.getOverunder_goal(),
                        ContextCompat.getColor(this.getContext(), cellInfo.getDx_sp_lose().getValueColor()), cellInfo.getOverunder_down()), Html.FROM_HTML_MODE_LEGACY));

                // The extra-time text is removed entirely when it is empty.
                helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(cellInfo.getExterStr()));
                helper.setText(R.id.tv_extra_time, cellInfo.getExterStr());

                // Exactly one of the three icons is shown, in this order of precedence. Video is
                // chosen when is_sp is 1 and DeviceUtils.isVivoOrQh360 is false. Otherwise
                // animation is chosen when is_dh is 1. Otherwise the right arrow is shown.
                boolean is_right = false, is_anim = false, is_video = false;
                if (cellInfo.getIs_sp() == 1 && !DeviceUtils.isVivoOrQh360(getContext())) {//直播
                    is_video = true;
                } else if (cellInfo.getIs_dh() == 1) {//动画
                    is_anim = true;
                } else {
                    is_right = true;
                }

                helper.setVisible(R.id.ic_right, is_right);
                helper.setVisible(R.id.ic_anim, is_anim);
                helper.setVisible(R.id.ic_video, is_video);

                // Logos and events are only loaded when the timeline is visible. A null team loads
                // no logo, so the fallback picture is shown.
                if (helper.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE) {
                    // The same drawable is used as placeholder, fallback for a null model, and
                    // error image.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.main_pic18)
                            .fallback(R.drawable.main_pic18)
                            .error(R.drawable.main_pic18);

                    ImageView home_ico = helper.getView(R.id.iv_home);
                    try {
                        // A failed load is caught on its own, so the other logo and the event
                        // icons are still drawn.
                        Glide.with(helper.itemView.getContext()).load(team != null ? team.getLogo() : null).apply(options).into(home_ico);
                    } catch (Exception ignored) {
                    }

                    ImageView visite_ico = helper.getView(R.id.iv_away);
                    try {
                        Glide.with(helper.itemView.getContext()).load(away_team != null ? away_team.getLogo() : null).apply(options).into(visite_ico);
                    } catch (Exception ignored) {
                    }

                    // Events are drawn only for rows whose timeline is visible, which keeps the
                    // icon containers empty of work for hidden timelines.
                    drawScheduleEvents(helper, cellInfo);
                }
            } catch (Exception ignored) {
            }

        } catch (Exception e) {
        }
    }


    /**
     * Header rows are bound with nothing from their item, so they show whatever the header layout
     * provides.
     */
    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity headerItem) {
        final ListItem listItem = (ListItem) headerItem;
    }


    /**
     * Removing the listener here pairs with the constructor. Without it, ClockUtil would keep
     * calling onTick on an adapter that is no longer shown.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ClockUtil.getInstance().removeOnTickListener(this);
    }

    /**
     * Partial rebind driven by notifyItemChanged payloads. Each payload is cast to int: 901
     * redraws the timeline, 900 redraws the star and the odds container, and 902 redraws cards and
     * score. Other codes do nothing. Unlike the full bind, this method has no try/catch.
     */
    @Override
    public void convert(BaseViewHolder helper, Object o, List payloads) {
        FootballCellInfo cellInfo = (FootballCellInfo) ((ListItem) o).data;
        for (Object type : payloads) {
            if ((int) type == 901) {
                boolean SYS_SHOW_TIMELINE = ((int) SharedPrefs.get("SETTING_SYS_SHOW_TIMELINE", 1)) == 1;
                CheckedImageView btn_star = helper.getView(R.id.btn_star);

                // The test reads the star view's current checked state, not force. If one payload
                // list holds 901 before 900, the timeline is decided from the star state that was
                // showing before the update.
                helper.setGone(R.id.icl_schedule, !SYS_SHOW_TIMELINE || !(btn_star.isChecked()) || (!("1".equals(cellInfo.getMatch_state()) || "2".equals(cellInfo.getMatch_state()) || "3".equals(cellInfo.getMatch_state()) || "4".equals(cellInfo.getMatch_state()))));

                if (helper.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE) {

                    // Unlike the full bind, a null team skips the load, so the view keeps whatever
                    // image it last had.
                    RequestOptions options = ImageOptions.getRequestOptions(R.drawable.main_pic18)
                            .fallback(R.drawable.main_pic18)
                            .error(R.drawable.main_pic18);

                    TeamBean team = SportsDataCache.getInstance().getTeam(cellInfo.getHome_id());

                    if (team != null) {
                        ImageView home_ico = helper.getView(R.id.iv_home);
                        Glide.with(helper.itemView.getContext()).load(team.getLogo()).apply(options).into(home_ico);
                    }

                    TeamBean away_team = SportsDataCache.getInstance().getTeam(cellInfo.getAway_id());
                    if (away_team != null) {
                        ImageView visite_ico = helper.getView(R.id.iv_away);
                        Glide.with(helper.itemView.getContext()).load(away_team.getLogo()).apply(options).into(visite_ico);
                    }

                    drawScheduleEvents(helper, cellInfo);
                }

            } else if ((int) type == 900) {
                CheckedImageView btn_star = helper.getView(R.id.btn_star);
                btn_star.setChecked(cellInfo.getForce() == 1);

                int Data_type = (int) SharedPrefs.get("Data_type", 0);
                boolean needShow = cellInfo.getForce() == 1 || Data_type == 1;
                // Same visibility rule as the full bind: shown when starred or when Data_type is
                // 1, and always hidden when appTypeFlag is set.
                helper.setGone(R.id.lable_score_container, BaseApplication.appTypeFlag ? true : !needShow);
            } else if ((int) type == 902) {

                boolean SYS_SHOW_CARDS = ((int) SharedPrefs.get("SETTING_SYS_SHOW_CARDS", 1)) == 1;

                helper.setText(R.id.home_team_yellow, cellInfo.getHome_yellow());
                helper.setGone(R.id.home_team_yellow, !SYS_SHOW_CARDS || "0".equals(cellInfo.getHome_yellow()));
                helper.setText(R.id.home_team_red, cellInfo.getHome_red());
                helper.setGone(R.id.home_team_red, !SYS_SHOW_CARDS || "0".equals(cellInfo.getHome_red()));

                helper.setText(R.id.visite_team_red, cellInfo.getAway_red());
                helper.setGone(R.id.visite_team_red, !SYS_SHOW_CARDS || "0".equals(cellInfo.getAway_red()));
                helper.setText(R.id.visite_team_yellow, cellInfo.getAway_yellow());
                helper.setGone(R.id.visite_team_yellow, !SYS_SHOW_CARDS || "0".equals(cellInfo.getAway_yellow()));
                // The score text is updated here but its colour is not. The colour stays as the
                // last full bind set it.
                helper.setText(R.id.score, String.format("%s:%s", cellInfo.getHome_score(), cellInfo.getAway_score()));
            }
        }
    }


    /**
     * Sets the progress bar, then clears both event containers and tags both with a new token. One
     * Runnable per event is posted so it runs after layout, when the container width is known.
     * Each Runnable checks the token first. A later call replaces the token, so icons posted for
     * an earlier binding of a recycled row are dropped instead of being added twice.
     */
    public final void drawScheduleEvents(BaseViewHolder helper, FootballCellInfo cellInfo) {
        ArrayList<FootballScheduleEvent> list = cellInfo.getFootballScheduleEvent();
        final ProgressBar pb = helper.getView(R.id.pb);
        pb.setProgress(cellInfo.getProgress());

        ((RelativeLayout) helper.getView(R.id.cl_home_event)).removeAllViews();
        ((RelativeLayout) helper.getView(R.id.cl_away_event)).removeAllViews();
        final Object markerToken = new Object();
        helper.getView(R.id.cl_home_event).setTag(R.id.cl_home_event, markerToken);
        helper.getView(R.id.cl_away_event).setTag(R.id.cl_home_event, markerToken);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FootballScheduleEvent scheduleEvent = list.get(i);
                // Events with if_home 1 go to the home container, and all others go to the away
                // container.
                RelativeLayout eventLayout = (RelativeLayout) ((scheduleEvent.getIf_home() == 1) ? helper.getView(R.id.cl_home_event) : helper.getView(R.id.cl_away_event));
                eventLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventLayout.getTag(R.id.cl_home_event) != markerToken) {
                            return;
                        }
                        // The icon's position is the event time as a fraction of the bar's
                        // maximum, multiplied by the measured width. For example, a time of 45 on
                        // a bar with max 90 in a 300 px container gives 0.5 × 300 = 150 px.
                        float scheduleEventProgress = (scheduleEvent.getHappen_time() * 1f / pb.getMax());
                        int left = Math.round(scheduleEventProgress * eventLayout.getMeasuredWidth());

                        ImageView eventImg = new ImageView(eventLayout.getContext());
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                        // The icon is shifted 9 dp to the left of the computed point. It can
                        // therefore start before the container edge for events near time 0.
                        params.leftMargin = left - DisplayUtils.dpToPx(eventLayout.getContext(), 9);

                        // Each event kind is mapped to its drawable. A kind not listed keeps id 0,
                        // so its ImageView is still added but shows no image.
                        int id = 0;
                        switch (scheduleEvent.getKind()) {
                            case 1:
                                id = R.drawable.main_pic6;
                                break;
                            case 2:
                                id = R.drawable.main_pic12;
                                break;
                            case 3:
                                id = R.drawable.main_pic11;
                                break;
                            case 7:
                                id = R.drawable.main_pic7;
                                break;
                            case 8:
                                id = R.drawable.main_pic9;
                                break;
                            case 9:
                                id = R.drawable.main_pic13;
                                break;
                            case 11:
                                id = R.drawable.main_pic14;
                                break;
                            case 13:
                                id = R.drawable.main_pic8;
                                break;
                            case 20:
                                id = R.drawable.main_pic10;
                                break;
                        }
                        eventImg.setImageResource(id);
                        eventLayout.addView(eventImg, params);
                    }
                });
            }
        }
    }


}
