/*
 * Binds each list row to a FootballCellInfo, filling league, kickoff time, match state, scores,
 * cards, ranks, plan count and status icons. convert is called by the base adapter for every row
 * it shows. It looks up the league and both teams by id in the SportsDataCache singleton. Views
 * are reused between rows, so each field is set or hidden on every call. Only rows with a nonzero
 * force load team logos through Glide and then call renderScheduleEvents, which draws event icons
 * on the home and away tracks and sets the progress bar.
 */
package cn.belrotec.score.module.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util2.CommonUtils;
import app.constant.PlayTypeNames;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.SportsDataCache;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
 * The adapter is untyped, so every item must be a FootballCellInfo for the cast in convert to
 * succeed.
 */
public class MatchHistoryAdapter extends BaseQuickAdapter {

    /**
     * layoutResId is the row layout the base adapter inflates, and convert looks up all its views
     * by id in it.
     */
    public MatchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Places one icon per schedule event on the home or away track, offset by the event's time
     * scaled against the bar's maximum. It then sets the bar from whichever event is last in the
     * list. convert calls it only for rows with a nonzero force, after the logos are requested.
     */
    public final void renderScheduleEvents(BaseViewHolder holder, FootballCellInfo info) {
        ArrayList<FootballScheduleEvent> list = info.getFootballScheduleEvent();
        ProgressBar pb = (ProgressBar) holder.getView(R.id.pb);
        ((RelativeLayout) holder.getView(R.id.cl_home_event)).removeAllViews();
        ((RelativeLayout) holder.getView(R.id.cl_away_event)).removeAllViews();
        // An empty list adds no icons and leaves the bar's progress untouched, so a reused holder
        // keeps the previous row's value.
        if (list.size() > 0) {
            RelativeLayout layout;
            for (int index = 0; index < list.size(); index++) {
                //获取各个赛事完成进度下的布局
                FootballScheduleEvent event = list.get(index);
                // An if_home of 1 puts the icon on the home track; any other value, including 0,
                // puts it on the away track.
                if (event.getIf_home() == 1) {
                    layout = holder.getView(R.id.cl_home_event);
                } else {
                    layout = holder.getView(R.id.cl_away_event);
                }
                //根据宽度，确定图标位置
                float percent = event.getHappen_time() * 1.0f / pb.getMax();
                // For example, happen_time 45 with a bar max of 90 gives 0.5, so on a 300px track
                // the icon starts 150px in. getWidth is 0 before the track is laid out, and then
                // every icon sits at margin 0.
                int marginStart = (int) (layout.getWidth() * percent);
                //赛事图标
                ImageView imageView = new ImageView(layout.getContext());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.setMarginStart(marginStart);
                imageView.setLayoutParams(lp);
                // Kinds not listed in the switch keep drawableId 0, and their icon view is still
                // added.
                int drawableId = 0;
                switch (event.getKind()) {
                    case 1:
                        drawableId = R.drawable.main_pic6;
                        break;
                    case 2:
                        drawableId = R.drawable.main_pic12;
                        break;
                    case 3:
                        drawableId = R.drawable.main_pic11;
                        break;
                    case 7:
                        drawableId = R.drawable.main_pic7;
                        break;
                    case 8:
                        drawableId = R.drawable.main_pic9;
                        break;
                    case 9:
                        drawableId = R.drawable.main_pic13;
                        break;
                    case 11:
                        drawableId = R.drawable.main_pic14;
                        break;
                    case 13:
                        drawableId = R.drawable.main_pic8;
                        break;
                    case 20:
                        drawableId = R.drawable.main_pic10;
                        break;
                }
                imageView.setImageResource(drawableId);
                // Icons from an earlier binding are removed before the loop, so binding the same
                // holder again shows only this row's icons.
                layout.addView(imageView);
            }

            //根据最后一个事件，判断完成进度
            FootballScheduleEvent lastEvent = list.get(list.size() - 1);
            // Progress uses a 0 to 100 scale against a divisor of 90: 45 gives 50, 90 gives 100,
            // and 120 gives 133, which the next line clamps to 100.
            int progress = lastEvent.getHappen_time() * 100 / 90;
            pb.setProgress(progress > 100 ? 100 : progress);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // The cast is outside the try block below, so an item of another type throws out of
        // convert instead of being skipped.
        FootballCellInfo info = (FootballCellInfo) o;

        Log.e("MatchHistoryAdapter", "convert: " + info);
        try {
            // If the league is absent from the cache, its name and color are not set and keep
            // whatever the reused holder showed before.
            LeagueBean bean = SportsDataCache.getInstance().getLeague(info.getLeague_id());
            if (bean != null) {
                holder.setText(R.id.event_name, bean.getName_cn_short());
                holder.setTextColor(R.id.event_name, CommonUtils.parseColor(bean.getColor()));
            }
            try {
                String date = info.getStart_time_1();
                // An empty or "0" start_time_1 falls back to match_time. A value that cannot be
                // parsed clears the time text instead of abandoning the row.
                String date1 = TextUtils.isEmpty(date) || "0".equals(date) ? info.getMatch_time() : date;
                holder.setText(R.id.plan_time, DateUtils.formatTimestamp(date1, "HH:mm"));
            } catch (ParseException e) {
                holder.setText(R.id.plan_time, "");
                e.printStackTrace();
            }
            // States "1" and "3" show the running time, the blinking duration_1 view and the score
            // in live_score color; every other state takes the else branch.
            if ("1".equals(info.getMatch_state()) || "3".equals(info.getMatch_state())) {
                holder.setText(R.id.duration, info.getMatchLiveTime());
                holder.setTextColorRes(R.id.score, R.color.live_score);

                holder.setText(R.id.score, String.format("%s:%s", info.getHome_score(), info.getAway_score()));
                holder.setText(R.id.home_team_score, info.getHome_score());
                holder.setText(R.id.visite_team_score, info.getAway_score());

                holder.setVisible(R.id.duration_1, true);

                holder.getView(R.id.duration_1).getAnimation();
                View viewById = holder.getView(R.id.duration_1);
                // Fades from 0.1 to full opacity every second without end. Going into the else
                // branch clears this animation and hides the view.
                AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.RESTART);
                animation.start();
                viewById.setAnimation(animation);
            } else {
                holder.getView(R.id.duration_1).clearAnimation();
                holder.setVisible(R.id.duration_1, false);

                holder.setText(R.id.duration, FootballCellInfo.getMatchStatusName(info.getMatch_state()));
                // Only state "-1" shows the real combined score, in result_score color. Other
                // states show "VS" in text_color_disable, while the per-team score views still
                // receive the raw values.
                holder.setTextColorRes(R.id.score, "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);
                holder.setTextColorRes(R.id.home_team_score, "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);
                holder.setTextColorRes(R.id.visite_team_score, "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);

                holder.setText(R.id.score, "-1".equals(info.getMatch_state()) ? String.format("%s:%s", info.getHome_score(), info.getAway_score()) : "VS");
                holder.setText(R.id.home_team_score, info.getHome_score());
                holder.setText(R.id.visite_team_score, info.getAway_score());

            }

            // Whichever branch ran, the combined score view ends up hidden and the two per-team
            // score views are shown.
            holder.setGone(R.id.score, true);
            holder.setGone(R.id.home_team_score, false);
            holder.setGone(R.id.visite_team_score, false);
            holder.setText(R.id.im_half_count, String.format("半:%s-%s", info.getHome_score_half(), info.getAway_score_half()));
            holder.setText(R.id.im_corner_count, String.format("角:%s-%s", info.getHome_corner(), info.getAway_corner()));

            // When plan_total is 0 the touch area is gone; a total of 3, for example, sets the
            // text "3方案".
            holder.setGone(R.id.v_plan_touch, info.getPlan_total() == 0);
            // The count text is also hidden app-wide when BaseApplication.appTypeFlag is set, but
            // the touch area only depends on the count.
            holder.setGone(R.id.tv_plan_total, info.getPlan_total() == 0 || BaseApplication.appTypeFlag);
            holder.setText(R.id.tv_plan_total, info.getPlan_total() + "方案");

            TeamBean bean1 = SportsDataCache.getInstance().getTeam(info.getHome_id());
            // A null result from getTeam makes getName_cn throw here, and the catch blanks the
            // name instead of ending the row's binding. bean1 is used again below for the home
            // logo.
            try {
                holder.setText(R.id.home_team_name, bean1.getName_cn());
            } catch (Exception e) {
                holder.setText(R.id.home_team_name, "");
            }
            holder.setText(R.id.home_team_yellow, info.getHome_yellow());
            // Card counts are strings, and only an exact "0" hides the view, so an empty count
            // stays visible with no text.
            holder.setGone(R.id.home_team_yellow, "0".equals(info.getHome_yellow()));

            holder.setText(R.id.home_team_red, info.getHome_red());
            holder.setGone(R.id.home_team_red, "0".equals(info.getHome_red()));

            holder.setText(R.id.home_team_rank, String.format("[%s]", info.getHome_rank()));
            // Only an empty rank hides the bracketed rank view.
            holder.setGone(R.id.home_team_rank, "".equals(info.getHome_rank()));


            TeamBean bean2 = SportsDataCache.getInstance().getTeam(info.getAway_id());
            try {
                holder.setText(R.id.visite_team_name, bean2.getName_cn());
            } catch (Exception e) {
                holder.setText(R.id.visite_team_name, "");
            }

            holder.setText(R.id.visite_team_rank, String.format("[%s]", info.getAway_rank()));
            holder.setGone(R.id.visite_team_rank, "".equals(info.getAway_rank()));
            holder.setText(R.id.visite_team_red, info.getAway_red());
            holder.setGone(R.id.visite_team_red, "0".equals(info.getAway_red()));

            holder.setText(R.id.visite_team_yellow, info.getAway_yellow());
            holder.setGone(R.id.visite_team_yellow, "0".equals(info.getAway_yellow()));


            // force controls three things: icl_schedule is shown only when it is nonzero, the
            // star's checked state, and whether logos and events load below.
            holder.setGone(R.id.icl_schedule, info.getForce() == 0);

            CheckedImageView btnStar = holder.getView(R.id.btn_star);
            btnStar.setChecked(info.getForce() != 0);
            // The star keeps its checked state but is INVISIBLE, so unlike views set gone it still
            // takes up layout space.
            btnStar.setVisibility(View.INVISIBLE);
            holder.setGone(R.id.plan_day, true);
            holder.setText(R.id.lable_type, info.getIssue_num());
            holder.setGone(R.id.lable_type, TextUtils.isEmpty(info.getIssue_num()));
            holder.setGone(R.id.lable_score_container, true);

            holder.setGone(R.id.tv_extra_time, TextUtils.isEmpty(info.getExterStr()));
            holder.setText(R.id.tv_extra_time, info.getExterStr());

            // A multipleType of 1 shows only iv_saishi_jt, 2 shows only iv_juce_jt, and any other
            // value shows neither.
            holder.setGone(R.id.iv_saishi_jt, info.getMultipleType() != 1);
            holder.setGone(R.id.iv_juce_jt, info.getMultipleType() != 2);

            boolean showRightIc = false, showAnim = false, showVideo = false;
            // Exactly one of the three right-hand icons ends up visible. For example, with is_sp 1
            // and is_dh 1 on a device where isVivoOrQh360 is true, the video case is skipped and
            // the anim icon shows.
            if (info.getIs_sp() == 1 && !DeviceUtils.isVivoOrQh360(getContext())) {
                showVideo = true;
            } else if (info.getIs_dh() == 1) {
                showAnim = true;
            } else {
                showRightIc = true;
            }
            holder.setVisible(R.id.ic_right, showRightIc);
            holder.setVisible(R.id.ic_anim, showAnim);
            holder.setVisible(R.id.ic_video, showVideo);

            CommonUtils.bindMultipleView(info, holder, getContext());

            {
                // Logos and events are only loaded for rows with a nonzero force. A team missing
                // from the cache loads no logo, so the fallback icon is shown.
                if (info.getForce() != 0) {
                    // One options object serves both logos: team_icon is shown while loading, for
                    // a null model, and after a failed load.
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.team_icon)
                            .fallback(R.drawable.team_icon)
                            .error(R.drawable.team_icon);
                    List<String>  names = PlayTypeNames.names;

                    ImageView ivHome = holder.getView(R.id.iv_home);
                    // Glide is bound to the row's context, so each logo request follows that
                    // context's lifecycle.
                    Glide.with(holder.itemView.getContext())
                            .load((bean1 == null ? null : bean1.getLogo()))
                            .apply(requestOptions)
                            .into(ivHome);
                    ImageView ivAway = holder.getView(R.id.iv_away);
                    Glide.with(holder.itemView.getContext())
                            .load((bean2 == null ? null : bean2.getLogo()))
                            .apply(requestOptions)
                            .into(ivAway);

                    // The event icons and progress depend only on the event list and the bar, not
                    // on the score views set above.
                    renderScheduleEvents(holder, info);
                }
            }

        } catch (Exception e) {
        }
    }
}
