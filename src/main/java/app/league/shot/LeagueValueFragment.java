/*
 * Displays a league's value ranking in a list topped by an inflated header row. initView reads the
 * league id and season passed from the previous page, attaches a ShotListRefreshListener, creates
 * the adapter once and calls loadData. loadData sends the stored sign and the numeric league id to
 * getRankValue. It turns each element of the returned JSON array into a DataLeagueRankValueBean,
 * sets the list on the adapter, and stops the refresh indicator in onEnd. RankSeasonObserver,
 * registered on the "matchmain" channel, stores any new season and calls loadData.
 */
package app.league.shot;

import message.MessageCenter;

import app.api.ApiClient;
import app.api2.DataApi;
import app.databinding.BaseRefreshListBinding;
import app.adapter3.MultiItemAdapter3;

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

import cn.belrotec.score.module.info.bean.DataLeagueRankValueBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LeagueValueFragment
 */

public class LeagueValueFragment extends BaseFragment<BaseRefreshListBinding> {

    public static final int DEFAULT_VALUE = 0;

    public String leagueId = "";
    public String season = "";
    public MultiItemAdapter3 adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // leagueId must hold an integer string, since loadData parses it with Integer.parseInt and
        // throws NumberFormatException on the empty default.
        leagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        season = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        Integer.parseInt(getValueFromPrePage("DATA_LEAGUE_TYPE"));
        mBinding.refreshLayout.mRefreshListener = new ShotListRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter and header are created only once, so repeated initView calls reuse them
        // instead of adding a second header.
        if (adapter == null) {
            adapter = new MultiItemAdapter3(4);
            View headView = getLayoutInflater().inflate(R.layout.item_data_league_value_head, mBinding.recyclerView, false);
            adapter.setHeaderView(headView);
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.custom_empty_view);
        loadData();
    }

    public final void loadData() {
        int leagueId1 = Integer.parseInt(leagueId);
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String jsonData) throws JSONException {
                List<DataLeagueRankValueBean> list = new ArrayList<>();
                // A JSONException is only logged; setList is not called, so the adapter keeps
                // whatever rows it showed before.
                try {
                    JSONArray arrs = new JSONArray(jsonData);
                    for (int i = 0; i < arrs.length(); i++) {
                        JSONObject jsonObject = arrs.getJSONObject(i);
                        DataLeagueRankValueBean item = JsonParser.fromJsonClass(jsonObject.toString(), DataLeagueRankValueBean.class);
                        list.add(item);
                    }
                    if (adapter != null) {
                        adapter.setList(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
            @Override
            public void onEnd() {
                // The refresh indicator is stopped here, independent of whether parsing in
                // onSuccess succeeded.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity());
        Objects.requireNonNull(apiClient);
        // The sign comes from preferences key "LAST_SGIN", with a single space as fallback.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // The request carries only the sign and the league id; the season is not part of it.
        manager.toSubscribe(manager.create(DataApi.class).getRankValue(sign, leagueId1), subscriber);

    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    public int setFragmentContainerResId() {
        return DEFAULT_VALUE;
    }

    public class RankSeasonObserver extends TabMessageReceiver {

        public RankSeasonObserver() {
            super(1);
        }

        @Override
        public void onSeasonDataUpdate(Object message) {
            String curSeason = (String) message;
            // Only a season different from the stored one triggers loadData; repeating the same
            // season string sends no request.
            if (!season.equals(curSeason)) {
                season = curSeason;
                loadData();
            }
        }
    }

    /**
     * Kept as one field so the same instance is passed to register and unregister.
     */
    public RankSeasonObserver seasonObserver = new RankSeasonObserver();


    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", seasonObserver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain",seasonObserver);
    }


}
