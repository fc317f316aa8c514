/*
 * Shows a match's live data as a draggable list of collapsible sections, one per kind of data in
 * the live response. initView builds the list adapter once, then calls loadLiveData, which fetches
 * the whole live payload and works out which section titles to show and in what order. The first
 * title is added to the adapter straight away; the rest are handed to DelayedLoadTask. A section's
 * view is built on first use, by an arrow click (onItemChildClick) or by addTabView, and cached in
 * tabViews. Later arrow clicks toggle that cached view, and later addTabView calls push new data
 * into it.
 */
package cn.belrotec.score.module.main.model.datail;

import app.api2.MatchApi;

import app.databinding.FragmentMdZbBinding;

import app.comment.ui2.DelayedLoadTask;
import app.comment.ui2.MatchFragmentRefreshListener;

import app.live.stats.LineUpFragment;
import app.live.stats.LiveHandicapView;
import app.live.stats.LiveMilestoneFragment;
import app.live.stats.LiveShootStatFragment;
import app.live.stats.LiveTimelineView;
import app.live.stats.OverUnderFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.grouptitle.DiscreteListAdapter;
import ui.page.BaseFragment;
import ui.page.BasePage;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.prefs.PrefsHelper;
import app.util.AppUtils;
import app.util.DeviceUtils;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.app.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchLiveFragment extends BaseFragment<FragmentMdZbBinding> implements OnItemChildClickListener {

    public static final int ZERO = 0;

    /**
     * Read from the previous page in initView. loadLiveData parses it with Integer.parseInt, so it
     * must hold a decimal integer or that call throws NumberFormatException.
     */
    public String matchId;
    /**
     * Stays null until the first initView, which builds it only when it is null. A repeated
     * initView therefore keeps the existing rows, drag settings and click listener.
     */
    public DiscreteListAdapter adapter = null;

    /**
     * Default section order. Every entry needs a key in tabKeys, or its section is never matched
     * against the live JSON.
     */
    public List<String> tabTitles = Arrays.asList("比赛进程", "重要事件", "比赛数据统计", "阵容", "即时指数", "大小即时指数");
    /**
     * Reduced default order, used instead of tabTitles only for the huawei and honor channels
     * while BaseApplication.appTypeFlag is set.
     */
    public List<String> basicTabs = Arrays.asList("比赛进程", "重要事件", "比赛数据统计", "阵容");
    /**
     * Maps each displayed title to its field name in the live JSON. loadLiveData uses it to decide
     * which sections exist, and the view builders use it to pull each section's payload.
     */
    public HashMap<String, String> tabKeys = new HashMap<String, String>() {
        {
            put("比赛进程", "Process");
            put("重要事件", "Milestone");
            put("比赛数据统计", "DataCount");
            put("阵容", "Lineup");
            put("即时指数", "Handicap");
            put("大小即时指数", "Overunder");
        }

    };

    /**
     * Replaced on every non-empty response. onItemChildClick reads a section's payload from here
     * when it builds that section for the first time.
     */
    public JSONObject detailJson;
    /**
     * At most one view per title. An entry decides whether a click creates or toggles a section,
     * and whether addTabView creates a view or updates it.
     */
    public Map<String, BasePage> tabViews = new HashMap<>();
    public Handler handler = new Handler();

    @Override
    public void registerMessageReceiver() {
    }


    @Override
    public void unRegisterMessageReceiver() {
    }


    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_md_zb;
    }

    /**
     * Requests the live payload for matchId, then reports the result through the inherited flags
     * field and the host activity's onAppBarOffsetChanged.
     */
    public final void loadLiveData() {
        ApiClient.getInstance();
        int mid = Integer.parseInt(matchId);
        // The language comes from stored preferences and falls back to a single space when none is
        // saved.
        String lang = (String) PrefsHelper.get("LAST_SGIN", " ");
        ApiClient client = ApiClient.Holder.INSTANCE;
        client.subscribe(client.create(MatchApi.class).getLiveWhole(lang, mid), new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                // Stops the refresh layout's indicator when the callback's end hook runs.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onSuccess(String data) throws JSONException {
                MatchDetailActivity containerActivity = (MatchDetailActivity) getContainerActivity();
                // An empty body means no live data: flags becomes 2 (3 otherwise), and
                // onRepeatVisible re-sends it when the fragment shows again.
                if (TextUtils.isEmpty(data)) {
                    flags = 2;
                    containerActivity.onAppBarOffsetChanged(2);
                } else {
                    flags = 3;
                    containerActivity.onAppBarOffsetChanged(3);

                    // Section order saved by the last drag (see onItemDragEnd), prepended below so
                    // the user's order comes ahead of the defaults before duplicates are removed.
                    List<String> saveTabs = PrefsHelper.getList("FOOTBALL_INFO_LIVE");
                    List<String> defaultTabs;
                    // Huawei/Honor channels get only the basic tabs while the flag is set
                    if (BaseApplication.appTypeFlag && ("huawei".equals(DeviceUtils.getChannelName(requireContext())) || "honor".equals(DeviceUtils.getChannelName(requireContext())))) {
                        defaultTabs = new ArrayList<>(basicTabs);
                    } else {
                        defaultTabs = new ArrayList<>(tabTitles);
                    }
                    defaultTabs.addAll(0, saveTabs);
                    AppUtils.removeDuplicates(defaultTabs);
                    List<String> defaultTabSend = new ArrayList<>();
                    JSONObject liveJson = new JSONObject(data);
                    // Keeps only titles whose JSON field is present, in combined order. For
                    // example, if the response holds only Process and Lineup, just those two
                    // titles survive, in whatever order the saved list gives them.
                    for (int i = 0; i < defaultTabs.size(); i++) {
                        String tabTitle = defaultTabs.get(i);
                        String key = tabKeys.get(tabTitle);
                        if (liveJson.has(key)) {
                            defaultTabSend.add(tabTitle);
                        }
                    }
                    detailJson = liveJson;
                    // With no matching fields nothing is added and no task is posted. Otherwise
                    // only the first title is added here, guarded so a refresh does not add it
                    // twice.
                    if (!defaultTabSend.isEmpty()) {
                        String addTabTitle = defaultTabSend.get(0);
                        if (!adapter.getData().contains(addTabTitle)) {
                            adapter.addData(addTabTitle);
                        }
                        // Equals the number of sections to show; for the two-section example above
                        // it is 2. The task is posted after 10 ms.
                        int delayTime = defaultTabSend.size();
                        handler.postDelayed(new DelayedLoadTask(MatchLiveFragment.this, defaultTabSend, liveJson, delayTime), 10L);
                    }
                }
            }
        }, getActivity()));
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The adapter starts with no items; rows arrive from loadLiveData.
        if (adapter == null) {
            mBinding.recyclerView.setFocusable(false);
            adapter = new DiscreteListAdapter(1, null);
            mBinding.recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(linearLayoutManager);
            OnItemDragListener listener = new OnItemDragListener() {
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    // Saves the order after each drag, so the next loadLiveData puts these titles
                    // first.
                    PrefsHelper.putList("FOOTBALL_INFO_LIVE", adapter.getData());
                }
            };
            adapter.getDraggableModule().setDragEnabled(true);//设置是否开启拖拽
            adapter.getDraggableModule().setOnItemDragListener(listener);//拖动事件监听
            adapter.addChildClickViewIds(R.id.item_arrow);
            adapter.setOnItemChildClickListener(this);
        }
        // Lets pull-to-refresh re-run this fragment's loading through
        // MatchFragmentRefreshListener.
        mBinding.refreshLayout.mRefreshListener = new MatchFragmentRefreshListener(this);
        loadLiveData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter listAdapter, View v, int position) {
        if (v.getId() == R.id.item_arrow) {
            // The title is read back from the row's text, so it must exactly match a tabKeys key
            // for the payload lookup and the builders below to work.
            String tagName = (String) ((TextView) (listAdapter.getViewByPosition(position, R.id.tv_group_title))).getText();
            View addView = tabViews.get(tagName);
            if (addView == null) {
                String value = null;
                // If the field is missing, getString throws and the error is printed. value stays
                // null, and the finally block still builds the section with that null payload.
                try {
                    String key = tabKeys.get(tagName);
                    value = detailJson.getString(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // A title that matches no branch builds nothing and leaves tabViews unchanged,
                    // so the next click tries again.
                    if ("比赛进程".equals(tagName)) {
                        LiveTimelineView liveTimelineView = new LiveTimelineView(mContext, value);
                        ((LinearLayout) listAdapter.getViewByPosition(position, R.id.parentview)).addView(liveTimelineView);
                        tabViews.put(tagName, liveTimelineView);
                    } else if ("比赛数据统计".equals(tagName)) {
                        LiveShootStatFragment liveShootStatFragment = new LiveShootStatFragment(mContext, value);
                        ((LinearLayout) listAdapter.getViewByPosition(position, R.id.parentview)).addView(liveShootStatFragment);
                        tabViews.put(tagName, liveShootStatFragment);
                    } else if ("阵容".equals(tagName)) {
                        LineUpFragment lineUpView = new LineUpFragment(mContext, value);
                        ((LinearLayout) listAdapter.getViewByPosition(position, R.id.parentview)).addView(lineUpView);
                        tabViews.put(tagName, lineUpView);
                    } else if ("即时指数".equals(tagName)) {
                        LiveHandicapView liveHandicapView = new LiveHandicapView(mContext, value);
                        ((LinearLayout) listAdapter.getViewByPosition(position, R.id.parentview)).addView(liveHandicapView);
                        tabViews.put(tagName, liveHandicapView);
                    } else if ("大小即时指数".equals(tagName)) {
                        OverUnderFragment overUnderView = new OverUnderFragment(mContext, value);
                        ((LinearLayout) listAdapter.getViewByPosition(position, R.id.parentview)).addView(overUnderView);
                        tabViews.put(tagName, overUnderView);
                    } else if ("重要事件".equals(tagName)) {
                        LiveMilestoneFragment milestoneView = new LiveMilestoneFragment(mContext, value);
                        ((LinearLayout) listAdapter.getViewByPosition(position, R.id.parentview)).addView(milestoneView);
                        tabViews.put(tagName, milestoneView);
                    }
                    ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // Toggles a section that already exists. If the content was VISIBLE, the spacer
                // becomes VISIBLE, the content becomes GONE and the arrow points up. If the
                // content was GONE, the spacer becomes GONE, the content becomes VISIBLE and the
                // arrow points down.
                int contentVisibility = addView.getVisibility();
                listAdapter.getViewByPosition(position, R.id.vw_spce).setVisibility(contentVisibility);
                addView.setVisibility(contentVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                int drawableRes = R.drawable.arrow_down_prodcatelist;
                if (contentVisibility == View.VISIBLE) {
                    drawableRes = R.drawable.arrow_up_prodcatelist;
                }
                ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
            }
        }
    }

    /**
     * Builds the same views as the click path, but reaches the row through context.adapter at the
     * given position. When a view for tagName is already cached, it passes the new value to that
     * view with setObjectParame instead of adding another view, so repeated data does not stack
     * duplicate sections. Any exception while building is caught and discarded, leaving no
     * tabViews entry so a later call can try again.
     */
    public static void addTabView(MatchLiveFragment context, String tagName, String value, int position) {
        BasePage addView = context.tabViews.get(tagName);
        if (addView == null) {
            try {
                if ("比赛进程".equals(tagName)) {
                    LiveTimelineView liveTimelineView = new LiveTimelineView(context.mContext, value);
                    ((LinearLayout) context.adapter.getViewByPosition(position, R.id.parentview)).addView(liveTimelineView);
                    context.tabViews.put(tagName, liveTimelineView);
                } else if ("比赛数据统计".equals(tagName)) {
                    LiveShootStatFragment liveShootStatFragment = new LiveShootStatFragment(context.mContext, value);
                    ((LinearLayout) context.adapter.getViewByPosition(position, R.id.parentview)).addView(liveShootStatFragment);
                    context.tabViews.put(tagName, liveShootStatFragment);
                } else if ("阵容".equals(tagName)) {
                    LineUpFragment lineUpView = new LineUpFragment(context.mContext, value);
                    ((LinearLayout) context.adapter.getViewByPosition(position, R.id.parentview)).addView(lineUpView);
                    context.tabViews.put(tagName, lineUpView);
                } else if ("即时指数".equals(tagName)) {
                    LiveHandicapView liveHandicapView = new LiveHandicapView(context.mContext, value);
                    ((LinearLayout) context.adapter.getViewByPosition(position, R.id.parentview)).addView(liveHandicapView);
                    context.tabViews.put(tagName, liveHandicapView);
                } else if ("大小即时指数".equals(tagName)) {
                    OverUnderFragment overUnderView = new OverUnderFragment(context.mContext, value);
                    ((LinearLayout) context.adapter.getViewByPosition(position, R.id.parentview)).addView(overUnderView);
                    context.tabViews.put(tagName, overUnderView);
                } else if ("重要事件".equals(tagName)) {
                    LiveMilestoneFragment milestoneView = new LiveMilestoneFragment(context.mContext, value);
                    ((LinearLayout) context.adapter.getViewByPosition(position, R.id.parentview)).addView(milestoneView);
                    context.tabViews.put(tagName, milestoneView);
                }
                ((TextView) context.adapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {

            }
        } else {
            if (addView instanceof BasePage) {
                addView.setObjectParame(value);
            }
        }
    }

    @Override
    public void onRepeatVisible() {
        // Re-sends the last stored flags to the host activity each time the fragment becomes
        // visible again, keeping the app bar state in line with the last load result.
        super.onRepeatVisible();
        ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
    }
}
