/*
 * Binds one football match per list row and keeps the visible rows current from a shared clock.
 * The constructor registers the adapter as a tick listener, and onDetachedFromRecyclerView removes
 * it. convert fills a row from a FootballCellInfo, cached league and team data, and three saved
 * display settings, then calls addEventMarkers to lay event icons along the row's progress bar.
 * onTick then acts only on rows that currently have views. Every tick it blinks the indicator for
 * states "1" and "3" and rewrites scores. Every 30th tick it also rewrites the status text, its
 * colour and the progress bar, following the same state rules convert uses.
 */
package cn.belrotec.score.module.main.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.SportsDataCache;

import com.chad.library.adapter.base.module.LoadMoreModule;


import app.util2.CommonUtils;

import app.prefs.SharedPrefs;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import net.ybsm.yqds.R;

public class MatchFocusAdapter extends BaseQuickAdapter implements ClockUtil.OnTickListener, LoadMoreModule {

    public MatchFocusAdapter(int layoutResId) {
        super(layoutResId);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    /**
     * Clears both event strips and then posts one runnable per event, so the markers are placed
     * after layout, when the strip widths are known. The same strip views are reused when a row is
     * rebound, so both steps below matter for correct markers.
     */
    public final void addEventMarkers(BaseViewHolder helper, final FootballCellInfo item) {

        final ArrayList<FootballScheduleEvent> mindex = item.getFootballScheduleEvent();
        final ProgressBar pb = helper.getView(R.id.pb);
        // The progress bar's max is read later as the scale for event times, so the bar must hold
        // its values before the posted runnables run.
        pb.setProgress(item.getProgress());
        final ConstraintLayout homePbLayout = helper.getView(R.id.cl_home_event);
        // Rows are recycled, so markers left from the previous binding would pile up without this
        // clear.
        homePbLayout.removeAllViews();
        final ConstraintLayout awayPbLayout = helper.getView(R.id.cl_away_event);
        awayPbLayout.removeAllViews();
        // A fresh token per binding. If the row is rebound before the posted runnables run, the
        // strips carry a newer token, and the old runnables return without adding stale icons.
        final Object bindToken = new Object();
        homePbLayout.setTag(bindToken);
        awayPbLayout.setTag(bindToken);

        // An empty event list adds nothing, leaving both strips cleared.
        if (mindex.size() > 0) {

            for (int i = 0; i < mindex.size(); i++) {
                @IdRes final int eventLayoutId;
                final ConstraintLayout eventLayout;

                final FootballScheduleEvent scheduleEvent = mindex.get(i);

                // Only getIf_home() == 1 selects the home strip; any other value, including 0 or
                // unexpected codes, puts the marker on the away strip.
                if (scheduleEvent.getIf_home() == 1) {
                    eventLayoutId = R.id.cl_home_event;
                    eventLayout = homePbLayout;
                } else {
                    eventLayoutId = R.id.cl_away_event;
                    eventLayout = awayPbLayout;
                }

                // 等布局测量完成后，按事件发生时间在进度条上的比例放置图标
                eventLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Matches the identity of the Object set above, not its equality; any
                        // later binding replaces the tag and cancels this marker.
                        if (eventLayout.getTag() != bindToken) {
                            return;
                        }
                        float minute = scheduleEvent.getHappen_time() * 1.0f;
                        float progress = minute / pb.getMax();
                        // Example: happen_time 45 on a bar with max 90 gives 0.5, so a strip
                        // measured at 300 px gives a 150 px offset. An event time past the max
                        // gives an offset beyond the strip width.
                        int progressPx = Math.round(eventLayout.getMeasuredWidth() * progress);
                        ImageView view = new ImageView(eventLayout.getContext());
                        ConstraintLayout.LayoutParams homeTimeParam = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        homeTimeParam.startToStart = eventLayoutId;
                        homeTimeParam.endToEnd = eventLayoutId;
                        // The offset is shifted back by 9 dp, converted to pixels for the current
                        // display, before it becomes the start margin. Start and end are both tied
                        // to the strip's own id, so the strip is the parent the margin is measured
                        // from.
                        homeTimeParam.setMarginStart(progressPx - DisplayUtils.dpToPx(eventLayout.getContext(), 9));
                        view.setLayoutParams(homeTimeParam);
                        // Kinds other than the nine listed get resource 0, which leaves the
                        // ImageView empty, yet it is still added to the strip.
                        switch (scheduleEvent.getKind()) {

                            case 1:
                                view.setImageResource(R.drawable.main_pic6);
                                break;
                            case 2:
                                view.setImageResource(R.drawable.main_pic12);
                                break;
                            case 3:
                                view.setImageResource(R.drawable.main_pic11);
                                break;
                            case 7:
                                view.setImageResource(R.drawable.main_pic7);
                                break;
                            case 8:
                                view.setImageResource(R.drawable.main_pic9);
                                break;
                            case 9:
                                view.setImageResource(R.drawable.main_pic13);
                                break;
                            case 11:
                                view.setImageResource(R.drawable.main_pic14);
                                break;
                            case 13:
                                view.setImageResource(R.drawable.main_pic8);
                                break;
                            case 20:
                                view.setImageResource(R.drawable.main_pic10);
                                break;
                            default:
                                view.setImageResource(0);
                                break;
                        }

                        eventLayout.addView(view);
                    }
                });
            }


        }
    }

    /**
     * Counts ticks from 1 to 30. onTick resets it to 0 after a pass in which it reached 30, so the
     * slow refresh runs once every 30 ticks.
     */
    public int tick = 0;

    @Override
    public void onTick() {

        tick++;

        for (int i = 0; i < getDefItemCount(); i++) {
            FootballCellInfo item = (FootballCellInfo) getData().get(i);
            if (item == null) {
                continue;
            }

            if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                // 进行中的比赛闪烁显示
                TextView tvBkStatus = (TextView) getViewByPosition(i, R.id.duration_1);
                if (tvBkStatus != null) {
                    // Flips between VISIBLE and INVISIBLE on each tick, so the live indicator
                    // blinks with one full cycle every two ticks. Every other state forces it
                    // hidden.
                    tvBkStatus.setVisibility(tvBkStatus.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
            } else {
                TextView tvBkStatus = (TextView) getViewByPosition(i, R.id.duration_1);
                if (tvBkStatus != null) {
                    tvBkStatus.setVisibility(View.INVISIBLE);
                }
            }


            // Scores are refreshed every tick only for the states whose bind shows the real score;
            // the others keep whatever convert set, such as "VS".
            if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state()) || "-1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())) {
                TextView tvScore = (TextView) getViewByPosition(i, R.id.score);
                if (tvScore != null) {
                    tvScore.setText(String.format("%s:%s", item.getHome_score(), item.getAway_score()));
                }
            }

            // 每 30 次计时刷新一次状态
            if (tick == 30) {
                if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                    TextView tvStatus = (TextView) getViewByPosition(i, R.id.duration);
                    if (tvStatus != null) {
                        // Live rows get the current live time and the live colour. The progress
                        // bar is updated here too, but the event markers are only placed again
                        // when convert runs.
                        tvStatus.setText(item.getMatchLiveTime());
                        tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    }

                    ProgressBar progressBar = (ProgressBar) getViewByPosition(i, R.id.pb);
                    if (progressBar != null) {
                        progressBar.setProgress(item.getProgress());
                    }

                } else {

                    TextView tvStatus = (TextView) getViewByPosition(i, R.id.duration);
                    if (tvStatus != null) {
                        // Applies the same status name and colour rule as convert, so a row that
                        // changed state in the data shows it within 30 ticks.
                        tvStatus.setText(FootballCellInfo.getMatchStatusName(item.getMatch_state()));
                        // As in convert, states "2" and "5" get the live colour.
                        int resId = ("2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())) ? R.color.live_score : R.color.text_color_disable;
                        tvStatus.setTextColor(ContextCompat.getColor(getContext(), resId));
                    }

                    TextView tvScore = (TextView) getViewByPosition(i, R.id.score);
                    if (tvScore != null) {
                        // Only state "-1" is recoloured here. Other states keep the score colour
                        // convert last set, even if their state has since changed.
                        if ("-1".equals(item.getMatch_state())) {
                            tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                        }
                    }

                }
            }

        }

        if (tick == 30) {
            tick = 0;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        FootballCellInfo item = (FootballCellInfo) o;
        Log.e("MatchFocuseAdapter", "convert: " + item);
        try {

            // 联赛
            LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(item.getLeague_id());
            // When the league is not cached, neither the name nor the colour is written.
            if (leagueBean != null) {
                helper.setText(R.id.event_name, leagueBean.getName_cn_short());
                helper.setTextColor(R.id.event_name, CommonUtils.parseColor(leagueBean.getColor()));
            }

            try {
                String timeStr = item.getMatch_time();
                // An empty or "0" match time falls back to getStart_time_1() before formatting.
                if (TextUtils.isEmpty(timeStr) || "0".equals(timeStr)) {
                    timeStr = item.getStart_time_1();
                }
                // 日期
                String melm = DateUtils.formatTimestamp(timeStr, "HH:mm");
                helper.setText(R.id.plan_time, melm);
                // 日期
                String dayType = "MM-dd";
                String mstartDate = DateUtils.formatTimestamp(timeStr, dayType);
                helper.setText(R.id.plan_day, mstartDate + " ");
            } catch (ParseException e) {
                helper.setText(R.id.plan_time, "");
                helper.setText(R.id.plan_day, "");
                e.printStackTrace();
            }

            // 状态以及比分

            if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                // 进行中
                helper.setText(R.id.duration, item.getMatchLiveTime());
                helper.setTextColorRes(R.id.duration, R.color.live_score);

                helper.setTextColorRes(R.id.score, R.color.live_score);
                helper.setText(R.id.score, String.format("%s:%s", item.getHome_score(), item.getAway_score()));

                helper.setVisible(R.id.duration_1, true);
                helper.setTextColorRes(R.id.duration_1, R.color.live_score);
            } else {

                helper.setVisible(R.id.duration_1, false);

                helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(item.getMatch_state()));
                // States "2" and "5" use the live colour for the status text, and all other
                // non-live states use the disabled colour.
                int resid = ("2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())) ? R.color.live_score : R.color.text_color_disable;
                helper.setTextColorRes(R.id.duration, resid);

                int scoreResId = ("-1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())) ? R.color.live_score : R.color.text_color_disable;
                helper.setTextColorRes(R.id.score, scoreResId);

                // States "-1", "2" and "5" show the real "home:away" score, and the others show
                // "VS". onTick rewrites the score for these same states.
                String score = ("-1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())) ? String.format("%s:%s", item.getHome_score(), item.getAway_score()) : "VS";
                helper.setText(R.id.score, score);


            }


            // Runs after the branch above, so "-1" ends up with the result colour rather than the
            // live colour set at the score step.
            if ("-1".equals(item.getMatch_state())) {
                int scoreResId = R.color.result_score;
                helper.setTextColorRes(R.id.score, scoreResId);
            }

            helper.setText(R.id.im_half_count, String.format("半:%s-%s", item.getHome_score_half(), item.getAway_score_half()));
            helper.setText(R.id.im_corner_count, String.format("角:%s-%s", item.getHome_corner(), item.getAway_corner()));
            helper.setVisible(R.id.rl_note, true);
            // A note shows the note text and hides the write prompt. With no note, the prompt
            // shows and the note view is hidden.
            boolean hasNote = !TextUtils.isEmpty(item.getNotes());
            helper.setGone(R.id.tv_write, hasNote);
            helper.setGone(R.id.tv_note, !hasNote);
            helper.setText(R.id.tv_note, item.getNotes());

            // A plan total of 0 hides both the touch area and the count. The count is also hidden
            // whenever BaseApplication.appTypeFlag is true.
            helper.setGone(R.id.v_plan_touch, item.getPlan_total() == 0);
            helper.setGone(R.id.tv_plan_total, item.getPlan_total() == 0 || BaseApplication.appTypeFlag);
            helper.setText(R.id.tv_plan_total, item.getPlan_total() + "方案");

            // 系统设置
            boolean showCards = (int) SharedPrefs.get("SETTING_SYS_SHOW_CARDS", 1) == 1;
            boolean showRank = (int) SharedPrefs.get("SETTING_SYS_SHOW_RANK", 2) == 1;
            boolean showTimeline = (int) SharedPrefs.get("SETTING_SYS_SHOW_TIMELINE", 1) == 1;

            // 主队
            TeamBean homeTeamBean = SportsDataCache.getInstance().getTeam(item.getHome_id());
            // A team missing from the cache gives a null bean. The resulting exception is caught
            // here, and the name is blanked instead of ending the whole binding. The logo code
            // below checks for null directly.
            try {
                helper.setText(R.id.home_team_name, homeTeamBean.getName_cn());
            } catch (Exception e) {
                helper.setText(R.id.home_team_name, "");
            }
            // 黄牌
            helper.setText(R.id.home_team_yellow, item.getHome_yellow());
            // Hidden when cards are switched off or the count is exactly the string "0". The same
            // rule applies to all four card views.
            helper.setGone(R.id.home_team_yellow, !showCards || "0".equals(item.getHome_yellow()));
            // 红牌
            helper.setText(R.id.home_team_red, item.getHome_red());
            helper.setGone(R.id.home_team_red, !showCards || "0".equals(item.getHome_red()));

            helper.setText(R.id.home_team_rank, String.format("[%s]", item.getHome_rank()));
            // Hidden when ranks are off or the rank is the empty string, for both teams.
            helper.setGone(R.id.home_team_rank, !showRank || "".equals(item.getHome_rank()));

            // 客队
            TeamBean awayTeamBean = SportsDataCache.getInstance().getTeam(item.getAway_id());
            try {
                helper.setText(R.id.visite_team_name, awayTeamBean.getName_cn());
            } catch (Exception e) {
                helper.setText(R.id.visite_team_name, "");
            }
            // 排名
            helper.setText(R.id.visite_team_rank, String.format("[%s]", item.getAway_rank()));
            helper.setGone(R.id.visite_team_rank, !showRank || "".equals(item.getAway_rank()));
            // 红牌
            helper.setText(R.id.visite_team_red, item.getAway_red());
            helper.setGone(R.id.visite_team_red, !showCards || "0".equals(item.getAway_red()));

            // 黄牌
            helper.setText(R.id.visite_team_yellow, item.getAway_yellow());
            helper.setGone(R.id.visite_team_yellow, !showCards || "0".equals(item.getAway_yellow()));

            // 收藏
            CheckedImageView ivCollect = (CheckedImageView) helper.getView(R.id.btn_star);
            // The star is always set to checked, so the isChecked() test below is always true. The
            // pane then depends only on the setting and on states "1" to "4".
            ivCollect.setChecked(true);

            boolean showTimelinePane = showTimeline && ivCollect.isChecked() && ("1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "3".equals(item.getMatch_state()) || "4".equals(item.getMatch_state()));
            helper.setGone(R.id.icl_schedule, !showTimelinePane);

            helper.setText(R.id.lable_type, item.getIssue_num());
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.getIssue_num()));

            // 亚
            helper.setVisible(R.id.lable_handcap, item.getHandicap_goal() != null);
            helper.setText(R.id.lable_handcap, String.format("亚:%s %s %s", item.getHandicap_home(), item.getHandicap_goal(), item.getHandicap_away()));

            // 欧
            helper.setVisible(R.id.lable_euro, item.getEurope_draw() != null);
            helper.setText(R.id.lable_euro, String.format("欧:%s %s %s", item.getEurope_home(), item.getEurope_draw(), item.getEurope_away()));

            // 大
            helper.setVisible(R.id.lable_over, item.getOverunder_goal() != null);
            helper.setText(R.id.lable_over, String.format("大:%s %s %s", item.getOverunder_up(), item.getOverunder_goal(), item.getOverunder_down()));

            helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(item.getExterStr()));
            helper.setText(R.id.tv_extra_time, item.getExterStr());

            // A multiple type of 1 or 2 shows exactly one arrow; any other value hides both.
            helper.setGone(R.id.iv_saishi_jt, item.getMultipleType() != 1);
            helper.setGone(R.id.iv_juce_jt, item.getMultipleType() != 2);

            boolean mshowIcRight;
            boolean mshowIcAnim;
            boolean mshowIcVideo;

            // Exactly one of the three icons is shown. Video wins when getIs_sp() is 1 and the
            // device check fails. Otherwise the animation icon shows when getIs_dh() is 1, and the
            // right arrow shows when it is not. For example, is_sp 1 on a device where the check
            // passes falls through to the is_dh rule.
            if (item.getIs_sp() == 1 && !DeviceUtils.isVivoOrQh360(getContext())) {
                mshowIcVideo = true;
                mshowIcRight = false;
                mshowIcAnim = false;
            } else {
                mshowIcVideo = false;
                mshowIcRight = item.getIs_dh() != 1;
                mshowIcAnim = item.getIs_dh() == 1;
            }


            helper.setVisible(R.id.ic_right, mshowIcRight);
            helper.setVisible(R.id.ic_anim, mshowIcAnim);
            helper.setVisible(R.id.ic_video, mshowIcVideo);

            CommonUtils.bindMultipleView(item, helper, getContext());

            // One set of options serves both logos. A null logo model, from a missing team, shows
            // the fallback team icon.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon);

            ImageView ivTeamBLogo = helper.getView(R.id.iv_home);
            Glide.with(helper.itemView.getContext()).load(homeTeamBean != null ? homeTeamBean.getLogo() : null)
                    .apply(options).into(ivTeamBLogo);

            ImageView ivTeamALogo = helper.getView(R.id.iv_away);
            Glide.with(helper.itemView.getContext()).load(awayTeamBean != null ? awayTeamBean.getLogo() : null)
                    .apply(options).into(ivTeamALogo);

            // Called last, so the progress value and event list are applied once the rest of the
            // row is bound.
            addEventMarkers(helper, item);


        } catch (Exception e) {
        }
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ClockUtil.getInstance().removeOnTickListener(this);
    }
}
