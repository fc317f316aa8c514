/*
 * Displays a league's assist ranking in a list topped by an inflated header row. initView reads
 * the league id and season passed from the previous page, attaches AssistRefreshListener, creates
 * the adapter once, then calls loadData. loadData sends the stored sign, the numeric league id and
 * the season to getRankAssist. It turns each element of the returned JSON array into a
 * DataLeagueAssistBean, hands the list to the adapter, and stops the refresh indicator in onEnd.
 * SeasonObserver, added to the "matchmain" channel through registerMessageReceiver, calls loadData
 * again when a different season arrives.
 */
package app.league.shot;

import message.MessageCenter;

import app.api.ApiClient;
import app.api2.DataApi;
import app.databinding.BaseRefreshListBinding;
import app.football.adapter.MultiTypeListAdapter;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.JsonParser;
import expert.message.TabMessageReceiver;
import ui.page.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.info.bean.DataLeagueAssistBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeagueAssistFragment extends BaseFragment<BaseRefreshListBinding> {

    public static final int DEFAULT_VALUE = 0;

    public String leagueId = "";
    public String season = "";

    public MultiTypeListAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // leagueId must be an integer string: loadData parses it with Integer.parseInt, so the
        // empty default or any non-numeric value throws NumberFormatException there.
        leagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        season = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        Integer.parseInt(getValueFromPrePage("DATA_LEAGUE_TYPE"));
        mBinding.refreshLayout.mRefreshListener = new AssistRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Building the adapter only when it is null keeps one header view across repeated initView
        // calls instead of inflating and adding another.
        if (adapter == null) {
            adapter = new MultiTypeListAdapter(5);
            View headView = getLayoutInflater().inflate(R.layout.item_data_league_assist_head, mBinding.recyclerView, false);
            adapter.setHeaderView(headView);
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.custom_empty_view);
        loadData();
    }

    public final void loadData() {
        int leagueId1 = Integer.parseInt(leagueId);
        ApiClient apiClient = ApiClient.getInstance();
        // The season is copied to a local when the request is built, so a later season change
        // cannot alter a request already made.
        String curSeason = season;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String jsonData) throws JSONException {
                // Each array element becomes one bean. A malformed response is logged and the
                // list is cleared.
                List<DataLeagueAssistBean> list = new ArrayList<>();
                try {
                    JSONArray arrs = new JSONArray(jsonData);
                    for (int i = 0; i < arrs.length(); i++) {
                        JSONObject jsonObject = arrs.getJSONObject(i);
                        DataLeagueAssistBean item =
                                JsonParser.fromJsonClass(jsonObject.toString(), DataLeagueAssistBean.class);
                        list.add(item);
                    }
                    if (adapter != null) {
                        adapter.setList(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (adapter != null) {
                        adapter.setList(new ArrayList<>());
                    }
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stopping the indicator here rather than in onSuccess keeps it independent of
                // whether parsing succeeded.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity());
        Objects.requireNonNull(apiClient);
        // The sign is read from preferences under the key "LAST_SGIN", falling back to a single
        // space; the key must match the spelling used where it is stored.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(DataApi.class).getRankAssist(sign, leagueId1, curSeason), subscriber);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    public int setFragmentContainerResId() {
        return DEFAULT_VALUE;
    }

    public class SeasonObserver extends TabMessageReceiver {

        public SeasonObserver() {
            super(1);
        }

        @Override
        public void onSeasonDataUpdate(Object message) {
            String curSeason = (String) message;
            // A message equal to the current season is ignored, so only an actual change sends a
            // new request; a message that is not a String fails the cast above.
            if (!season.equals(curSeason)) {
                season = curSeason;
                loadData();
            }
        }
    }

    /**
     * One instance is kept in a field so that unregister removes the same object that register
     * added to "matchmain".
     */
    public SeasonObserver seasonObserver = new SeasonObserver();


    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", seasonObserver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain",seasonObserver);
    }
}
