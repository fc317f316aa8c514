/*
 * Shows a match's per-company odds as one header item plus one row per company, filled by a
 * request made in initView and kept current by pushed odds updates. initView builds the adapter
 * and, when a match id is available, subscribes a callback bound to this fragment. applyData turns
 * the received odds into listItems and the company list oddsFilterItems. showFilterPopup narrows
 * the visible rows to the companies in selectedKeys, while MessageReceiver, registered under
 * "matchmain", rewrites the odds of matching rows in place. Tapping a row opens the index detail
 * screen with a company list.
 */
package app.match.analysis;

import message.MessageCenter;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.SportsDataCache;

import app.api2.MatchApi;

import app.databinding.RecyclerBindingBase;

import app.comment.ui2.MatchInfoHolder;

import app.net.ApiClient;

import app.net.OnSuccessAndFaultSub;

import app.prefs.PrefsHelper;


import app.cache.basket.FootballDataStore;

import app.odds.OddsBean;

import data.league.adapter.LeagueSectionAdapter;

import ui.page.BaseFragment;

import entity.ListItem;

import app.popup.CompanyFilterPopup;

import model.CompanyBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

public class FootballOddsFragment extends BaseFragment<RecyclerBindingBase> implements OnItemClickListener {
    public LeagueSectionAdapter adapter;
    /**
     * Full unfiltered list from applyData, a header item followed by the odds rows; the filter
     * always rebuilds from it, so a narrowed view can be widened again.
     */
    public List<ListItem> listItems;
    public CompanyFilterPopup filterPopup;
    /**
     * Company ids chosen in the filter popup; while empty, the popup marks every company selected
     * and onItemClick passes the whole company list.
     */
    public List<String> selectedKeys = new ArrayList<>();
    /**
     * One CompanyBean per odds row, in row order; the popup and the index screen get these same
     * objects, whose selected and unselected flags are written here.
     */
    public List<CompanyBean> oddsFilterItems;
    public MessageReceiver messageReceiver = new MessageReceiver();

    /**
     * Receives payloads posted under "matchmain"; only a List, read as FlushOddsPageBean entries,
     * is acted on, and any other payload is dropped.
     */
    public class MessageReceiver extends BaseFilter {
        public MessageReceiver() {
            super(0);
        }

        @Override
        public void onNext(Object payload) {
            int cellIndex;

            if (payload == null) {
                return;
            }

            if (payload instanceof List) {
                int match_id;
                // Without a current match id no entry can be matched, so the push is ignored.
                try {
                    match_id = MatchInfoHolder.getInstance().getMatchId();

                } catch (Exception e) {
                    return;
                }
                List<FlushOddsPageBean> mItems = (List<FlushOddsPageBean>) payload;

                // Look for the pushed entry of the current match
                cellIndex = 0;
                FlushOddsPageBean flush_item = null;
                // Stops at the first entry whose id equals match_id; the team-name log runs for
                // each entry scanned up to that point.
                while (cellIndex < mItems.size()) {
                    flush_item = mItems.get(cellIndex);
                    FootballCellInfo item = getBaseData("football_allData", FootballDataStore.class).findAnyMatch(String.valueOf(flush_item.getId()));
                    if (item != null) {
                        Log.e("svr.push footbal team", SportsDataCache.getInstance().getTeamName(item.getHome_id()) + ":" + String.valueOf(flush_item.getId()));
                    }
                    if (flush_item.getId() == match_id) {
                        break;
                    }
                    cellIndex++;
                }

                // cellIndex equal to the size means no entry matched; that check comes first, so
                // an empty list returns before the still-null flush_item is read.
                if (cellIndex == mItems.size() || flush_item.getHp() == null) {
                    return;
                }

                BaseQuickAdapter adapter = FootballOddsFragment.this.adapter;
                if (adapter == null) {
                    return;
                }
                List items = adapter.getData();
                // Walks the adapter's current data, which after filtering holds only the chosen
                // rows; header items carry no OddsBean and are skipped.
                for (int i = 0; i < items.size(); i++) {
                    ListItem listItem = (ListItem) items.get(i);
                    if (listItem.isHeader) {
                        continue;
                    }
                    OddsBean oddsBean = (OddsBean) listItem.data;
                    // The pushed line of the row's company becomes its current line.
                    for (FlushOddsPageBean.HpBean hpBean : flush_item.getHp()) {
                        if (String.valueOf(hpBean.getCid()).equals(oddsBean.company_id)) {
                            oddsBean.drawOdds = String.valueOf(hpBean.getO1());
                            // o2 is rounded to at most two decimals, so 1.857 becomes "1.86" and
                            // 2.0 becomes "2"; o1 and o3 are stored as given. If several pushed
                            // lines share a company id, the last one wins.
                            oddsBean.winRate = new DecimalFormat("#.##").format(hpBean.getO2());
                            oddsBean.drawRate = String.valueOf(hpBean.getO3());
                        }
                    }
                }

                // The fields were changed in place, so the whole list is redrawn.
                FootballOddsFragment.this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }


    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        adapter = new LeagueSectionAdapter(R.layout.live_zq_zs_item, R.layout.live_zq_zs_header, 2);
        mBinding.recyclerView.setAdapter(adapter);
        // Reuses rows built by an earlier applyData when the view is created again.
        if (listItems != null) {
            adapter.setNewData(listItems);
        }
        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view1);
        // The empty view stays hidden until applyData receives no odds.
        adapter.getEmptyLayout().setVisibility(View.GONE);

        int match_id;
        try {
            match_id = MatchInfoHolder.getInstance().getMatchId();
        } catch (Exception e) {
            return;
        }

        app.api.ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new FootballOddsCallback(this), getContext());
        // The stored sign falls back to a single space when none was saved.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = ApiClient.serviceCache;
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        // The response goes to a FootballOddsCallback holding this fragment.
        apiClient.subscribe(apiClient.createService(MatchApi.class).getOddsHandicap(sign, match_id), subscriber);
    }

    /**
     * The host must be a MatchDetailActivity, since the context is cast to it. Flag value 2 is set
     * for an empty result and 3 otherwise, and the same value is passed to the activity and its
     * analysis fragment.
     */
    public static void applyData(FootballOddsFragment footballOddsFragment, List data) {
        MatchDetailActivity activity = (MatchDetailActivity) footballOddsFragment.getContext();
        if (data.size() == 0) {
            footballOddsFragment.setFlags(2);
            activity.onAppBarOffsetChanged(footballOddsFragment.getFlags());
            activity.getAnalysisFragment().setFlags(footballOddsFragment.getFlags());
            // Returns with listItems and oddsFilterItems left as they were.
            footballOddsFragment.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            return;
        }

        footballOddsFragment.setFlags(3);
        activity.onAppBarOffsetChanged(footballOddsFragment.getFlags());
        activity.getAnalysisFragment().setFlags(footballOddsFragment.getFlags());
        footballOddsFragment.listItems = new ArrayList<>();
        // One header item leads, so three odds give four list items and three companies; a company
        // is added for each row, repeats included.
        footballOddsFragment.listItems.add(new ListItem(true, ""));
        // the companies of the rows, for the filter and the index detail screen
        footballOddsFragment.oddsFilterItems = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            footballOddsFragment.listItems.add(new ListItem(false, data.get(i)));
            footballOddsFragment.oddsFilterItems.add(new CompanyBean(((OddsBean) data.get(i)).company_id, ((OddsBean) data.get(i)).company_name));
        }
        // Shows every row; selectedKeys is not applied here.
        footballOddsFragment.adapter.setList(footballOddsFragment.listItems);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ListItem listItem = (ListItem) adapter.getItem(position);
        // Items of type -99 carry no OddsBean and open nothing; the filter keeps them in every
        // selection as well.
        if (listItem.getItemType() == -99) {
            return;
        }
        OddsBean info = (OddsBean) listItem.data;
        List<CompanyBean> items = new ArrayList();
        // The tapped row's company is the one the index screen opens on; without a selection the
        // whole filter list is passed on, else the chosen companies
        for (CompanyBean company : oddsFilterItems) {
            // Only the tapped row's company ends with unselected false; the flags stay on the
            // shared CompanyBean objects, and the chosen companies keep the order of
            // oddsFilterItems.
            company.unselected = !company.companyId.equals(info.company_id);
            if (selectedKeys.contains(company.companyId)) {
                items.add(company);
            }
        }
        MatchIndexDetailActivity.launch(getContext(), (Activity) getContext(), 0,
                selectedKeys.size() == 0 ? oddsFilterItems : items);
    }

    /**
     * Creates the popup once and reuses it; each call re-marks oddsFilterItems against
     * selectedKeys before showing them.
     */
    public void showFilterPopup() {
        if (filterPopup == null) {
            // The popup reports the chosen companies by id, the value selectedKeys is matched against below.
            (filterPopup = new CompanyFilterPopup(getContext()) {
                @Override
                public String valueOf(CompanyBean company) {
                    return company.companyId;
                }
            }).onSelectClickListener = new CompanyFilterPopup.OnSelectClickListener() {
                @Override
                public void setOnSelectClick(List selectKeys) {
                    // The popup's list itself becomes the new selection.
                    selectedKeys = selectKeys;
                    if (FootballOddsFragment.this.listItems == null) {
                        return;
                    }
                    List<ListItem> listItems = new ArrayList();
                    // Rebuilds from the full listItems: -99 items always stay, rows stay when
                    // their company id was chosen. With rows A, B, C and selection [A, C] the
                    // adapter shows the header, A and C; an empty selection leaves only the
                    // header.
                    for (int j = 0; j < FootballOddsFragment.this.listItems.size(); j++) {
                        ListItem item = FootballOddsFragment.this.listItems.get(j);
                        if (item.getItemType() == -99) {
                            listItems.add(item);
                        } else {
                            OddsBean oddsBean = (OddsBean) item.data;
                            if (selectedKeys.contains(oddsBean.company_id)) {
                                listItems.add(item);
                            }
                        }
                    }
                    adapter.setList(listItems);
                }
            };
        }
        List<CompanyBean> items = new ArrayList();
        // Before applyData has run, the popup opens with no companies.
        if (oddsFilterItems != null) {
            for (int i = 0; i < oddsFilterItems.size(); i++) {
                CompanyBean filtItem = oddsFilterItems.get(i);
                filtItem.selected = selectedKeys.contains(filtItem.companyId);
                // Nothing chosen yet means every company is selected
                if (selectedKeys.size() == 0) {
                    filtItem.selected = true;
                }

                items.add(filtItem);
            }
        }
        filterPopup.show(items);
    }

    @Override
    public void registerMessageReceiver() {
        // Added and removed under the same "matchmain" key, paired with unRegisterMessageReceiver.
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }
}
