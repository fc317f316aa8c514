/*
 * Shows one over/under odds row per company for the match selected in MatchInfoHolder. initView
 * builds the list and requests the odds with the saved sign and match id, handing the response to
 * a subscriber wrapping OverUnderOddsCallback. showResult turns a list of OddsEntry objects into a
 * header plus one row each and records their companies in oddsItems. While registered under
 * "matchmain", OddsDataCallback patches the shown rows in place from pushed odds for that match.
 * The filter dialog sets selectedNames, which showFilter, the filtered list rebuild and
 * onItemClick all read.
 */
package app.match.analysis;

import message.MessageCenter;

import adapter.OddsListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.api2.MatchApi;

import app.cache.basket.FootballDataStore;

import model.CompanyBean;

import app.comment.ui2.MatchInfoHolder;

import app.databinding.RecyclerBindingBase;

import dialog.MultiSelectDialog;

import filter.BaseFilter;

import entity.ListItem;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.net.ApiClient;

import app.net.OnSuccessAndFaultSub;

import app.odds.OddsEntry;

import ui.page.BaseFragment;

import app.prefs.PrefsHelper;


import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;

import java.util.ArrayList;
import java.util.List;
import java.text.DecimalFormat;
import java.util.Objects;

import net.ybsm.yqds.R;

public class OddsFragment extends BaseFragment<RecyclerBindingBase> implements OnItemClickListener {
    public OddsListAdapter adapter;
    /**
     * Full unfiltered row list built by showResult, header first; the filter builds new lists from
     * it and never changes this list.
     */
    public List<ListItem> displayItems;
    public OddsDataCallback callback = new OddsDataCallback(null);
    public MultiSelectDialog filterDialog;

    /**
     * Companies in row order, rebuilt by showResult; showFilter and onItemClick overwrite their
     * selected and unselected flags in place.
     */
    public List<CompanyBean> oddsItems;
    /**
     * Company names chosen in the filter; an empty list means no filter, so every company counts
     * as selected.
     */
    public List<String> selectedNames = new ArrayList<>();

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Static, with the fragment passed in; its context must be a MatchDetailActivity and initView
     * must already have created the adapter. Flag 2 means empty and 3 filled, and the value is
     * pushed to both the activity and the analysis fragment.
     */
    public static void showResult(OddsFragment subjugator, List entries) {
        final MatchDetailActivity activity = (MatchDetailActivity) subjugator.getContext();
        // An empty result only shows the empty view; displayItems and oddsItems keep whatever they
        // held before.
        if (entries.size() == 0) {
            subjugator.setFlags(2);
            activity.onAppBarOffsetChanged(subjugator.getFlags());
            activity.getAnalysisFragment().setFlags(subjugator.getFlags());
            subjugator.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else {
            subjugator.setFlags(3);
            activity.onAppBarOffsetChanged(subjugator.getFlags());
            activity.getAnalysisFragment().setFlags(subjugator.getFlags());
            // 刷新列表
            subjugator.displayItems = new ArrayList<>();
            // The header item carries an empty string rather than an OddsEntry, so any code
            // reading rows must skip it before casting.
            subjugator.displayItems.add(new ListItem(true, ""));
            // the companies of the rows, for the filter and the index detail screen
            subjugator.oddsItems = new ArrayList<>();
            // Every element must be an OddsEntry; for two entries, displayItems ends with three
            // items and oddsItems with two companies in the same order.
            for (int i = 0; i < entries.size(); i++) {
                Object temp = entries.get(i);
                subjugator.displayItems.add(new ListItem(false, temp));
                subjugator.oddsItems.add(new CompanyBean(((OddsEntry) temp).company_id, ((OddsEntry) temp).company_name));
            }
            // The full list replaces any filtered list that was shown, although selectedNames
            // keeps the earlier choice.
            subjugator.adapter.setList(subjugator.displayItems);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        adapter = new OddsListAdapter(R.layout.live_zq_zs_item, R.layout.live_zq_zs_header);
        adapter.setOnItemClickListener(this);
        mBinding.recyclerView.setAdapter(adapter);
        // When the view is rebuilt after data was already loaded, the rows come back before the
        // new request answers.
        if (displayItems != null) {
            adapter.setNewData(displayItems);
        }
        adapter.setEmptyView(R.layout.custom_empty_view1);
        // The empty view stays hidden until a response shows the list is empty.
        adapter.getEmptyLayout().setVisibility(View.GONE);
        int matchId = MatchInfoHolder.getInstance().getSelectedMatchId();
        app.api.ApiClient requestHelper = app.api.ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OverUnderOddsCallback(this), getContext());
        Objects.requireNonNull(requestHelper);
        // The stored sign defaults to a single space when none is saved; it is sent along with the
        // match id.
        String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        // The call does not wait; the response goes to the subscriber built above.
        apiClient.toSubscribe(apiClient.create(MatchApi.class).getOverunderOdds(lastSign, matchId), subscriber);

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final ListItem item = (ListItem) adapter.getItem(position);
        // Items of type -99 are not odds rows, so a tap on them is ignored.
        if (item.getItemType() == -99) return;
        OddsEntry temp = (OddsEntry) item.data;
        List entries = new ArrayList<>();
        // The tapped row's company is the one the index screen opens on; the companies the filter
        // shows are passed when a filter is selected, all of them otherwise.
        for (CompanyBean company : oddsItems) {
            // Every company except the tapped one is marked unselected; the flags stay on the
            // shared CompanyBean objects.
            company.unselected = !company.name.equals(temp.company_name);
            if (selectedNames.contains(company.name)) {
                entries.add(company);
            }
        }
        // With companies A, B and C and a selection of [A, C], entries is [A, C]; with nothing
        // selected, all three are passed.
        MatchIndexDetailActivity.launch(getContext(), (Activity) getContext(), 2, selectedNames.size() == 0 ? oddsItems : entries);
    }

    @Override
    public void registerMessageReceiver() {
        // The same key and instance are used here and in unRegisterMessageReceiver, so the two
        // calls must pair up.
        MessageCenter.getInstance().register("matchmain", callback);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", callback);
    }

    public class OddsDataCallback extends BaseFilter {

        public OddsDataCallback(OverUnderOddsCallback context) {
            super(0);
        }


        @Override
        public void onNext(Object event) {
            if (event == null) {
                return;
            }
            if (event instanceof List) {
                int matchId;
                // If the selected match id cannot be read, the update is dropped.
                try {
                    matchId = MatchInfoHolder.getInstance().getSelectedMatchId();
                } catch (Exception e) {
                    return;
                }
                List<FlushOddsPageBean> data = (List<FlushOddsPageBean>) event;
                int i = 0;
                FlushOddsPageBean temp = null;
                for (; i < data.size(); i++) {
                    temp = data.get(i);
                    // The cached match is looked up for every element scanned; the result is not used.
                    FootballDataStore cache = OddsFragment.this.getBaseData("football_allData", FootballDataStore.class);
                    cache.findAnyMatch(String.valueOf(temp.getId()));
                    if (temp.getId() == matchId) {
                        break;
                    }
                }
                // i equals the size when no element matched; for an empty list i is 0, so the
                // method returns before temp, still null, is read.
                if (i == data.size() || temp.getOu() == null) {
                    return;
                }
                // Updates can arrive before initView has created the adapter.
                if (adapter == null) {
                    return;
                }
                // The adapter's current data is used, so rows hidden by the filter are not
                // updated.
                List oddsItems = adapter.getData();
                for (int j = 0; j < oddsItems.size(); j++) {
                    final ListItem item = (ListItem) oddsItems.get(j);
                    if (item.isHeader) {
                        continue;// 过滤条目
                    }
                    final OddsEntry stats = (OddsEntry) item.data;
                    // The pushed line of the row's company becomes its current line.
                    for (FlushOddsPageBean.OuBean company : temp.getOu()) {
                        // Each pushed cid is turned into its string form before it is compared
                        // with the row's company_id.
                        if (String.valueOf(company.getCid()).equals(stats.company_id)) {
                            stats.drawOdds = String.valueOf(company.getO1());
                            // Only the second value is formatted, to at most two decimals: 2.0
                            // becomes "2" and 0.8512 becomes "0.85".
                            stats.winRate = new DecimalFormat("#.##").format(company.getO2());
                            stats.drawRate = String.valueOf(company.getO3());
                        }
                    }
                }
                // A single full refresh runs after all rows are patched, because the changed
                // positions are not tracked.
                adapter.notifyDataSetChanged();

            }

        }

    }

    public void showFilter() {
        // The dialog and its listener are created once and reused on later calls.
        if (filterDialog == null) {
            filterDialog = new MultiSelectDialog(getContext());
            filterDialog.onSelectClickListener = new MultiSelectDialog.OnSelectClickListener() {
                @Override
                public void setOnSelectClick(List name) {
                    // The selection is stored even before any rows exist, so later showFilter and
                    // onItemClick calls still use it.
                    selectedNames = name;
                    if (displayItems == null) {
                        return;
                    }
                    // The filter always starts from displayItems, not from the shown list, so
                    // widening a selection brings rows back; rows A, B and C with a selection of
                    // [B] show the header and B.
                    List<ListItem> tmp = new ArrayList<>();
                    for (int i = 0; i < displayItems.size(); i++) {
                        ListItem item = displayItems.get(i);
                        if (item.getItemType() == -99) {
                            tmp.add(item);
                            continue;
                        }
                        OddsEntry entry = (OddsEntry) item.data;
                        List<String> names = selectedNames;
                        if (names.contains(entry.company_name)) {
                            tmp.add(item);
                        }
                    }
                    adapter.setList(tmp);
                }
            };
        }
        // The dialog gets the same CompanyBean objects, with selected taken from selectedNames;
        // when nothing is selected every company is ticked, and with no rows loaded the list is
        // empty.
        List<CompanyBean> companyList;
        if (oddsItems == null) {
            companyList = new ArrayList<>();
        } else {
            companyList = new ArrayList<>();
            for (int i = 0; i < oddsItems.size(); i++) {
                CompanyBean temp = oddsItems.get(i);
                temp.selected = selectedNames.contains(temp.name);
                if (selectedNames.size() == 0) {
                    temp.selected = true;
                }
                companyList.add(temp);
            }
        }
        filterDialog.show(companyList);
    }
}
