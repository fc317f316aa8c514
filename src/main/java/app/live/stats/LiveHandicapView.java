/*
 * Shows handicap odds rows for the current match in a RecyclerView under a header, and keeps them
 * current from live pushes. Rows come from one of two places. If a JSON string is given as the
 * page parameter, renderView parses it once the adapter exists. Otherwise initData starts a
 * request, and HandicapDataCallback passes the body to parseData. HandicapOddsListener, registered
 * on the "matchmain" channel, patches or appends rows in the adapter's own list and refreshes it.
 * parseData uses the adapter without a null check, so renderView has to have created it first.
 */
package app.live.stats;

import message.MessageCenter;

import filter.BaseFilter;

import app.util.AppUtils;
import app.util.JsonParser;
import app.api2.MatchApi;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveHandicapBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter3.MultiItemAdapter3;
import app.api.ApiClient;
import app.cache.basket.FootballDataStore;

import ui.page.BasePage;

/**
 * 直播界面 - 让球统计视图
 */
public class LiveHandicapView extends BasePage {
    
    /**
     * Created in renderView; its data list holds the LiveHandicapBean rows that parseData replaces
     * and the odds listener edits in place.
     */
    public MultiItemAdapter3 adapter;
    public RecyclerView recyclerView;
    public HandicapOddsListener listener;
    
    public LiveHandicapView(Context context, Object parame) {
        super(context, parame);
    }
    
    @Override
    public void initData() {
        // The same instance is passed to register and unregister, so it must not be replaced while
        // it is registered.
        listener = new HandicapOddsListener();
        // Fetch only when no JSON was supplied; with a parameter, renderView parses it instead.
        if (getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new HandicapDataCallback(this), getContext());
            // Reads the saved sign under the key as spelled, defaulting to a single space when
            // none is stored.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
            RetrofitManager requestManager = RetrofitManager.Holder.INSTANCE;
            // The subscriber routes the response to HandicapDataCallback, which hands the body to
            // parseData.
            requestManager.subscribe(requestManager.createService(MatchApi.class).getLiveHandicap(sign, matchId), subscriber);
        }
    }
    
    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_space);
    }
    
    /**
     * Each array element becomes a LiveHandicapBean, with first_goal and goal passed through
     * AppUtils.formatNegated. The adapter gets the new list only when the whole array parses; any
     * JSONException leaves the old rows in place and is only printed. An empty array clears the
     * rows.
     */
    public final void parseData(String jsonString) {
        ArrayList<LiveHandicapBean> events = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                LiveHandicapBean bean = JsonParser.fromJsonClass(jsonObject.toString(), LiveHandicapBean.class);
                bean.setFirst_goal(AppUtils.formatNegated(bean.getFirst_goal()));
                bean.setGoal(AppUtils.formatNegated(bean.getGoal()));
                events.add(bean);
            }
            adapter.setList(events);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", listener);
    }
    
    @Override
    public void renderView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiItemAdapter3(7);
        // Inflated against the RecyclerView for its layout params but not attached, since
        // addHeaderView adds it.
        View headerRQ = getLayoutInflater().inflate(R.layout.goingodds_child_rq_title_fenxi, recyclerView, false);
        adapter.addHeaderView(headerRQ);
        recyclerView.setAdapter(adapter);
        // Parsed only after the adapter is set up, because parseData writes into it.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }
    
    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", listener);
    }
    
    public class HandicapOddsListener extends BaseFilter {
        public HandicapOddsListener() {
            super(0);
        }

        @Override
        public void onOddsMessage(Object data) {
            // Anything but a List is dropped; its elements are then cast to FlushOddsBean without
            // checks.
            if (data == null || !(data instanceof java.util.List)) {
                return;
            }
            int matchId;
            try {
                // If the current match id cannot be read, the message is dropped.
                matchId = MatchInfoHolder.getInstance().getMatchId();
            } catch (Exception e) {
                return;
            }
            List<FlushOddsBean> flushOddsBeanList = (List<FlushOddsBean>) data;
            FlushOddsBean oddsBean = null;
            int i;
            // Linear search for the entry whose id equals the match id. A hit breaks with i below
            // size; a miss ends with i equal to size. For example, ids [5, 9] with match 9 stop at
            // i = 1.
            for (i = 0; i < flushOddsBeanList.size(); i++) {
                oddsBean = flushOddsBeanList.get(i);
                String schedule_id = String.valueOf(oddsBean.getId());
                getBaseData("football_allData", FootballDataStore.class).findAnyMatch(schedule_id);
                if (oddsBean.getId() == matchId) {
                    break;
                }
            }
            // Continues only on a hit whose entry carries hp data, and only once the adapter
            // exists.
            if (i != flushOddsBeanList.size() && oddsBean.getHp() != null && adapter != null) {
                FlushOddsBean.HpBean hpBean = oddsBean.getHp();
                // The adapter's own backing list is edited, so changes appear after
                // notifyDataSetChanged.
                List<LiveHandicapBean> apiData = (List<LiveHandicapBean>) adapter.getData();
                // Type 1 overwrites row 0 and type 2 row 1, so these updates are skipped until the
                // adapter holds at least that many rows.
                if (hpBean.getTp() == 1 && apiData.size() > 0) {
                    // o1, o2 and o3 become home, goal and away, stored as strings.
                    apiData.get(0).setHome(String.valueOf(hpBean.getO1()));
                    apiData.get(0).setGoal(String.valueOf(hpBean.getO2()));
                    apiData.get(0).setAway(String.valueOf(hpBean.getO3()));
                }
                if (hpBean.getTp() == 2 && apiData.size() > 1) {
                    apiData.get(1).setHome(String.valueOf(hpBean.getO1()));
                    apiData.get(1).setGoal(String.valueOf(hpBean.getO2()));
                    apiData.get(1).setAway(String.valueOf(hpBean.getO3()));
                }
                // Type 3 with a non-empty time t replaces the first-odds, score and current odds
                // of the first row whose time equals t, or appends a new row if none does.
                if (hpBean.getTp() == 3) {
                    if (!TextUtils.isEmpty(hpBean.getLv().getT())) {
                        FlushOddsBean.HpBean.LvBean lvBean = hpBean.getLv();
                        int index = 0;
                        for (index = 0; index < apiData.size(); index++) {
                            LiveHandicapBean scheduleBean = apiData.get(index);
                            if (lvBean.getT().equals(scheduleBean.getTime())) {
                                scheduleBean.setFirst_home(lvBean.getFo1());
                                scheduleBean.setFirst_goal(lvBean.getFo2());
                                scheduleBean.setFirst_away(lvBean.getFo3());
                                scheduleBean.setScore(lvBean.getSc());
                                scheduleBean.setHome(String.valueOf(hpBean.getO1()));
                                scheduleBean.setGoal(String.valueOf(hpBean.getO2()));
                                scheduleBean.setAway(String.valueOf(hpBean.getO3()));
                                break;
                            }
                        }
                        // index reaches size only when the loop ends without a break; for example,
                        // row times ["10", "20"] and t "30" add a third row. Values are stored as
                        // received, without the formatNegated step that parseData applies.
                        if (index == apiData.size()) {
                            LiveHandicapBean bean = new LiveHandicapBean();
                            bean.setFirst_home(lvBean.getFo1());
                            bean.setFirst_goal(lvBean.getFo2());
                            bean.setFirst_away(lvBean.getFo3());
                            bean.setScore(lvBean.getSc());
                            bean.setTime(lvBean.getT());
                            bean.setHome(String.valueOf(hpBean.getO1()));
                            bean.setGoal(String.valueOf(hpBean.getO2()));
                            bean.setAway(String.valueOf(hpBean.getO3()));
                            apiData.add(bean);
                        }
                    } else if (!apiData.isEmpty()) {
                        // Type 3 without a time updates the last row, and is skipped while the
                        // adapter data is empty.
                        apiData.get(apiData.size() - 1).setHome(String.valueOf(hpBean.getO1()));
                        apiData.get(apiData.size() - 1).setGoal(String.valueOf(hpBean.getO2()));
                        apiData.get(apiData.size() - 1).setAway(String.valueOf(hpBean.getO3()));
                    }
                }
                // Runs for every matched entry with hp data, even when its type matched no branch.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
