/*
 * Shows expert hot matches in one recycler view with two header tabs. The hot tab (type 1) loads a
 * flat list and the time tab (type 2) loads a today/tomorrow tree; both come from getExpertHot,
 * and each tab swaps its own adapter into the view. Data is not loaded directly: checking a radio
 * button calls loadTypeData. The raw responses are kept so that the filter popup can re-filter
 * without a new request, and both views run each bean through fillLeagueInfo and passesFilter.
 * Star clicks send a focus request and update footballData, and a "matchmain" message flips the
 * attach flag of the matching row.
 */
package expert.rank;

import message.MessageCenter;

import filter.BaseFilter;

import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import app.adapter3.ExpertMultiTypeAdapter;
import app.adapter3.MultiItemAdapter3;
import app.api.ApiClient;
import app.api2.ExpertRankApi;
import app.cache.basket.FootballDataStore;
import app.databinding.CheckLayoutBinding;
import app.dialog.FilterPopup;

import filter.PointFilterItem;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.JsonParser;
import app.util.SportsDataCache;
import ui.page.BaseFragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.module.expert.bean.ExpertHotTreeBean;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ExpertHotFragment extends BaseFragment<CheckLayoutBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnItemChildClickListener, OnItemClickListener {


    public TextView filterView;

    public RadioButton hotRadio;
    public RadioButton timeRadio;
    public MultiItemAdapter3 hotAdapter;
    public ExpertMultiTypeAdapter treeAdapter;
    /**
     * Unfiltered hot-tab response. Each filter pass builds a new list from this copy, so clearing
     * the filter brings every row back.
     */
    public List<ExpertHotByHotBean> hotList;
    /**
     * Unfiltered time-tab response, rebuilt into tree nodes on each filter change.
     */
    public ExpertHotTreeBean treeData;
    /**
     * Type last passed to loadTypeData. When the view is rebuilt, initView re-checks the time tab
     * for 2 and the hot tab for any other value.
     */
    public int currentType;




    /**
     * Match store read in initView under the football_allData key. loadMoreEvents looks matches up
     * in it and toggles their focus.
     */
    public FootballDataStore footballData;


    public static final int DEFAULT_STATE = 0;
    @Override
    public int setFragmentLayoutRes() {
        return R.layout.layout_expert_baseview;

    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);

    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertHotFragment", "initView: ");
        // The store is fetched here, so the star-click path depends on initView having run first.
        footballData = getBaseData("football_allData", FootballDataStore.class);
        View headerView = getLayoutInflater().inflate(R.layout.item_expert_hot_header, mBinding.leftLayout,false);
        mBinding.leftLayout.addView(headerView);
        mBinding.refreshLayout.mRefreshListener = new ExpertRefreshListener(this);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapters are created only when their fields are null. A rebuilt view reuses the same
        // instances with their listeners already set.
        if (hotAdapter == null) {
            hotAdapter = new MultiItemAdapter3(0);
            hotAdapter.setOnItemChildClickListener(this);
            hotAdapter.setOnItemClickListener(this);
            // btn_star taps are routed to onItemChildClick, where they become focus requests.
            hotAdapter.addChildClickViewIds(R.id.btn_star);
        }
        if (treeAdapter == null) {
            treeAdapter = new ExpertMultiTypeAdapter();
            treeAdapter.setOnItemChildClickListener(this);
            treeAdapter.addChildClickViewIds(R.id.btn_star);
        }

        hotRadio = headerView.findViewById(R.id.tv_hot);
        hotRadio.setOnCheckedChangeListener(this);
        timeRadio = headerView.findViewById(R.id.tv_time);
        timeRadio.setOnCheckedChangeListener(this);

        filterView = headerView.findViewById(R.id.tv_filter);
        filterView.setOnClickListener(this);
        // Both branches do the same thing. On the first pass the hot tab is checked, which loads
        // type 1 through onCheckedChanged. Later passes check the tab stored in currentType, which
        // reloads that tab.
        if (savedInstanceState == null) {
            if (!initialChecked) {
                initialChecked = true;
                hotRadio.setChecked(true);
                hotRadio.setPressed(true);
            } else {
                (currentType == 2 ? timeRadio : hotRadio).setChecked(true);
            }
        } else {
            if (!initialChecked) {
                initialChecked = true;
                hotRadio.setChecked(true);
                hotRadio.setPressed(true);
            } else {
                (currentType == 2 ? timeRadio : hotRadio).setChecked(true);
            }
        }

    }

    /**
     * Set after the first check of the hot tab and never reset in this class. It keeps initView
     * and onRepeatVisible from forcing the hot tab back over the user's choice.
     */
    public boolean initialChecked = false;

    @Override
    public void onInvisible() {

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one radio loads its data, restyles both tabs and unchecks the other radio. That
        // uncheck fires this listener again with isChecked false, which both branches ignore, so
        // the calls do not loop.
        if (buttonView == hotRadio && isChecked) {
            loadTypeData(1);
            updateTabStyle(buttonView);
            timeRadio.setChecked(false);
        }
        if (buttonView == timeRadio && isChecked) {
            loadTypeData(2);
            updateTabStyle(buttonView);
            hotRadio.setChecked(false);
        }
    }


    public FilterPopup filterPopup;
    public ArrayList<PointFilterItem> filterItems;

    @Override
    public void onClick(View v) {
        if (v == filterView) {
            // The popup and its callback are created on the first filter click and reused after
            // that.
            if (filterPopup == null) {
                filterPopup = new FilterPopup(getActivity());
                // The callback re-filters the cached data of whichever tab is checked, without a
                // new request. If that tab's data has not loaded yet, nothing is re-filtered here
                // and the filter is applied when the data arrives.
                filterPopup.callback = new FilterPopup.FilterCallback() {
                    @Override
                    public void onChange(ArrayList<PointFilterItem> filterList) {
                        // Stored so that data arriving later through loadTypeData is filtered with
                        // the same selection.
                        filterItems = filterList;
                        if (hotRadio.isChecked()) {
                            if (hotList != null) {
                                hotAdapter.setList(filterHotList(hotList));
                            }
                        } else if (timeRadio.isChecked() && treeData != null) {
                            treeAdapter.setList(buildTreeItems(treeData));
                        }
                    }
                };

            }
            FilterPopup filterPopup = ExpertHotFragment.this.filterPopup;
            // The popup drops down below the fragment's container view.
            View view = getContainerView();
            // The filter view toggles the popup: a click while it is showing closes it.
            if (!filterPopup.isShowing()) {
                filterPopup.showAsDropDown(view);
            } else {
                filterPopup.dismiss();
            }

        }
    }

    /**
     * Returns true when the filter list is null or nothing in it is selected. Otherwise the bean
     * passes if any selected option matches. Index 0 needs is_super equal to "1"; indexes 1, 2 and
     * 3 need lottery_type bits 1, 4 and 2; index 4 needs a non-super bean with none of those three
     * bits. Once anything is selected, the list must hold at least five items.
     */
    public final boolean passesFilter(ExpertHotByHotBean bean) {
        if (filterItems == null) {
            return true;
        }
        int i = 0;
        while (i < filterItems.size()&& !filterItems.get(i).selected) i++;
        // nothing selected: every item passes
        if (i == filterItems.size()) {
            return true;
        }
        // Example: lottery_type 5 has bits 1 and 4. With only index 2 selected, 5 & 4 equals 4 and
        // the bean passes. With only index 3 selected, 5 & 2 equals 0 and it is dropped. Index 4
        // accepts lottery_type 0 or 8 when is_super is not "1".
        return (filterItems.get(0).selected && "1".equals(bean.getIs_super()))
                || (filterItems.get(1).selected && (bean.getLottery_type() & 1) == 1)
                || (filterItems.get(2).selected && (bean.getLottery_type() & 4) == 4)
                || (filterItems.get(3).selected && (bean.getLottery_type() & 2) == 2)
                || (filterItems.get(4).selected && !"1".equals(bean.getIs_super())
                && (bean.getLottery_type() & 1) != 1
                && (bean.getLottery_type() & 2) != 2
                && (bean.getLottery_type() & 4) != 4);
    }

    /**
     * Returns a new list in the input order and leaves the input list unchanged. League info is
     * filled in before filtering because options 0 and 4 read is_super. The fill writes into the
     * shared bean, so later passes skip the lookup once it has succeeded.
     */
    public final List<ExpertHotByHotBean> filterHotList(List<ExpertHotByHotBean> list) {
        ArrayList<ExpertHotByHotBean> filteredList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ExpertHotByHotBean hotBean = list.get(i);
            if (TextUtils.isEmpty(hotBean.getIs_super())){
                fillLeagueInfo(hotBean);
            }
            if (passesFilter(hotBean)) {
                filteredList.add(hotBean);
            }
        }
        return filteredList;
    }


    /**
     * Always returns exactly two expanded groups, today first and then tomorrow, and adds a group
     * even when none of its beans pass. Each group's count is its number of filtered children. For
     * example, three today beans with one passing give a today group holding one DataWrapper and a
     * count of 1.
     */
    public final List<BaseNode> buildTreeItems(ExpertHotTreeBean bean) {
        ArrayList<BaseNode> result = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ArrayList<BaseNode> children = new ArrayList<>();
            List<ExpertHotByHotBean> hotBeans = (i == 0) ? bean.getToday() : bean.getTomorrow();
            for (int j = 0; j < hotBeans.size(); j++) {
                ExpertHotByHotBean hotBean = hotBeans.get(j);
                if (TextUtils.isEmpty(hotBean.getIs_super())){
                    fillLeagueInfo(hotBean);
                }
                if (passesFilter(hotBean)) {
                    children.add(new DataWrapper(hotBean));
                }
            }
            String label = (i == 0) ? "今天" : "明天";
            int itemCount = children.size();
            BaseExpandNode group = new GroupItem(children,  label, itemCount);
            group.setExpanded(true);
            result.add(group);
        }
        return result;
    }

    /**
     * Looks the league up in the shared cache by league_id. If the league is unknown, the bean is
     * left as it was and is looked up again on the next filter pass.
     */
    public final void fillLeagueInfo(ExpertHotByHotBean hotBean) {
        LeagueBean leagueInfo = SportsDataCache.getInstance().getLeague(hotBean.getLeague_id());
        if (leagueInfo != null) {
            hotBean.setIs_super(leagueInfo.getIs_super());
            hotBean.setLeague_name(leagueInfo.getName_nomal());
        }
    }

    /**
     * The given tab gets bold text and its "_on" background, and the other tab gets normal text
     * and the plain background, so the look always follows the tab last passed in.
     */
    public final void updateTabStyle(View tab) {
        hotRadio.setTypeface(tab == hotRadio ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        hotRadio.setBackgroundResource(tab == hotRadio ? R.drawable.shape_btn_zj_op_select_odds_left_on : R.drawable.shape_btn_zj_op_select_odds_left);
        timeRadio.setTypeface(tab == timeRadio ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        timeRadio.setBackgroundResource(tab == timeRadio ? R.drawable.shape_btn_zj_op_select_odds_right_on : R.drawable.shape_btn_zj_op_select_odds_right);
    }

    /**
     * currentType is set before the request is sent. The response is handled according to the type
     * captured here, not the tab checked when it arrives, so each success installs the adapter for
     * its own type.
     */
    public final void loadTypeData(final int type) {
        currentType =type;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {


            @Override
            public void onEnd() {
                // The refresh spinner is stopped both here and in onSuccess, so it ends whether or
                // not the call succeeds.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String json) throws JSONException {
                mBinding.refreshLayout.finishRefresh();
                if (type == 1) {
                    ArrayList<ExpertHotByHotBean> data = new ArrayList<>();
                    try {
                        // Each array element is parsed on its own. A JSONException skips the
                        // assignments below, so hotList and the adapter keep their previous
                        // contents.
                        JSONArray jsonArray = new JSONArray(json);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            data.add(JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), ExpertHotByHotBean.class));
                        }
                        hotList = data;
                        // The recycler view is switched to this tab's adapter before the filtered
                        // list is set, and the empty view covers a response whose rows are all
                        // filtered out.
                        mBinding.recyclerView.setAdapter(hotAdapter);
                        hotAdapter.setEmptyView(R.layout.custom_empty_view);
                        hotAdapter.setList(filterHotList(data));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (type == 2) {
                    // For the time tab the whole body is parsed as one tree bean and kept
                    // unfiltered in treeData.
                    ExpertHotTreeBean treeBean = JsonParser.fromJsonClass(json, ExpertHotTreeBean.class);
                    treeData = treeBean;
                    mBinding.recyclerView.setAdapter(treeAdapter);
                    treeAdapter.setEmptyView(R.layout.custom_empty_view);

                    treeAdapter.setList(buildTreeItems(treeBean));
                }


            }

            @Override
            public boolean onFault(String str) {
                return false;
            }
        }, getContext());
        // The stored sign, or a single space if none is stored, is sent along with the tab type.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ExpertRankApi.class).getExpertHot(sign, type), subscriber);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        
        // In the tree adapter a position can be a group header, so only DataWrapper nodes are
        // treated as matches. Entering a match opens its detail page with source "2".
        if (view.getId() == R.id.iv_right_enter) {
            if (adapter == hotAdapter) {
                ExpertHotByHotBean hotBean = (ExpertHotByHotBean) hotAdapter.getItem(position);
                MatchDetailActivity.startMatch(getActivity(), getContainerActivity(), hotBean.getId(), "2");
            } else if (adapter == treeAdapter) {
                BaseNode item = treeAdapter.getItem(position);
                if (item instanceof DataWrapper) {
                    ExpertHotByHotBean hotBean = (ExpertHotByHotBean) ((DataWrapper) item).data;
                    MatchDetailActivity.startMatch(getActivity(), getContainerActivity(), hotBean.getId(), "2");
                }
            }
        }

        // The star asks for the opposite of the current attach state: an attached bean (is_attach
        // 1) sends force 2, and any other value sends force 1. The id must parse as an int.
        if (view.getId() == R.id.btn_star) {
            if (adapter == hotAdapter) {
                ExpertHotByHotBean hotBean = (ExpertHotByHotBean) hotAdapter.getItem(position);
                boolean attached = hotBean.getIs_attach() == 1;
                loadMoreEvents(Integer.parseInt(hotBean.getId()), attached ? 2 : 1);
            } else if (adapter == treeAdapter) {
                BaseNode item = treeAdapter.getItem(position);
                if (item instanceof DataWrapper) {
                    ExpertHotByHotBean hotBean = (ExpertHotByHotBean) ((DataWrapper) item).data;
                    boolean attached = hotBean.getIs_attach() == 1;
                    loadMoreEvents(Integer.parseInt(hotBean.getId()), attached ? 2 : 1);
                }
            }
        }
    }


    /**
     * A row click opens the match detail page with source "3". In the tree adapter, group-header
     * positions are skipped by the instanceof check.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        if (adapter == hotAdapter) {
            ExpertHotByHotBean hotBean = (ExpertHotByHotBean) hotAdapter.getItem(position);
            MatchDetailActivity.startMatch(getActivity(), getContainerActivity(), hotBean.getId(), "3");
        } else if (adapter == treeAdapter) {
            BaseNode item = treeAdapter.getItem(position);
            if (item instanceof DataWrapper) {
                DataWrapper itemNode = (DataWrapper) item;
                ExpertHotByHotBean hotBean = (ExpertHotByHotBean) itemNode.data;
                MatchDetailActivity.startMatch(getActivity(), getContainerActivity(), hotBean.getId(), "3");
            }
        }
    }

    /**
     * Handles a String message as a match id. It flips is_attach on the first row with that id in
     * each adapter and redraws only that row; messages of any other type are ignored.
     */
    public class MessageReceiver extends BaseFilter {

        public MessageReceiver() {
            super(0);
        }

        @Override
        public void onListChanged(Object message) {
            if (message instanceof String) {
                String matchId = (String) message;
                // The hot loop uses break rather than return so that the tree adapter is still
                // searched afterwards.
                if (hotAdapter != null) {
                    for (int i = 0; i < hotAdapter.getItemCount(); i++) {
                        ExpertHotByHotBean data = (ExpertHotByHotBean) hotAdapter.getItem(i);
                        if (data.getId().equals(matchId)) {
                            data.setIs_attach(data.getIs_attach() == 1 ? 0 : 1);
                            hotAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                if (treeAdapter != null) {
                    for (int i = 0; i < treeAdapter.getItemCount(); i++) {
                        BaseNode nodeData = treeAdapter.getItem(i);
                        if (nodeData instanceof DataWrapper) {
                            ExpertHotByHotBean hotBean = (ExpertHotByHotBean) ((DataWrapper) nodeData).data;
                            if (hotBean.getId().equals(matchId)) {
                                hotBean.setIs_attach(hotBean.getIs_attach() == 1 ? 0 : 1);
                                treeAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Created together with the fragment, so the same receiver object is passed to register and
     * unregister.
     */
    public ExpertHotFragment.MessageReceiver messageReceiver = new ExpertHotFragment.MessageReceiver();



    /**
     * Sends the focus request for a match. On success, if the store holds the match, the returned
     * events are inserted before its last event, or at the front if it has none. For example, with
     * four existing events the new ones go in at index 3. The focus toggle runs even when the
     * store lacks the match or the event list fails to parse.
     */
    public final void loadMoreEvents(final int id, final int force) {
        ApiClient.getInstance().queryList(id, force, 1, new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(String json) throws JSONException {
                FootballCellInfo footballCellInfo = footballData.findAnyMatch(id + "");
                if (footballCellInfo != null) {
                    List<FootballScheduleEvent> cellEvents = footballCellInfo.getFootballScheduleEvent();
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        List<FootballScheduleEvent> newEvents = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            newEvents.add(JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), FootballScheduleEvent.class));
                        }
                        cellEvents.addAll(cellEvents.size() == 0 ? 0 : cellEvents.size() - 1, newEvents);
                    } catch (JSONException e) {
                        // malformed event list is ignored
                    }
                }
                // force 1 (attach) becomes 1 and any other force (2, detach) becomes 0, and the
                // result is stored on a fresh cell that carries only the id and the force.
                int finalForce = force == 1 ? 1 : 0;
                FootballCellInfo cellInfo = new FootballCellInfo();
                cellInfo.setForce(finalForce);
                cellInfo.setId(id + "");
                footballData.toggleFocus(cellInfo);
            }

            @Override
            public boolean onFault(String str) {
                return false;
            }
        }, getContainerActivity(), false));

    }


    /**
     * Because of the initialChecked guard, coming back to this page never reloads the data or
     * changes the tab the user picked.
     */
    @Override
    public void onRepeatVisible() {
        Log.e("ExpertHotFragment", "onRepeatVisible: ");
        if (!initialChecked) {
            initialChecked = true;
            hotRadio.setChecked(true);
            hotRadio.setPressed(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
