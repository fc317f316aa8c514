/*
 * Shows home-versus-away statistics as paired numbers and proportional progress bars. parseData
 * builds liveDataCountBeans from a JSON array, putting first a row of kind "-1" whose values are
 * MatchInfoHolder's homeTotal and awayTotal; initStatData then writes each row into views found by
 * tag. LiveScoreListener on the "matchmain" channel bumps that first row on kind 1 events for this
 * match and re-renders. Data arrives as the page parameter through onDataSetChanged, or from the
 * request started in initData.
 */
package app.live.stats;

import message.MessageCenter;

import filter.BaseFilter;

import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;

import app.expert2.ScheduleIdBuilder;

import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;

import ui.page.BasePage;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.belrotec.score.network.webscoket.bean.LiveDataCountBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 比赛数据统计，主客队各项数据对比
 */
public class LiveShootStatFragment extends BasePage {
    public List<LiveDataCountBean> liveDataCountBeans;
    // made in initData: BasePage's constructor registers it before this class's field initializers run
    public LiveScoreListener liveScoreListener;

    public LiveShootStatFragment(Context context, Object parame) {
        super(context, parame);
    }

    /**
     * Returns early until parseData has succeeded once. Row i fills the views tagged
     * tv_shoot_left_i, tv_shoot_right_i, pb_shoot_left_i and pb_shoot_right_i, so the layout needs
     * one such set per row; a missing tag yields null and a NullPointerException.
     */
    public final void initStatData() {
        if (liveDataCountBeans == null) {
            return;
        }

        //先把名字赋值了
        TextView tvTeamName = findViewById(R.id.win_team_name);
        tvTeamName.setText(MatchInfoHolder.getInstance().homeName);
        tvTeamName = findViewById(R.id.lose_team_name);
        tvTeamName.setText(MatchInfoHolder.getInstance().awayName);

        for (int i = 0; i < liveDataCountBeans.size(); i++) {
            LiveDataCountBean liveDataCountBean = liveDataCountBeans.get(i);
            TextView textL = (TextView) findViewWithTag("tv_shoot_left_" + i); //i 为position
            // The text is set before the kind "14" stripping below, so on the first render that
            // row's text still shows any "%".
            textL.setText(liveDataCountBean.getHome());
            TextView textR = (TextView) findViewWithTag("tv_shoot_right_" + i); //i 为position
            textR.setText(liveDataCountBean.getAway());
            ProgressBar progressLeft = (ProgressBar) findViewWithTag("pb_shoot_left_" + i);
            ProgressBar progressRight = (ProgressBar) findViewWithTag("pb_shoot_right_" + i);
            // Stripping "%" lets parseInt read values such as "55%". The stripped value is written
            // back into the bean.
            if ("14".equals(liveDataCountBean.getKind())){
                liveDataCountBean.setHome(liveDataCountBean.getHome().replace("%",""));
                liveDataCountBean.setAway(liveDataCountBean.getAway().replace("%",""));
            }
            // Empty or null values count as 0. Any other non-numeric text throws
            // NumberFormatException.
            int leftProgress = !TextUtils.isEmpty(liveDataCountBean.getHome())?Integer.parseInt(liveDataCountBean.getHome()): 0;
            int rightProgress = !TextUtils.isEmpty(liveDataCountBean.getAway())?Integer.parseInt(liveDataCountBean.getAway()): 0;
            int totalnum = leftProgress + rightProgress;
            // Both bars stay at 0 when the sum is 0, which avoids dividing by zero.
            if (totalnum == 0) {
                progressLeft.setProgress(0);
                progressRight.setProgress(0);

            } else {
                // The shares use integer division. For example, 6 and 4 give 60 and 40, while 1
                // and 2 give 33 and 66, so the pair can total less than 100.
                progressLeft.setProgress(leftProgress * 100 / totalnum);
                progressRight.setProgress(rightProgress * 100 / totalnum);
            }
        }
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", liveScoreListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", liveScoreListener);
    }


    public class LiveScoreListener extends BaseFilter {
        public LiveScoreListener() {
            super(0);
        }

        @Override
        public void onLiveScore(Object event) {
            LiveScoreBean liveScoreBean = (LiveScoreBean) event;
            // The schedule id string is built from the score bean and compared with the current
            // match's id. Events for other matches are ignored.
            if (ScheduleIdBuilder.appendScheduleId(liveScoreBean, new StringBuilder(), "").equals(MatchInfoHolder.getInstance().scheduleId)) {
                if (liveScoreBean.getKind() == 1 && liveDataCountBeans != null) {
                    // Index 0 is always the totals row that parseData adds first, so kind 1 events
                    // raise those totals by one. The stored values must be numeric text.
                    LiveDataCountBean liveTimelineBean = liveDataCountBeans.get(0);
                    if (liveScoreBean.getIf_home() == 1) {
                        liveTimelineBean.setHome((Integer.parseInt(liveTimelineBean.getHome()) + 1) + "");
                    } else {
                        liveTimelineBean.setAway((Integer.parseInt(liveTimelineBean.getAway()) + 1) + "");
                    }
                    initStatData();
                }
            }
        }
    }

    @Override
    public void renderView() {
    }

    @Override
    public void initData() {
        liveScoreListener = new LiveScoreListener();
        if (null == getObjectParame()) {
            int match_type = MatchInfoHolder.getInstance().getSportId();
            // Fetches only when there is no page parameter. The response reaches parseData through
            // ShootStatDataCallback.
            ApiClient.getInstance().loadSubItems(" ", match_type, new OnSuccessAndFaultSub(new ShootStatDataCallback(this), getContext(), false));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_zb_bssjtj);
    }

    @Override
    public void onDataSetChanged() {
        // The parameter is cast to String, so it must be the raw JSON text.
        if (null != getObjectParame()) {
            parseData((String) getObjectParame());
        }
    }

    public final void parseData(String responseBody){
        // The totals row goes first so that the listener finds it at index 0 and initStatData
        // shows it with tag index 0.
        List<LiveDataCountBean> listData = new ArrayList<>();
        LiveDataCountBean liveDataCountBean = new LiveDataCountBean();
        liveDataCountBean.setKind("-1");
        liveDataCountBean.setHome(MatchInfoHolder.getInstance().homeTotal);
        liveDataCountBean.setAway(MatchInfoHolder.getInstance().awayTotal);
        listData.add(liveDataCountBean);
        try {
            JSONArray jsonArray = new JSONArray(responseBody);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                LiveDataCountBean dataCountBean = JsonParser.fromJsonClass(jsonObject.toString(), LiveDataCountBean.class);
                listData.add(dataCountBean);
            }
            // This is assigned only after the whole array parses, so a JSON error leaves the
            // previous data and display untouched.
            this.liveDataCountBeans = listData;
            initStatData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
