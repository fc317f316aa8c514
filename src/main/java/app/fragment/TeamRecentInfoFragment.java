/*
 * Fragment listing a team's recent matches, with two side filters and a half-time toggle bound to
 * three tabs. initView reads the team and match ids from the previous page and binds the toggles
 * and adapter once. It then sends the recent-match request, whose callback stores recentInfo and
 * calls refreshList. refreshList filters the stored matches by the toggles and copies each kept
 * match into a display bean. It adds team names from the shared cache and the chosen full or
 * half-time lines, then hands the result to the adapter. Each toggle click rebuilds the list from
 * the stored data without sending a new request.
 */
package app.fragment;

import app.adapter.TeamRecentInfoAdapter;

import ui.page.BaseFragment;

import app.util.DateUtils;
import app.util.SportsDataCache;

import app.api2.TeamService;

import app.api.ApiClient;

import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;

import app.prefs.SharedPrefs;

import app.databinding.CheckedTabsBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.team.Bean.TeamRecentInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

public class TeamRecentInfoFragment extends BaseFragment<CheckedTabsBinding> implements View.OnClickListener {
    public TeamRecentInfoAdapter adapter = null;
    public TeamRecentInfoBean recentInfo;
    public String matchId;
    public String teamId;

    public CheckedTextView filterHome;
    public CheckedTextView filterAway;
    public CheckedTextView halfTimeToggle;

    /**
     * Last list built by refreshList; initView hands it to a newly created adapter, and it is null
     * until the first refresh.
     */
    public List<TeamRecentInfoBean.BaseBean> items;
    /**
     * Returns early until response data has arrived. The three toggles are read without null
     * checks, so initView must have bound them first.
     */
    public final void refreshList() {
        if (recentInfo == null) {
            return;
        }

        List<TeamRecentInfoBean.ListBean> list = recentInfo.getList();
        List<TeamRecentInfoBean.BaseBean> items = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            TeamRecentInfoBean.ListBean c = list.get(i);
            // With filterHome checked, only rows whose isZ is not 0 pass; with filterAway checked,
            // only rows whose isZ is not 1 pass; with neither checked, every row passes. For
            // example, a row with isZ 1 passes under filterHome but is dropped under filterAway.
            if ((!filterHome.isChecked() || c.getIsZ() != 0) && (!filterAway.isChecked() || c.getIsZ() != 1)) {
                TeamRecentInfoBean.BaseBean item = new TeamRecentInfoBean.BaseBean();
                // Fills the display bean by converting the source row to a map and back. The
                // names, league and lines are then set explicitly below.
                DateUtils.mapToBean(item, DateUtils.beanToMap(c));
                TeamBean team = SportsDataCache.getInstance().getTeam(c.getHome_id());
                // If the cache lookup returns null, this call throws and the catch sets an empty
                // name, so one unknown team does not stop the whole list.
                try {
                    item.setHome_name(team.getName_cn());
                } catch (Exception e) {
                    item.setHome_name("");
                }
                team = SportsDataCache.getInstance().getTeam(c.getAway_id());
                try {
                    item.setAway_name(team.getName_cn());
                } catch (Exception e) {
                    item.setAway_name("");
                }
                // Every row gets the league short name from the response, not a per-match league.
                item.setName(recentInfo.getLeague().getName_cn_short());
                // The toggle swaps all four let and total fields together, so a row never mixes
                // full-time and half-time figures.
                if (halfTimeToggle.isChecked()) {
                    item.setLet_goal(c.getLet_goal_half());
                    item.setLet_res(c.getLet_res_half());
                    item.setTotal_goal(c.getTotal_goal_half());
                    item.setTotal_res(c.getTotal_res_half());
                } else {
                    item.setLet_goal(c.getLet_goal());
                    item.setLet_res(c.getLet_res());
                    item.setTotal_goal(c.getTotal_goal());
                    item.setTotal_res(c.getTotal_res());
                }
                items.add(item);
            }
        }
        // Stored in the field so that a later initView creating a fresh adapter starts from this
        // list.
        this.items = items;
        adapter.setNewData(items);

        // The empty view is made visible only after data has arrived, so it stays hidden while the
        // request is still pending.
        adapter.getEmptyLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_team_recent_info;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both ids are parsed as integers below, so a missing or non-numeric value throws
        // NumberFormatException before any request is sent.
        matchId = getValueFromPrePage("TEAM_MATCH_ID");
        teamId = getValueFromPrePage("TEAM_TEAM_ID");

        // Each toggle is bound once and starts unchecked: filterHome is the third tab, filterAway
        // the first and the half-time toggle the second. Later initView calls keep the existing
        // views and their states.
        if (filterHome == null) {
            filterHome = mBinding.thirdTab;
            filterHome.setChecked(false);
            filterHome.setOnClickListener(this);
        }

        if (filterAway == null) {
            filterAway = mBinding.firstTab;
            filterAway.setChecked(false);
            filterAway.setOnClickListener(this);
        }

        if (halfTimeToggle == null) {
            halfTimeToggle = mBinding.secondTab;
            halfTimeToggle.setChecked(false);
            halfTimeToggle.setOnClickListener(this);
        }

        // Adapter setup runs once: it adds a header row, then an empty view that starts hidden so
        // it does not show before data arrives.
        if (adapter == null) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new TeamRecentInfoAdapter();
            View adapterHeader = getLayoutInflater().inflate(R.layout.team_recent_info_title, mBinding.recyclerView, false);
            adapter.addHeaderView(adapterHeader);
            mBinding.recyclerView.setAdapter(adapter);
            adapter.setList(items);
            adapter.setEmptyView(R.layout.empty_view);
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        //请求球队近期赛事
        ApiClient apiClient = ApiClient.getInstance();
        int teamIdValue = Integer.parseInt(teamId);
        int matchIdValue = Integer.parseInt(matchId);
        // The callback holds this fragment and fills its recentInfo and list on success.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new TeamRecentInfoCallback(this), getContext());
        Objects.requireNonNull(apiClient);
        // The stored sign, or a single space when none is stored, is sent together with the team
        // and match ids.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
        RetrofitManager serviceManager = RetrofitManager.Holder.INSTANCE;
        // Builds the service call and subscribes; the response arrives through
        // TeamRecentInfoCallback.onSuccess.
        serviceManager.subscribe(serviceManager.getService(TeamService.class).getRecentMatch(sign, teamIdValue, matchIdValue), subscriber);
    }

    @Override
    public void onClick(View v) {
        // Checking filterHome unchecks filterAway, so at most one side filter is on at a time;
        // unchecking filterHome leaves filterAway as it was.
        if (v == filterHome) {
            boolean isChecked = filterHome.isChecked();
            filterHome.setChecked(!isChecked);
            if (!isChecked) {
                filterAway.setChecked(isChecked);
            }
            refreshList();
        }

        if (v == filterAway) {
            boolean isChecked = filterAway.isChecked();
            filterAway.setChecked(!isChecked);
            if (!isChecked) {
                filterHome.setChecked(isChecked);
            }
            refreshList();
        }

        // The half-time toggle is independent of the side filters, and each click redraws the list
        // from recentInfo.
        if (v == halfTimeToggle) {
            halfTimeToggle.setChecked(!halfTimeToggle.isChecked());
            refreshList();
        }
    }
}
