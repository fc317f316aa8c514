/*
 * Shows live basketball matches and keeps their rows current from events on the "matchmain"
 * channel. initView builds the adapter once, loads matchList when it is set, then calls
 * sortMatchList, which sorts the cached matches and copies each one's fields onto the row with the
 * same id. LiveEventObserver is registered and unregistered by the paired receiver methods. It
 * either re-runs that sync, refreshes single rows by match id, or asks for a full reload. Taps
 * open the match detail or send a request that toggles the match's force flag.
 */
package app.basketball.search;

import message.MessageEvent;

import message.MessageCenter;

import filter.BaseFilter;

import app.api.ApiClient;
import app.cache.basket.BasketMatchCache;
import app.databinding.FrameRecyclerBinding;
import app.expert2.ScheduleIdBuilder;
import app.expert2.ScheduleIdFormatter;

import entity.ListItem;
import app.net.OnSuccessAndFaultSub;
import app.util.DateUtils;
import ui.page.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.basketball.search.ForceToggleCallback;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.ybsm.yqds.R;

public class BasketballLiveFragment extends BaseFragment<FrameRecyclerBinding> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Never assigned in this class; when non-null at initView it replaces the adapter's data
     * before the first sync.
     */
    public List<ListItem> matchList;
    public LiveEventObserver messageObserver = new LiveEventObserver();

    /**
     * Every callback returns at once while the adapter is null, so events that arrive before
     * initView are dropped.
     */
    public class LiveEventObserver extends BaseFilter {
        public LiveEventObserver() {
            super(0);
        }

        @Override
        public void onRefresh(Object event) {
            // Re-syncs field values into the existing rows only; no rows are added or removed.
            if (adapter != null) {
                sortMatchList();
            }
        }

        @Override
        public void onListChanged(Object event) {
            // Only String events are handled, read as the match id to look up.
            if (adapter == null || !(event instanceof String)) {
                return;
            }
            String id = (String)event;
            for (int i = 0; i < adapter.getData().size(); i++) {
                ListItem listItem = (ListItem) adapter.getData().get(i);
                if (listItem.isHeader)
                    continue;
                BasketBallCellInfo info = (BasketBallCellInfo) listItem.data;
                if (id.equals(info.getId())) {
                    // Index i counts data items only, so the header count is added to get the
                    // adapter position; the two payloads go out as separate partial changes.
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(),900);
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(),901);
                }
            }
        }
        @Override
        public void onFlushMatch(Object event) {
            if (adapter == null) {
                return;
            }
            FlushMatchBean flush = (FlushMatchBean)event;
            // A partial flush names one match: its id is rebuilt with an empty suffix, and only
            // the first matching row is refreshed, with no payload, so the whole row rebinds.
            if (!flush.isbAllUpdate()) {
                String id = ScheduleIdFormatter.appendScheduleId(flush, new StringBuilder(), "");
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ListItem listItem = (ListItem) adapter.getData().get(i);
                    if (listItem.isHeader)
                        continue;
                    BasketBallCellInfo info = (BasketBallCellInfo) listItem.data;
                    if (id.equals(info.getId())) {
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                        break;
                    }
                }
            } else {
                // A full flush changes no rows here; it posts "refreshlist" on the same channel
                // this observer listens to.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.type = "refreshlist";
                MessageCenter.getInstance().post("matchmain", messageEvent);
            }
        }
        @Override
        public void onLiveScore(Object event) {
            if (adapter == null) {
                return;
            }
            LiveScoreBean liveScore = (LiveScoreBean) event;
            // The id is built from the score event the same way, and only the first matching row
            // gets payload 902.
            String id = ScheduleIdBuilder.appendScheduleId(liveScore, new StringBuilder(), "");
            for (int i = 0; i < adapter.getData().size(); i++) {
                ListItem listItem = (ListItem) adapter.getData().get(i);
                if (listItem.isHeader)
                    continue;
                BasketBallCellInfo info = (BasketBallCellInfo) listItem.data;
                if (id.equals(info.getId())) {
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 902);
                    break;
                }
            }
        }

    }
    @Override
    public int setFragmentLayoutRes() {
        return R.layout.common_recycle_no_refresh_view;
    }

    /**
     * Read under "basketball_allData"; sortMatchList sorts its matches list in place and needs it
     * non-null.
     */
    public BasketMatchCache baseData;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle bundle) {

        baseData = getBaseData("basketball_allData", BasketMatchCache.class);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // The adapter outlives view re-creation, so listeners, the empty view and clickable child
        // ids are set only once; each new RecyclerView is pointed at it.
        if (adapter == null) {
            adapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball);
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
            adapter.setEmptyView(R.layout.custom_empty_view);
            adapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch);
        }
        mBinding.recyclerView.setAdapter(adapter);
        if (matchList != null) {
            adapter.setList(matchList);
            sortMatchList();
        }
    }

    public BasketBallMatchLiveAdapter adapter;

    // 按比赛状态排序后，把最新数据同步到列表中的对应项
    public void sortMatchList() {

        // Only the cached list is reordered; adapter rows keep their order and receive updated
        // values.
        List<BasketBallCellInfo> cachedMatches = baseData.matches;
        Collections.sort(cachedMatches, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {

                BasketBallCellInfo first = (BasketBallCellInfo)o1;
                BasketBallCellInfo second = (BasketBallCellInfo)o2;
                // Two state-3 matches compare by match_time as integers, earlier first: 1200 and
                // 1500 give -300, so 1200 leads. Other pairs put the higher state first: states 1
                // and 3 give 3 - 1 = 2, so the state-3 match leads. A non-numeric match_time
                // throws NumberFormatException.
                if (second.getCompareState() == 3 && first.getCompareState() == 3) {

                    return Integer.parseInt(first.getMatch_time()) - Integer.parseInt(second.getMatch_time());
                }
                return second.getCompareState() - first.getCompareState();
            }
        });
        List<ListItem> all = adapter.getData();

        // Header rows are skipped because their data is not a match.
        for (int i = 0; i < cachedMatches.size(); i++) {
            BasketBallCellInfo info = cachedMatches.get(i);
            // 赋值给all中的对应项
            for (int j = 0; j < all.size(); j++) {
                ListItem row = all.get(j);
                if (row.isHeader)
                    continue;
                BasketBallCellInfo rowMatch = (BasketBallCellInfo) row.data;
                if (info.getId().equals(rowMatch.getId())) {
                    // Values are copied through a map onto the existing row object, so the adapter
                    // keeps the same items; the break stops at the first row with that id.
                    DateUtils.mapToBean(rowMatch, DateUtils.beanToMap(info));
                    break;
                }
            }
        }
        // The same list goes back to the adapter so it redraws with the copied values; an empty
        // list gets the empty view again.
        adapter.setList(all);
        if (all.size() == 0) {
            adapter.setEmptyView(R.layout.custom_empty_view);
        }
    }


    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.d("InfoSearchFrgment", "onRepeatVisible");
    }

    @Override
    public void registerMessageReceiver() {
        // The same observer instance is used to register and unregister, so events stop only once
        // unRegisterMessageReceiver runs.
        MessageCenter.getInstance().register("matchmain", messageObserver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageObserver);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ic_right:
                ListItem item = (ListItem) this.adapter.getItem(position);
                BasketBallCellInfo info = (BasketBallCellInfo) item.data;
                MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), info.getId(), "-1");
                break;
            case R.id.v_plan_touch:
                item = (ListItem) this.adapter.getItem(position);
                info = (BasketBallCellInfo) item.data;
                // With no plans the tap does nothing; otherwise the detail opens with type "3",
                // while the arrow uses "-1".
                if (info.getPlan_total() == 0) {
                    return;
                }
                MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), info.getId(), "3");
                break;
            case R.id.btn_star:
            case R.id.v_touch:
                item = (ListItem) adapter.getItem(position);
                info = (BasketBallCellInfo) item.data;
                // Force 1 gives retVal 1 and so type 2; any other force gives type 1.
                final int retVal = (info.getForce() == 1 ? 1:0);
                // A non-numeric id throws here, before any request is sent.
                int matchId = Integer.parseInt(info.getId());
                int type = retVal == 0 ? 1 : 2;
                // The reply goes to ForceToggleCallback, which gets the same match id and type as
                // the request.
                ApiClient.getInstance().queryList(matchId, type, 1
                        , new OnSuccessAndFaultSub(new ForceToggleCallback(this,
                        matchId, type)
                        , getContainerActivity(), false));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ListItem item = (ListItem) adapter.getItem(position);
        BasketBallCellInfo info = (BasketBallCellInfo) item.data;
        // Passes Intent.FLAG_ACTIVITY_CLEAR_TOP as the last argument when opening the tapped
        // match.
        MatchBasketBallDetailActivity.startWithUnknownType(getActivity(), getActivity(), info.getId(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
