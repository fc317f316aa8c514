/*
 * Binds football match rows (FootballCellInfo) for a BaseQuickAdapter list and keeps the visible
 * rows live from a shared clock. convert fills every view of a row from the bean: league and team
 * data from SportsDataCache, kick-off time, a score layout that depends on match state, card and
 * rank badges controlled by SharedPrefs settings, odds labels, and media icons. It then places
 * event icons along the progress bar. Every ClockUtil tick, onTick walks the data and edits the
 * views of rows that are currently laid out. It blinks the live marker and rewrites scores, and on
 * every 30th tick it also refreshes the match time, progress and status. The tick registration
 * lasts until the given LifecycleOwner reaches ON_DESTROY.
 */
package cn.belrotec.score.module.main.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util2.CommonUtils;
import app.prefs.SharedPrefs;
import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.SportsDataCache;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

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

import net.ybsm.yqds.R;

public class MatchFocuseAdapter extends BaseQuickAdapter implements ClockUtil.OnTickListener {
    /**
     * Kept in a field so that the observer can unregister itself when its ON_DESTROY event
     * arrives.
     */
    public LifecycleEventObserver lifecycleObserver;
    /**
     * Counts ticks from 0 up to 30. It is reset only after a whole pass, so every row in that pass
     * sees the value 30.
     */
    public int refreshCount = 0;//刷新计数 满30次刷新比赛时间和进度
    public MatchFocuseAdapter(int layoutId, LifecycleOwner lifecycleOwner) {
        super(layoutId);
        // The adapter starts receiving ticks as soon as it is built. ClockUtil is a singleton, so
        // it keeps a reference to this adapter until the ON_DESTROY branch removes it.
        ClockUtil.getInstance().addOnTickListener(this);
        // 创建观察者以处理生命周期事件
         lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ClockUtil.getInstance().removeOnTickListener(MatchFocuseAdapter.this);
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                }
            }
        };
        // 将观察者添加到生命周期中
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Rebuilds both event strips from scratch, so they must be cleared here or icons from a
     * recycled row would pile up.
     */
    public final void addEventIcons(BaseViewHolder helper, FootballCellInfo entity) {
        ArrayList<FootballScheduleEvent> filterHeads = entity.getFootballScheduleEvent();
        ProgressBar progressBar = helper.getView(R.id.pb);
        int progress = entity.getProgress();
        progressBar.setProgress(progress);
        RelativeLayout flHome = helper.getView(R.id.cl_home_event);
        RelativeLayout flAway = helper.getView(R.id.cl_away_event);
        flHome.removeAllViews();
        flAway.removeAllViews();
        // A new token per bind lets posted runnables from an earlier bind of the same recycled
        // views see a different tag and drop out.
        final Object bindToken = new Object();
        flHome.setTag(bindToken);
        flAway.setTag(bindToken);
        // The home/away choice is made when the runnable is created, and the runnable is posted so
        // that the icon is placed only once the container has been measured.
        if (filterHeads.size() > 0) {
            for (int i = 0; i < filterHeads.size(); i++) {
                FootballScheduleEvent headItem = filterHeads.get(i);
                int parentId;
                if (headItem.getIf_home() == 1) {
                    parentId = R.id.cl_home_event;
                } else {
                    parentId = R.id.cl_away_event;
                }
                RelativeLayout container = helper.getView(parentId);
                // Posting defers placement until after layout, when getMeasuredWidth gives the
                // real strip width rather than 0.
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        if (container.getTag() != bindToken) {
                            return;
                        }
                        // 按事件发生时间占进度条的比例定位图标
                        float progressRatio = headItem.getHappen_time() * 1.0f / progressBar.getMax();
                        // Example: a 600px-wide strip, happen_time 45 and a bar max of 90 give a
                        // ratio of 0.5 and x = 300. The icon's start margin is then 300px minus
                        // 9dp.
                        int x = Math.round(container.getMeasuredWidth() * progressRatio);
                        ImageView imageView = new ImageView(container.getContext());
                        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                        layoutparams.setMarginStart(x - DisplayUtils.dpToPx(container.getContext(), 9));
                        imageView.setLayoutParams(layoutparams);
                        int type = headItem.getKind();
                        int iconId = 0;
                        // Kinds not listed keep iconId 0, so no drawable resource is set, but an
                        // ImageView is still added.
                        switch (type){
                            case 1:
                                iconId = R.drawable.main_pic6;
                                break;
                            case 2:
                                iconId = R.drawable.main_pic12;
                                break;
                            case 3:
                                iconId = R.drawable.main_pic11;
                                break;
                            case 7:
                                iconId = R.drawable.main_pic7;
                                break;
                            case 8:
                                iconId = R.drawable.main_pic9;
                                break;
                            case 9:
                                iconId = R.drawable.main_pic13;
                                break;
                            case 11:
                                iconId = R.drawable.main_pic14;
                                break;
                            case 13:
                                iconId = R.drawable.main_pic8;
                                break;
                            case 20:
                                iconId = R.drawable.main_pic10;
                                break;
                            default:
                                break;
                        }
                        imageView.setImageResource(iconId);
                        container.addView(imageView);
                    }
                });
            }
        }
    }

    @Override
    public void onTick() {
        refreshCount ++;
        // Walks every data item by index. getViewByPosition returns null for rows without a
        // current view, and the null checks skip those rows.
        for (int i = 0; i < getDefItemCount(); i++) {
            FootballCellInfo matchBean = (FootballCellInfo) getData().get(i);
            if(matchBean != null){
                // States "1" and "3" are the live states here, the same test convert uses.
                boolean isLive = "1".equals(matchBean.getMatch_state()) || "3".equals(matchBean.getMatch_state());
                if (isLive) {
                    // 进行中时切换可见性，形成闪烁
                    TextView tvScoreAnimation = (TextView) getViewByPosition(i, R.id.duration_1);
                    if (tvScoreAnimation != null) {
                        // Flipping the visibility on each tick makes the marker alternate between
                        // shown and hidden.
                        tvScoreAnimation.setVisibility(tvScoreAnimation.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                }else {
                    TextView tvScoreAnimation = (TextView) getViewByPosition(i, R.id.duration_1);
                    if (tvScoreAnimation != null) {
                        // Non-live rows force the marker hidden, so a row that stops being live
                        // doesn't stay stuck visible.
                        tvScoreAnimation.setVisibility(View.INVISIBLE);
                    }
                }
                // Only the states whose convert shows the real score have it rewritten from the
                // bean each tick; the others keep their "VS".
                if ("1".equals(matchBean.getMatch_state()) || "3".equals(matchBean.getMatch_state()) || "-1".equals(matchBean.getMatch_state()) || "2".equals(matchBean.getMatch_state()) || "5".equals(matchBean.getMatch_state())) {
                    TextView tvScore = (TextView) getViewByPosition(i, R.id.score);
                    if (tvScore != null) {
                        String text = String.format("%s:%s", matchBean.getHome_score(), matchBean.getAway_score());
                        tvScore.setText(text);
                    }
                }
                // The slower refresh runs once every 30 ticks. It updates the time text, colour
                // and progress for live rows, and the status name and colours for the others.
                if(refreshCount == 30){
                    boolean isLive1= "1".equals(matchBean.getMatch_state()) || "3".equals(matchBean.getMatch_state());
                    if (isLive1) {
                        TextView durationView = (TextView) getViewByPosition(i, R.id.duration);
                        if (durationView != null) {
                            durationView.setText(matchBean.getMatchLiveTime());
                            durationView.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                        }
                        ProgressBar progressBar = (ProgressBar) getViewByPosition(i, R.id.pb);
                        if (progressBar != null) {
                            int progress = matchBean.getProgress();
                            // Progress is re-read from the bean, so the bar moves only after the
                            // bean's data changes. The event icons are not repositioned here.
                            progressBar.setProgress(progress);
                        }
                    } else {

                        TextView durationView = (TextView) getViewByPosition(i, R.id.duration);
                        if (durationView != null) {
                            String state = matchBean.getMatch_state();
                            durationView.setText(FootballCellInfo.getMatchStatusName(state));
                            // States "2" and "5" are coloured as live here, as in convert.
                            durationView.setTextColor("2".equals(matchBean.getMatch_state()) || "5".equals(matchBean.getMatch_state()) ? ContextCompat.getColor(getContext(), R.color.live_score) : ContextCompat.getColor(getContext(), R.color.text_color_disable));
                        }

                        TextView tvScore = (TextView) getViewByPosition(i, R.id.score);
                        if (tvScore != null) {
                            if ("-1".equals(matchBean.getMatch_state())) {
                                // Finished matches ("-1") get the result colour, the same as in
                                // convert. Other states keep their current score colour.
                                tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                            }
                        }
                    }
                }
            }
        }
        // The reset follows the loop, so the counter restarts at 0 and the next slow refresh comes
        // 30 ticks later.
        if(refreshCount == 30){
            refreshCount = 0;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        FootballCellInfo entity = (FootballCellInfo) item;
        Log.e("MatchFocuseAdapter", "convert: "+entity );
        // Any exception in the binding ends the rest of this method silently. Views that were not
        // yet set keep what the recycled holder last showed.
        try {
            LeagueBean league = SportsDataCache.getInstance().getLeague(entity.getLeague_id());
            // If the league is not in the cache, the event name view is left untouched rather than
            // cleared.
            if (league != null) {
                helper.setText(R.id.event_name, league.getName_cn_short());
                helper.setTextColor(R.id.event_name, CommonUtils.parseColor(league.getColor()));
            }
            try {
                String timestamp = entity.getMatch_time();
                // An empty or "0" match time falls back to start_time_1. If parsing either value
                // fails, both time views are cleared.
                if(TextUtils.isEmpty(timestamp) || "0".equals(timestamp)){
                    timestamp = entity.getStart_time_1();
                }
                String value = DateUtils.formatTimestamp(timestamp, "HH:mm");
                helper.setText(R.id.plan_time, value);
                String dateStr = DateUtils.formatTimestamp(timestamp, "MM-dd");
                // The trailing space separates the day from the time shown beside it.
                helper.setText(R.id.plan_day, dateStr+" ");
            } catch (ParseException e) {
                helper.setText(R.id.plan_time, "");
                helper.setText(R.id.plan_day, "");
                e.printStackTrace();
            }

            boolean isLive = "1".equals(entity.getMatch_state()) || "3".equals(entity.getMatch_state());
            if (isLive) {
                helper.setText(R.id.duration, entity.getMatchLiveTime());
                helper.setTextColorRes(R.id.duration, R.color.live_score);
                helper.setTextColorRes(R.id.score, R.color.live_score);
                helper.setTextColorRes(R.id.home_team_score, R.color.live_score);
                helper.setTextColorRes(R.id.visite_team_score, R.color.live_score);
                String homeScore = entity.getHome_score();
                String awayScore = entity.getAway_score();
                String text = String.format("%s:%s", homeScore, awayScore);
                helper.setText(R.id.score, text);
                // While a match is live, the combined score view is gone and the separate home and
                // away score views show the goals. The combined text is still set, so onTick can
                // keep rewriting it.
                helper.setGone(R.id.score, true);
                helper.setGone(R.id.home_team_score, false);
                helper.setGone(R.id.visite_team_score, false);
                helper.setText(R.id.home_team_score, entity.getHome_score());
                helper.setText(R.id.visite_team_score, entity.getAway_score());
                helper.setVisible(R.id.duration_1, true);
                helper.setTextColorRes(R.id.duration_1, R.color.live_score);
            } else {
                helper.setVisible(R.id.duration_1, false);
                String state = entity.getMatch_state();
                helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(state));
                // States "2" and "5" get the live colour even though they are outside the live
                // branch. All other non-live states are shown in the disabled colour.
                helper.setTextColorRes(R.id.duration, "2".equals(entity.getMatch_state()) || "5".equals(entity.getMatch_state()) ? R.color.live_score : R.color.text_color_disable);
                boolean isVisibleScore = "-1".equals(entity.getMatch_state()) || "2".equals(entity.getMatch_state()) || "5".equals(entity.getMatch_state());
                // For states "-1", "2" and "5", the combined view is gone and the per-team scores
                // show. Any other state shows the combined view with "VS" and hides the team
                // scores.
                String content = isVisibleScore ? String.format("%s:%s", entity.getHome_score(), entity.getAway_score()) : "VS";
                helper.setText(R.id.score, content);
                helper.setGone(R.id.score, isVisibleScore);
                helper.setGone(R.id.home_team_score, !isVisibleScore);
                helper.setGone(R.id.visite_team_score, !isVisibleScore);
                helper.setText(R.id.home_team_score, entity.getHome_score());
                helper.setText(R.id.visite_team_score, entity.getAway_score());
            }
            // This comes after both branches so that the result colour overrides the colours set
            // above for finished matches.
            if ("-1".equals(entity.getMatch_state())) {
                helper.setTextColorRes(R.id.score, R.color.result_score);
                helper.setTextColorRes(R.id.home_team_score, R.color.result_score);
                helper.setTextColorRes(R.id.visite_team_score, R.color.result_score);
            }

            String homeHalfScore = entity.getHome_score_half();
            String awayHalfScore = entity.getAway_score_half();
            // Values are put in with %s, so a null half-time score prints as the text "null".
            String halfScore = String.format("半:%s-%s", homeHalfScore, awayHalfScore);
            helper.setText(R.id.im_half_count, halfScore);

            String cornerHome = entity.getHome_corner();
            String cornerAway = entity.getAway_corner();
            String cornerText = String.format("角:%s-%s", cornerHome, cornerAway);
            helper.setText(R.id.im_corner_count, cornerText);

            helper.setVisible(R.id.rl_note, true);
            boolean hasNote = !TextUtils.isEmpty(entity.getNotes());
            // tv_write shows only when there is no note, and tv_note only when there is one, so
            // exactly one of them is visible.
            helper.setGone(R.id.tv_write, hasNote);
            helper.setGone(R.id.tv_note, !hasNote);
            helper.setText(R.id.tv_note, entity.getNotes());

            helper.setGone(R.id.v_plan_touch, entity.getPlan_total() == 0);
            // 方案总数为 0 或全局开关开启时隐藏文案
            boolean planVisible = entity.getPlan_total() != 0 && !BaseApplication.appTypeFlag;
            helper.setGone(R.id.tv_plan_total, !planVisible);
            helper.setText(R.id.tv_plan_total, entity.getPlan_total() + "方案");
            // The settings are cast to int, so each stored value must be an Integer. Cards and the
            // timeline default to shown (1), and rank defaults to 2, which is hidden because only
            // 1 shows it.
            int SETTING_xianshi_SHOW_BETtINFO =  (int) SharedPrefs.get("SETTING_SYS_SHOW_CARDS", 1);
            boolean showCard =  SETTING_xianshi_SHOW_BETtINFO == 1;
            int SETTING_xianshi_SHOW_RANK =  (int) SharedPrefs.get("SETTING_SYS_SHOW_RANK", 2);
            boolean showRank =  SETTING_xianshi_SHOW_RANK == 1;
            int SETTING_xianshi_SHOW_SCHEDUL =  (int) SharedPrefs.get("SETTING_SYS_SHOW_TIMELINE", 1);
            boolean showSchedule =  SETTING_xianshi_SHOW_SCHEDUL == 1;
            TeamBean teamHome = SportsDataCache.getInstance().getTeam(entity.getHome_id());
            // A team missing from the cache makes teamHome null. The catch turns that into an
            // empty name. The later logo load then falls back to the default team icon.
            try {
                helper.setText(R.id.home_team_name, teamHome.getName_cn());
            }catch (Exception e){
                helper.setText(R.id.home_team_name, "");
            }
            helper.setText(R.id.home_team_yellow, entity.getHome_yellow());
            // A card badge is hidden when cards are switched off or the count is "0".
            helper.setGone(R.id.home_team_yellow, !showCard || "0".equals(entity.getHome_yellow()));

            helper.setText(R.id.home_team_red, entity.getHome_red());
            helper.setGone(R.id.home_team_red, !showCard || "0".equals(entity.getHome_red()));
            String homeRank = entity.getHome_rank();
            String homeRankText = String.format("[%s]", homeRank);
            helper.setText(R.id.home_team_rank, homeRankText);

            // Only an exact empty string hides the rank. Any other value, null included, is
            // wrapped in brackets.
            helper.setGone(R.id.home_team_rank, !showRank || "".equals(entity.getHome_rank()));

            TeamBean teamAway = SportsDataCache.getInstance().getTeam(entity.getAway_id());
            try {
                helper.setText(R.id.visite_team_name, teamAway.getName_cn());
            }catch (Exception e){
                helper.setText(R.id.visite_team_name, "");
            }

            String awayRank = entity.getAway_rank();
            String awayRankText = String.format("[%s]", awayRank);
            helper.setText(R.id.visite_team_rank, awayRankText);
            helper.setGone(R.id.visite_team_rank, !showRank || "".equals(entity.getAway_rank()));

            helper.setText(R.id.visite_team_red, entity.getAway_red());
            helper.setGone(R.id.visite_team_red, !showCard || "0".equals(entity.getAway_red()));

            helper.setText(R.id.visite_team_yellow, entity.getAway_yellow());
            helper.setGone(R.id.visite_team_yellow, !showCard || "0".equals(entity.getAway_yellow()));
            CheckedImageView checkedImageView = helper.getView(R.id.btn_star);
            // The star is forced on, so its checked state never hides the schedule strip.
            checkedImageView.setChecked(true);

            // The timeline strip shows only when the setting is on and the state is "1" to "4".
            helper.setGone(R.id.icl_schedule, !showSchedule || !checkedImageView.isChecked() || !("1".equals(entity.getMatch_state()) || "2".equals(entity.getMatch_state()) || "3".equals(entity.getMatch_state()) || "4".equals(entity.getMatch_state())));
            helper.setText(R.id.lable_type, entity.getIssue_num());
            // The issue label is gone when it has no text. The odds labels below use setVisible,
            // which leaves them invisible but still taking space.
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(entity.getIssue_num()));

            // Each odds label is shown only when its middle value (goal line or draw) is non-null.
            // The text is formatted either way.
            helper.setVisible(R.id.lable_handcap, entity.getHandicap_goal() != null);
            String handicapHome = entity.getHandicap_home();
            String handicapGoal = entity.getHandicap_goal();
            String handicapAway = entity.getHandicap_away();
            String handicapText = String.format("亚:%s %s %s", handicapHome, handicapGoal, handicapAway);
            helper.setText(R.id.lable_handcap, handicapText);

            helper.setVisible(R.id.lable_euro, entity.getEurope_draw() != null);
            String europeHome = entity.getEurope_home();
            String europeDraw = entity.getEurope_draw();
            String europeAway = entity.getEurope_away();
            String europeText = String.format("欧:%s %s %s", europeHome, europeDraw, europeAway);
            helper.setText(R.id.lable_euro, europeText);

            helper.setVisible(R.id.lable_over, entity.getOverunder_goal() != null);
            String overunderUp = entity.getOverunder_up();
            String overunderGoal = entity.getOverunder_goal();
            String overunderDown = entity.getOverunder_down();
            String overunderText = String.format("大:%s %s %s", overunderUp, overunderGoal, overunderDown);
            helper.setText(R.id.lable_over, overunderText);

            helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(entity.getExterStr()));
            helper.setText(R.id.tv_extra_time, entity.getExterStr());
            helper.setGone(R.id.iv_saishi_jt, !(entity.getMultipleType() == 1));
            helper.setGone(R.id.iv_juce_jt, !(entity.getMultipleType() == 2));
            boolean showVideo = false;
            boolean showAnim = false;
            boolean showLive = false;
            // Exactly one of the three icons is shown, in this priority: video if is_sp is 1 and
            // the device check is false, then animation if is_dh is 1, and otherwise the live
            // icon.
            if(entity.getIs_sp()==1 && !DeviceUtils.isVivoOrQh360(getContext())){
                showVideo = true;
            }else if(entity.getIs_dh()==1){
                showAnim = true;
            }else {
                showLive = true;
            }
            helper.setVisible(R.id.ic_right, showLive);
            helper.setVisible(R.id.ic_anim, showAnim);
            helper.setVisible(R.id.ic_video, showVideo);

            CommonUtils.bindMultipleView(entity, helper, getContext());

            // One options object serves both logos. A null model shows the fallback, and a failed
            // load shows the error image, which are the same team icon.
            RequestOptions requestOptions1 = new RequestOptions()
                    .placeholder(R.drawable.team_icon)  // 设置加载中的占位图片
                    .fallback(R.drawable.team_icon)  // 设置备用图片，当原始图片为null时显示
                    .error(R.drawable.team_icon);  // 设置加载错误时显示的图片
            ImageView homeLogo = (ImageView) helper.getView(R.id.iv_home);
            // A team missing from the cache passes null here, so the default icon is shown instead
            // of a stale logo from a recycled row.
            Glide.with(helper.itemView.getContext())
                    .load(teamHome != null ? teamHome.getLogo() : null)
                    .apply(requestOptions1).into(homeLogo);

            ImageView awayLogo = (ImageView) helper.getView(R.id.iv_away);
            Glide.with(helper.itemView.getContext())
                    .load(teamAway != null ? teamAway.getLogo() : null)
                    .apply(requestOptions1).into(awayLogo);
            // This runs last, so the progress bar and event icons are set only if nothing above
            // has thrown.
            addEventIcons(helper, entity);
        } catch (Exception e) {
        }
    }
}
