/*
 * Shows a league's shot ranking as a list with a header row and an empty view, for one league ID
 * and season. initView reads the league ID, season and type from the previous page, wires up the
 * refresh layout, list and adapter, then calls loadShotData. loadShotData sends the league ID and
 * currentSeason to ApiClient, parses the JSON array reply into beans and hands them to the
 * adapter; onEnd stops the refresh animation. The receiver registered under "matchmain" shares
 * currentSeason with the request and reloads only when a different season arrives.
 */
package app.league.shot;

import message.MessageCenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiItemAdapter;
import app.api.ApiClient;
import app.databinding.BaseRefreshListBinding;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.JsonParser;
import expert.message.TabMessageReceiver;
import ui.page.BaseFragment;

import cn.belrotec.score.module.info.bean.DataLeagueShotBean;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联赛数据列表页，按联赛ID及赛季加载数据，赛季变化时重新加载
 */
public class LeagueShotFragment extends BaseFragment<BaseRefreshListBinding> {
    /**
     * Kept across initView calls and created only while null, so the header view is added once.
     */
    public MultiItemAdapter adapter;

    public String leagueId = "";
    public String currentSeason = "";

    public MatchMessageReceiver matchReceiver=new MatchMessageReceiver();

    public static final int DEFAULT_POSITION=0;
    /**
     * 指定联赛及赛季后，请求数据
     */
    public final void loadShotData() {

        // leagueId must be a numeric string, which initView sets before the first call; otherwise
        // parseInt throws.
        int leagueIdValue = Integer.parseInt(leagueId);
        ApiClient.getInstance().getRankShoot(
                new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) throws JSONException {

                        // A new list is built for each reply.
                        ArrayList<DataLeagueShotBean> resultData = new ArrayList<>();
                        try {

                            // The payload must be a top-level JSON array; a malformed body lands
                            // in the catch below and the list is cleared.
                            JSONArray jsonArray = new JSONArray(data);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // Each element is turned back into a string and mapped onto
                                // DataLeagueShotBean.
                                DataLeagueShotBean bean = JsonParser.fromJsonClass(jsonObject.toString(), DataLeagueShotBean.class);
                                resultData.add(bean);
                            }

                            // The adapter gets the list only after every element has parsed, so a
                            // failure partway through shows an empty list rather than part of one.
                            if (adapter != null) {
                                adapter.setList(resultData);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (adapter != null) {
                                adapter.setList(new ArrayList<>());
                            }
                        }

                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        // Returns false and does nothing else with the error message.
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        // Stops the pull-to-refresh animation when the request ends.
                        mBinding.refreshLayout.finishRefresh();
                    }
                }, getActivity()), leagueIdValue, currentSeason
        );
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        leagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        currentSeason = getValueFromPrePage("DATA_LEAGUE_CURSEASON");

        String leagueTypeInfo = getValueFromPrePage("DATA_LEAGUE_TYPE");
        // DATA_LEAGUE_TYPE must hold an integer string, or parseInt throws here.
        int leagueType = Integer.parseInt(leagueTypeInfo);

        mBinding.refreshLayout.setOnRefreshListener(new ValueRefreshListener(this));

        RecyclerView vp = mBinding.recyclerView;

        vp.setLayoutManager(new LinearLayoutManager(getContext()));

        if (adapter == null) {
            adapter = new MultiItemAdapter(1);

            // Inflated with attachToRoot false, so it is not added to the RecyclerView directly;
            // the adapter shows it as its header.
            View headView = getLayoutInflater().inflate(R.layout.item_data_league_shot_head, mBinding.recyclerView, false);
            adapter.setHeaderView(headView);

        }

        // The adapter is attached each time the view is built, and the empty view is set after
        // that.
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.custom_empty_view);

        // The first load uses the season passed from the previous page.
        loadShotData();
    }

    public class MatchMessageReceiver extends TabMessageReceiver {
        private MatchMessageReceiver() {
            super(1);
        }

        @Override
        public void onSeasonDataUpdate(Object data) {
            // The message payload is expected to be a String; any other type makes the cast throw.
            String season = (String) data;
            // If the season is the one already shown, nothing is reloaded, so repeated messages
            // cause no extra requests.
            if (!currentSeason.equals(season)) {
                currentSeason = season;
                loadShotData();
            }
        }
    }

    @Override
    public void registerMessageReceiver() {
        // Uses the same key and receiver instance as unRegisterMessageReceiver, so the two calls
        // pair up.
        MessageCenter.getInstance().register("matchmain", matchReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", matchReceiver);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

}
