/*
 * Draws match event icons on a home row and an away row above a progress bar, and keeps the bar's
 * progress in step with the match detail. Events come from a JSON page parameter parsed in
 * onDataSetChanged, or, without one, from a request started in initData whose result goes to
 * MilestoneDataCallback. LiveEventListener, on the "matchmain" channel, edits the events list for
 * add, update and delete messages and then redraws every marker. renderView sets liveDetail and
 * joins ClockUtil's ticks, and onDetachedFromWindow leaves them. parseData reads liveDetail in its
 * finally block, so renderView must run first.
 */
package app.live.stats;

import message.MessageCenter;

import filter.BaseFilter;

import app.util.ClockUtil;
import app.util.DisplayUtils;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;

import app.football.adapter.ImageOptions;
import app.net.OnSuccessAndFaultSub;
import ui.page.BasePage;

public class LiveTimelineView extends BasePage implements ClockUtil.OnTickListener {
    /**
     * Match detail from MatchInfoHolder, or an empty bean when the holder has none; onTick does
     * nothing while this is null.
     */
    public LiveDetailBean liveDetail;
    /**
     * Ticks since the last progress update, reset to 0 after each update.
     */
    public int refreshTicks = 0;

    public LiveTimelineView(Context context, Object getObjectParame) {
        super(context, getObjectParame);
    }

    public LiveEventListener eventListener;
    /**
     * Replaced by parseData and edited in place by the listener; both then redraw the markers from
     * it.
     */
    public List<FootballScheduleEvent> events;

    /**
     * Rebuilds every marker from the given list; existing markers are always cleared first, so an
     * empty list leaves the rows empty.
     */
    public final void addEventMarkers(List<FootballScheduleEvent> event) {
        final RelativeLayout homeTime = findViewById(R.id.cl_home_event);
        homeTime.removeAllViews();
        final RelativeLayout guestTime = findViewById(R.id.cl_away_event);
        guestTime.removeAllViews();
        // A new token is stamped on both rows on each call. Runnables posted by an earlier call
        // then find a different tag and add nothing. Both rows use the same tag key.
        final Object markerToken = new Object();
        homeTime.setTag(R.id.cl_home_event, markerToken);
        guestTime.setTag(R.id.cl_home_event, markerToken);
        if (event.size() > 0) {
            final ProgressBar progressBar = findViewById(R.id.pb);
            for (int i = 0; i < event.size(); i++) {
                final FootballScheduleEvent scheduleEvent = event.get(i);
                int id;
                // if_home equal to 1 puts the event on the home row; any other value puts it on
                // the away row.
                if (scheduleEvent.getIf_home() == 1) {
                    id = R.id.cl_home_event;
                } else {
                    id = R.id.cl_away_event;
                }
                final RelativeLayout eventLayout;
                if (scheduleEvent.getIf_home() == 1) {
                    eventLayout = homeTime;
                } else {
                    eventLayout = guestTime;
                }
                // Posted so the row has been measured before the offset is taken from
                // getMeasuredWidth.
                eventLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventLayout.getTag(R.id.cl_home_event) != markerToken) {
                            return;
                        }
                        // Happen time is capped at 90 and divided by the bar's max. For example,
                        // max 90, time 45 and width 600 give a ratio of 0.5 and an offset of 300,
                        // so the start margin is 300 minus 9dp. A time of 120 is placed as 90.
                        float ratio = 1.0f * Math.min(scheduleEvent.getHappen_time(), 90) / progressBar.getMax();
                        int measuredWidth = eventLayout.getMeasuredWidth();
                        int translationX = Math.round(measuredWidth * ratio);
                        ImageView ivEvent = new ImageView(eventLayout.getContext());
                        RelativeLayout.LayoutParams layoutParams =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMarginStart(translationX - DisplayUtils.dpToPx(eventLayout.getContext(), 9));
                        ivEvent.setLayoutParams(layoutParams);
                        // 按事件类型选择图标
                        int kind = scheduleEvent.getKind();
                        // res stays 0 for any kind not listed, and the image view is still added.
                        int res = 0;
                        if (kind == 13) {
                            res = R.drawable.main_pic8;
                        } else if (kind == 14) {
                            res = R.drawable.main_pic27;
                        } else {
                            switch (kind) {
                                case 1:
                                    res = R.drawable.main_pic6;
                                    break;
                                case 2:
                                    res = R.drawable.main_pic12;
                                    break;
                                case 3:
                                    res = R.drawable.main_pic11;
                                    break;
                                case 7:
                                    res = R.drawable.main_pic7;
                                    break;
                                case 8:
                                    res = R.drawable.main_pic9;
                                    break;
                                case 9:
                                    res = R.drawable.main_pic13;
                                    break;
                                case 11:
                                    res = R.drawable.main_pic14;
                                    break;
                                case 20:
                                    res = R.drawable.main_pic10;
                                    break;
                            }
                        }
                        ivEvent.setImageResource(res);
                        eventLayout.addView(ivEvent);
                    }
                });
            }
        }
    }

    @Override
    public void onTick() {
        // Idle until renderView has set liveDetail.
        if (liveDetail == null)
            return;
        refreshTicks++;
        // refreshTicks passes 30 on the 31st tick after a reset, so the bar is refreshed every 31
        // ticks.
        if (refreshTicks > 30) {
            ProgressBar pb = findViewById(R.id.pb);
            if (pb != null) {
                pb.setProgress(liveDetail.getProgress());
            }
            refreshTicks = 0;
        }
    }

    @Override
    public void initData() {
        // Starts empty so the listener can work before any data has loaded.
        events = new ArrayList<>();
        eventListener = new LiveEventListener();
        // Requests only when no JSON parameter was passed; MilestoneDataCallback receives the
        // result.
        if (getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().removeItem(" ", matchId, new OnSuccessAndFaultSub(new MilestoneDataCallback(this), getContext(), false));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_zb_bsjc);
    }

    @Override
    public void onDataSetChanged() {
        // The page parameter, when present, is the JSON array that parseData expects.
        if (getObjectParame() != null) {
            String jsonString = (String) getObjectParame();
            parseData(jsonString);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the tick callbacks added in renderView.
        ClockUtil.getInstance().removeOnTickListener(this);
    }

    /**
     * Parses a JSON array of event objects. Markers are redrawn and the events field is replaced
     * only when the whole array parses; a JSONException is just printed and the old list is kept.
     * The finally block sets the bar from liveDetail in either case.
     */
    public final void parseData(String jsonString) {
        ArrayList<FootballScheduleEvent> events = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                FootballScheduleEvent scheduleEvent = JsonParser.fromJsonClass(jsonObject.toString(), FootballScheduleEvent.class);
                events.add(scheduleEvent);
            }
            addEventMarkers(events);
            this.events = events;
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            ProgressBar progressBar = findViewById(R.id.pb);
            progressBar.setProgress(liveDetail.getProgress());
        }
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", eventListener);
    }

    @Override
    public void renderView() {
        MatchInfoHolder holder = MatchInfoHolder.getInstance();

        //设置球队logo_head
        RequestOptions teamOptions = ImageOptions.getDefaultOptions(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView ivHome = findViewById(R.id.iv_home);
        // team_icon is shown when the logo URL is null (fallback) or loading fails (error).
        Glide.with(getContext()).load(holder.homeLogoUrl).apply(teamOptions).into(ivHome);
        ImageView ivGuest = findViewById(R.id.iv_away);
        Glide.with(getContext()).load(holder.awayLogoUrl).apply(teamOptions).into(ivGuest);
        View viewSpace = findViewById(R.id.view_space);
        viewSpace.setVisibility(View.GONE);
        LiveDetailBean detail = holder.detail;

        // An empty bean keeps liveDetail non-null for onTick and parseData.
        if (detail != null) {
            liveDetail = detail;
        } else {
            liveDetail = new LiveDetailBean();
        }

        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", eventListener);
    }

    public class LiveEventListener extends BaseFilter {
        public LiveEventListener() {
            super(0);
        }

        /**
         * The payload is cast to LiveMatchEventBean unchecked. Messages whose schedule id, as a
         * string, differs from MatchInfoHolder.filterFrom are ignored.
         */
        @Override
        public void onEventMessage(Object data) {
            LiveMatchEventBean eventsBean = (LiveMatchEventBean) data;
            boolean containsMatch = false;
            if (("" + eventsBean.getSchedule_id()).equals(MatchInfoHolder.getInstance().filterFrom)) {
                if (events == null) {
                    return;
                }
                for (int i = 0; i < events.size(); i++) {
                    FootballScheduleEvent event = events.get(i);
                    // Operation 3 copies side, kind and time onto the event with the same id;
                    // operation 2 removes that event.
                    if (eventsBean.getOperation() != 1) {
                        if (eventsBean.getOperation() == 3 && event.getId().equals(eventsBean.getEvent_id())) {
                            event.setIf_home(eventsBean.getIf_home());
                            event.setKind(eventsBean.getKind());
                            event.setHappen_time(eventsBean.getHappen_time());
                        }
                        if (eventsBean.getOperation() == 2 && event.getId().equals(eventsBean.getEvent_id())) {
                            events.remove(i);
                            // Steps back so the element shifted into slot i is checked next.
                            i--;
                        }
                        // Set for every element under any operation other than 1; delete and
                        // update messages never reach the append below.
                        containsMatch = true;
                    }
                }

                // Operation 1 always appends, even if an event with that id is already listed. Any
                // code other than 1, 2 or 3 appends only while events is empty, since
                // containsMatch then stays false.
                if (!containsMatch && eventsBean.getOperation() != 2 && eventsBean.getOperation() != 3) {
                    FootballScheduleEvent event = new FootballScheduleEvent();
                    event.setId(eventsBean.getEvent_id());
                    event.setIf_home(eventsBean.getIf_home());
                    event.setKind(eventsBean.getKind());
                    event.setHappen_time(eventsBean.getHappen_time());
                    events.add(event);
                }
                // Every marker is rebuilt after any message for this match, even when nothing
                // changed.
                addEventMarkers(events);
            }
        }
    }
}
