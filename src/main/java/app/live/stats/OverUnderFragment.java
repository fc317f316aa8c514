/*
 * Shows over/under odds for the current match as rows in a RecyclerView and keeps them updated
 * from pushed odds messages. The first rows come from a JSON array, either the constructor
 * parameter, parsed in renderView, or a getLiveOverunder request started in initData. After that,
 * OddsFlushCallback, registered on the "matchmain" channel, edits the adapter's row list in place
 * and refreshes the whole list. Both paths share the adapter field. Pushes that arrive before the
 * adapter exists are ignored, and pushes of types 1 and 2 only take effect once rows 0 and 1
 * exist.
 */
package app.live.stats;

import message.MessageCenter;

import filter.BaseFilter;

import app.api2.MatchApi;
import app.adapter3.MultiItemAdapter;
import app.cache.basket.FootballDataStore;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.JsonParser;
import app.util.SportsDataCache;

import ui.page.BasePage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveOverunderBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class OverUnderFragment extends BasePage {

    /**
     * Created in initData; registerMessageReceiver registers whatever this field holds, so
     * initData has to run before it for a real callback to be registered.
     */
    public OddsFlushCallback oddsCallback;

    public RecyclerView recyclerView;
    public MultiItemAdapter adapter;


    public OverUnderFragment(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void initData() {
        oddsCallback = new OddsFlushCallback(null);
        // The request goes out only when no JSON was given to the constructor; when a parameter
        // was given, renderView parses it instead.
        if (getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ParsedDataCallback(this), getContext());
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager retrofitClient = RetrofitManager.Holder.INSTANCE;
            retrofitClient.toSubscribe(retrofitClient.create(MatchApi.class).getLiveOverunder(sign, matchId), subscriber);
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_space);
    }

    /**
     * Each array element is turned back into a string and parsed on its own into a
     * LiveOverunderBean. The full list replaces the adapter's data only after the whole array has
     * been read, so a JSONException leaves the rows that were shown before unchanged.
     */
    public final void parseData(String json) {
        ArrayList<LiveOverunderBean> mWebsocketBeans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                mWebsocketBeans.add(JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), LiveOverunderBean.class));
            }
            adapter.setNewData(mWebsocketBeans);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void renderView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiItemAdapter(7);
        // The title view is added as an adapter header, so it stays above the data rows and is not
        // one of the items that the push handler indexes into.
        View headerView = getLayoutInflater().inflate(R.layout.goingodds_child_rq_title_fenxi, recyclerView, false);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        // The parameter is parsed here rather than in initData because parseData needs the adapter
        // created just above.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", oddsCallback);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", oddsCallback);
    }

    public class OddsFlushCallback extends BaseFilter {

        /**
         * The callback argument is not stored or used, and initData passes null for it.
         */
        public OddsFlushCallback(ParsedDataCallback callback) {
            super(0);
        }

        @Override
        public void onOddsMessage(Object result) {
            // Only a List payload is handled; its elements are cast to FlushOddsBean without any
            // check.
            if (result == null || !(result instanceof List)) {
                return;
            }
            int matchId = 0;
            // If the current match id cannot be read, the whole message is dropped.
            try {
                matchId = MatchInfoHolder.getInstance().getMatchId();
            } catch (Exception e) {
                return;
            }
            List<FlushOddsBean> oddsBeans = (List<FlushOddsBean>) result;
            int i = 0;
            FlushOddsBean flushOddsBean = null;
            // The scan stops at the first bean whose id equals the current match and logs the home
            // team name of each bean it visits that the "football_allData" store knows.
            for (i = 0; i < oddsBeans.size(); i++) {
                flushOddsBean = oddsBeans.get(i);

                FootballCellInfo info = getBaseData("football_allData", FootballDataStore.class).findAnyMatch(String.valueOf(flushOddsBean.getId()));
                if (info != null) {
                    Log.e("svr.push flush.odds ou", SportsDataCache.getInstance().getTeamName(info.getHome_id()) + ":" + flushOddsBean.getId() + "");
                }
                if (flushOddsBean.getId() == matchId) {
                    break;
                }
            }
            // After the loop, i is below size only when a match was found; for an empty list i
            // stays 0, which equals size, so the null flushOddsBean is never read.
            if (i != oddsBeans.size() && flushOddsBean.getOu() != null) {
                if (adapter == null) {
                    return;
                }
                FlushOddsBean.OuBean ouBean = flushOddsBean.getOu();
                List ouData = adapter.getData();
                // Types 1 and 2 overwrite fixed rows 0 and 1, and are skipped until parseData has
                // filled those rows.
                if (ouBean.getTp() == 1 && ouData.size() > 0) {
                    ((LiveOverunderBean)ouData.get(0)).setUpodds(ouBean.getO1() + "");
                    ((LiveOverunderBean)ouData.get(0)).setGoal(ouBean.getO2() + "");
                    ((LiveOverunderBean)ouData.get(0)).setDownodds(ouBean.getO3() + "");
                }
                if (ouBean.getTp() == 2 && ouData.size() > 1) {
                    ((LiveOverunderBean)ouData.get(1)).setUpodds(ouBean.getO1() + "");
                    ((LiveOverunderBean)ouData.get(1)).setGoal(ouBean.getO2() + "");
                    ((LiveOverunderBean)ouData.get(1)).setDownodds(ouBean.getO3() + "");
                }
                // For type 3 with a non-empty time, the row whose time equals lv.getT() gets its
                // opening odds, score and current odds updated. With an empty time, only the
                // current odds of the last row change.
                if (ouBean.getTp() == 3) {
                    if (!TextUtils.isEmpty(ouBean.getLv().getT())) {
                        FlushOddsBean.OuBean.LvBeanX lvBeanX = ouBean.getLv();
                        int k = 0;
                        for (k = 0; k < ouData.size(); k++) {
                            LiveOverunderBean bean = (LiveOverunderBean) ouData.get(k);
                            // For example, with rows timed "35" and "40", a push for "40" updates
                            // row 1, while a push for "45" matches nothing and leaves k at 2, so a
                            // new row is appended.
                            if (lvBeanX.getT().equals(bean.getTime())) {
                                bean.setFirst_upodds(lvBeanX.getFo1());
                                bean.setFirst_goal(lvBeanX.getFo2());
                                bean.setFirst_downodds(lvBeanX.getFo3());
                                bean.setScore(lvBeanX.getSc());
                                bean.setUpodds(ouBean.getO1() + "");
                                bean.setGoal(ouBean.getO2() + "");
                                bean.setDownodds(ouBean.getO3() + "");
                                break;
                            }
                        }
                        // No row for this time yet: append a new one
                        if (k == ouData.size()) {
                            LiveOverunderBean liveOverunderBean = new LiveOverunderBean();
                            liveOverunderBean.setFirst_upodds(lvBeanX.getFo1());
                            liveOverunderBean.setFirst_goal(lvBeanX.getFo2());
                            liveOverunderBean.setFirst_downodds(lvBeanX.getFo3());
                            liveOverunderBean.setScore(lvBeanX.getSc());
                            liveOverunderBean.setTime(lvBeanX.getT());
                            liveOverunderBean.setUpodds(ouBean.getO1() + "");
                            liveOverunderBean.setGoal(ouBean.getO2() + "");
                            liveOverunderBean.setDownodds(ouBean.getO3() + "");
                            ouData.add(liveOverunderBean);
                        }
                    } else if (!ouData.isEmpty()) {
                        ((LiveOverunderBean)ouData.get(ouData.size() - 1)).setUpodds(ouBean.getO1() + "");
                        ((LiveOverunderBean)ouData.get(ouData.size() - 1)).setGoal(ouBean.getO2() + "");
                        ((LiveOverunderBean)ouData.get(ouData.size() - 1)).setDownodds(ouBean.getO3() + "");
                    }
                }
                // Runs for every message that reached this block, even when no type branch changed
                // a row, and redraws the whole list instead of single rows.
                adapter.notifyDataSetChanged();
            }
        }
    }


}
