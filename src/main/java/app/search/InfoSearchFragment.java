/*
 * Shows a list of football matches for a search and keeps its rows current from live messages on
 * the "matchmain" channel. The host assigns items, and initView loads them into a
 * FootballLiveAdapter, then calls refreshList to copy the latest fields from the shared
 * FootballDataStore onto matching rows. The inner MatchMessageReceiver finds rows by match id and
 * redraws them: flush, live score and list-change messages update single rows, and refresh
 * messages rerun refreshList. Taps on a row or its child views open the match detail screen or
 * send a follow request.
 */
package app.search;

import message.MessageEvent;

import message.MessageCenter;

import filter.BaseFilter;

import app.api.ApiClient;
import app.cache.basket.FootballDataStore;
import app.databinding.FrameRecyclerBinding;
import app.expert2.ScheduleIdBuilder;
import app.expert2.ScheduleIdFormatter;
import app.net.OnSuccessAndFaultSub;
import app.util.DateUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.search.ScheduleEventCallback;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.ybsm.yqds.R;

import entity.ListItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import football.live.tip.FootballLiveAdapter;
import ui.page.BaseFragment;

public class InfoSearchFragment extends BaseFragment<FrameRecyclerBinding> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Created once and kept across initView calls, so list state survives the view being rebuilt.
     */
    public FootballLiveAdapter adapter;
    public FootballDataStore footballData;
    /**
     * Search results supplied from outside before initView; when null the list starts empty.
     */
    public List<ListItem> items;
    /**
     * Registered and unregistered under "matchmain"; the same instance must be used for both so
     * that unregister removes it.
     */
    public MatchMessageReceiver messageReceiver = new MatchMessageReceiver(null);

    /**
     * Turns channel messages into row updates; each handler does nothing until the adapter exists,
     * and the constructor ignores its callback argument.
     */
    public class MatchMessageReceiver extends BaseFilter {
        public MatchMessageReceiver(ScheduleEventCallback scheduleEventCallback) {
            super(0);
        }

        @Override
        public void onFlushMatch(Object obj) {
            if (InfoSearchFragment.this.adapter != null) {
                FlushMatchBean flushMatchBean = (FlushMatchBean) obj;
                if (!flushMatchBean.isbAllUpdate()) {
                    // When only some matches changed, the flushed match's id is built and the
                    // first non-header row with that id is redrawn in full.
                    String strAppendScheduleId = ScheduleIdFormatter.appendScheduleId(flushMatchBean, new StringBuilder(), "");
                    for (int i = 0; i < InfoSearchFragment.this.adapter.getData().size(); i++) {
                        ListItem listItem = (ListItem) InfoSearchFragment.this.adapter.getData().get(i);
                        if (!listItem.isHeader && strAppendScheduleId.equals(((FootballCellInfo) listItem.data).getId())) {
                            // Adapter data indexes exclude header views, so the header count is
                            // added to get the RecyclerView position.
                            InfoSearchFragment.this.adapter.notifyItemChanged(InfoSearchFragment.this.adapter.getHeaderLayoutCount() + i);
                            return;
                        }
                    }
                    return;
                }
                // A full update is not handled here; a "refreshlist" event is posted on the
                // channel instead.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.type = "refreshlist";
                MessageCenter.getInstance().post("matchmain", messageEvent);
            }
        }

        @Override
        public void onLiveScore(Object obj) {
            if (InfoSearchFragment.this.adapter != null) {
                // The first matching row gets payload 902, a partial rebind instead of a full
                // redraw; a score for a match not in the list is ignored.
                String strAppendScheduleId = ScheduleIdBuilder.appendScheduleId((LiveScoreBean) obj, new StringBuilder(), "");
                for (int i = 0; i < InfoSearchFragment.this.adapter.getData().size(); i++) {
                    ListItem listItem = (ListItem) InfoSearchFragment.this.adapter.getData().get(i);
                    if (!listItem.isHeader && strAppendScheduleId.equals(((FootballCellInfo) listItem.data).getId())) {
                        InfoSearchFragment.this.adapter.notifyItemChanged(InfoSearchFragment.this.adapter.getHeaderLayoutCount() + i, 902);
                        return;
                    }
                }
            }
        }

        @Override
        public void onRefresh(Object obj) {
            if (InfoSearchFragment.this.adapter != null) {
                InfoSearchFragment.this.refreshList();
            }
        }

        @Override
        public void onListChanged(Object obj) {
            if (InfoSearchFragment.this.adapter != null && (obj instanceof String)) {
                String matchId = (String) obj;
                for (int i = 0; i < InfoSearchFragment.this.adapter.getData().size(); i++) {
                    ListItem listItem = (ListItem) InfoSearchFragment.this.adapter.getData().get(i);
                    // Unlike the handlers above, this loop does not stop at the first hit, so
                    // every row with the id gets both payloads 900 and 901.
                    if (!listItem.isHeader && matchId.equals(((FootballCellInfo) listItem.data).getId())) {
                        InfoSearchFragment.this.adapter.notifyItemChanged(InfoSearchFragment.this.adapter.getHeaderLayoutCount() + i, 900);
                        InfoSearchFragment.this.adapter.notifyItemChanged(InfoSearchFragment.this.adapter.getHeaderLayoutCount() + i, 901);
                    }
                }
            }
        }
    }

    /**
     * Sorts the store's match list in place and copies each stored match's fields onto the adapter
     * row with the same id; rows keep their adapter order, and stored matches with no row are
     * skipped.
     */
    public void refreshList() {
        List<FootballCellInfo> list = this.footballData.allMatches;
        // Matches in state 3 are ordered by start time; otherwise by state, highest first
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object obj, Object obj2) {
                FootballCellInfo footballCellInfo = (FootballCellInfo) obj;
                FootballCellInfo footballCellInfo2 = (FootballCellInfo) obj2;
                // For example, states 1 and 3 give 3 - 1 = 2, so the state-3 match comes first;
                // two state-3 matches starting at 100 and 200 give 100 - 200 = -100, so the
                // earlier one leads.
                return (footballCellInfo2.getCompareState() != 3 || footballCellInfo.getCompareState() != 3) ? footballCellInfo2.getCompareState() - footballCellInfo.getCompareState() : footballCellInfo.getMatchStartTime() - footballCellInfo2.getMatchStartTime();
            }
        });
        List<ListItem> data = this.adapter.getData();
        // Each stored match is checked against every row until a match is found, so the cost grows
        // with both list sizes.
        for (int i = 0; i < list.size(); i++) {
            FootballCellInfo footballCellInfo = list.get(i);
            int i2 = 0;
            while (true) {
                if (i2 >= data.size()) {
                    break;
                }
                ListItem listItem = data.get(i2);
                if (!listItem.isHeader) {
                    FootballCellInfo footballCellInfo2 = (FootballCellInfo) listItem.data;
                    if (footballCellInfo.getId().equals(footballCellInfo2.getId())) {
                        // Field values are copied into the existing row object through a map
                        // rather than swapping in the stored object, so the row keeps its
                        // identity.
                        DateUtils.mapToBean(footballCellInfo2, DateUtils.beanToMap(footballCellInfo));
                        break;
                    }
                }
                i2++;
            }
        }
        this.adapter.setList(data);
        // A blank result gets the empty layout again after setList.
        if (data.size() == 0) {
            this.adapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.common_recycle_no_refresh_view;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle bundle) {
        // The shared match store is read here; refreshList relies on it, so this must run first.
        this.footballData = getBaseData("football_allData", FootballDataStore.class);
        this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Listeners, the empty view and the clickable child ids are set only when the adapter is
        // first created.
        if (this.adapter == null) {
            this.adapter = new FootballLiveAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
            this.adapter.setOnItemClickListener(this);
            this.adapter.setOnItemChildClickListener(this);
            this.adapter.setEmptyView(R.layout.custom_empty_view);
            this.adapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch);
        }
        this.mBinding.recyclerView.setAdapter(this.adapter);
        List<ListItem> list = this.items;
        // refreshList runs only when results were supplied, so the rows are updated from the store
        // as soon as they are shown.
        if (list != null) {
            this.adapter.setList(list);
            refreshList();
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.d("InfoSearchFrgment", "onRepeatVisible");
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The tapped row's match id is passed as a String, together with a fixed flag value.
        MatchDetailActivity.startMatchWithType(getActivity(), getActivity(), ((FootballCellInfo) ((ListItem) baseQuickAdapter.getItem(i)).data).getId(), 67108864);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (view.getId()) {
            case R.id.btn_star:
            case R.id.v_touch:
                FootballCellInfo footballCellInfo2 = (FootballCellInfo) ((ListItem) baseQuickAdapter.getItem(i)).data;
                // Toggles follow state: an already followed match (force 1) sends action 2, and
                // any other value sends action 1.
                int followAction = footballCellInfo2.getForce() == 1 ? 2 : 1;
                // The match id must be numeric, because Integer.parseInt throws on anything else;
                // the callback gets the same id and action.
                ApiClient.getInstance().queryList(Integer.parseInt(footballCellInfo2.getId()), followAction, 1, new OnSuccessAndFaultSub(new ScheduleEventCallback(this, Integer.parseInt(footballCellInfo2.getId()), followAction), getContainerActivity(), false));
                return;
            case R.id.ic_right:
                MatchDetailActivity.startMatch(getActivity(), getActivity(), ((FootballCellInfo) ((ListItem) this.adapter.getItem(i)).data).getId(), "-1");
                return;
            case R.id.v_plan_touch: {
                FootballCellInfo planInfo = (FootballCellInfo) ((ListItem) this.adapter.getItem(i)).data;
                // The plan view opens the detail screen only for matches with at least one plan; a
                // zero total makes the tap do nothing.
                if (planInfo.getPlan_total() != 0) {
                    MatchDetailActivity.startMatch(getActivity(), getActivity(), planInfo.getId(), "3");
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void registerMessageReceiver() {
        // Called by the base fragment; pairs with unRegisterMessageReceiver on the same channel
        // and receiver.
        MessageCenter.getInstance().register("matchmain", this.messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", this.messageReceiver);
    }
}
