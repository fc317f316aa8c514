/*
 * Shows a match's analysis sections as a draggable, collapsible list with a matching row of short
 * tab labels. initView wires the views and calls requestAnalysisData, which fetches one JSON
 * object for the match. Its onSuccess orders the section titles, keeps those whose key for the
 * current tabType is present, and encodes each as "title##value##tabType" for the adapter.
 * refreshTabs rebuilds the switch labels from those same strings. The flags value chosen there is
 * pushed to the MatchDetailActivity again in onRepeatVisible, and tabType survives recreation
 * through the saved-instance bundle.
 */
package cn.belrotec.score.module.main.model.datail;

import app.api2.MatchApi;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.prefs.SharedPrefs;


import app.util.AppUtils;

import app.comment.ui2.AnalysisDragListener;
import app.comment.ui2.LiveFragmentRefreshListener;
import app.comment.ui2.MatchSwitchSelectListener;
import listener.ScrollListener;

import app.stats.adapter.MatchTitleAdapter;

import app.databinding.RefreshSwitchBinding;

import ui.page.BaseFragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchAnalysisFragment extends BaseFragment<RefreshSwitchBinding> implements OnItemChildClickListener{
    /**
     * Position selected in the tab switch after each successful load.
     */
    public static final int INITIAL_INDEX = 0;
    public String liveMatchId;
    public MatchTitleAdapter adapter = null;
    public List<String> tabTitlesPrimary;
    /**
     * Both title lists hold the same thirteen titles in the same order; tabType picks between them
     * in onSuccess.
     */
    public List<String> tabTitlesSecondary;

    /**
     * Title-to-JSON-key map read by onSuccess; initView assigns it from tabKeysType1 or
     * tabKeysType2 when restoring from saved state.
     */
    public HashMap<String, String> activeTabKeys;
    {
        tabTitlesPrimary = Arrays.asList("赛前指数", "积分排名", "对赛往绩", "近期战绩",
                "数据对比", "赛前分析", "相同历史盘扣","进球时间分布", "近期比赛", "盘路走势",
                "伤停信息", "射手榜", "舆论观点");
        tabTitlesSecondary = Arrays.asList("赛前指数", "积分排名", "对赛往绩", "近期战绩",
                "数据对比", "赛前分析","相同历史盘扣","进球时间分布", "近期比赛", "盘路走势",
                "伤停信息","射手榜" ,"舆论观点");
        activeTabKeys = new HashMap<>();
    }
    public HashMap<String, String> tabKeysType1 = new HashMap<String, String>(){
        {
            put("赛前指数", "BeforeOdds");
            put("积分排名", "ScoreRankSub");
            put("对赛往绩", "PastVs");
            put("近期战绩", "RecentMatch");
            put("数据对比", "DataCompare");
            put("赛前分析", "PreAnalysis");
            put("相同历史盘扣", "SameHisHandicap");
            put("进球时间分布", "GoalTimes");
            put("近期比赛", "NextThreeMatchs");
            put("盘路走势", "handicapTrend");
            put("伤停信息", "injury");
            put("射手榜", "scorer");
            put("舆论观点", "forecastMedium");
        }
    };
    /**
     * Same as tabKeysType1 except 积分排名, which maps to ScoreRankCup instead of ScoreRankSub.
     */
    public HashMap<String, String> tabKeysType2 = new HashMap<String, String>(){
        {
            put("赛前指数", "BeforeOdds");
            put("积分排名", "ScoreRankCup");
            put("对赛往绩", "PastVs");
            put("近期战绩", "RecentMatch");
            put("数据对比", "DataCompare");
            put("赛前分析", "PreAnalysis");
            put("相同历史盘扣", "SameHisHandicap");
            put("进球时间分布", "GoalTimes");
            put("近期比赛", "NextThreeMatchs");
            put("盘路走势", "handicapTrend");
            put("舆论观点", "forecastMedium");
            put("伤停信息", "injury");
            put("射手榜", "scorer");
        }
    };
    /**
     * Labels shown in the tab switch, looked up by the full title found before the first "##".
     */
    public HashMap<String, String> tabShortLabels = new HashMap<String, String>(){
        {
            put("赛前指数", "指数");
            put("积分排名", "排名");
            put("对赛往绩", "交锋");
            put("近期战绩", "战绩");
            put("数据对比", "得失");
            put("赛前分析", "分析");
            put("相同历史盘扣", "同盘");
            put("进球时间分布", "分布");
            put("近期比赛", "赛程");
            put("盘路走势", "盘路");
            put("舆论观点", "舆论");
            put("伤停信息", "伤停");
            put("射手榜", "射手");
        }
    };
    public boolean hasLoaded = false;


    /**
     * 1 selects tabTitlesPrimary and tabKeysType1; any other value selects the secondary list and
     * tabKeysType2.
     */
    public int tabType = 1;

    public MatchAnalysisFragment() {
        // Instances created and dropped at once; the Handler needs a Looper on the creating thread
        new HashMap<>();
        new Handler();
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_md_fx;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }


    @Override
    public void initView(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            tabType = savedInstanceState.getInt(EXTRA_SAVE_TYPE, tabType);
            activeTabKeys = tabType == 1 ? tabKeysType1 : tabKeysType2;
        }

        // Must hold a decimal int, because requestAnalysisData passes it to Integer.parseInt,
        // which throws NumberFormatException otherwise.
        this.liveMatchId = getValueFromPrePage("LIVE_MATCH_ID");

        mBinding.switchView.setOnSelectClickListener(new MatchSwitchSelectListener(this));

        // The adapter, layout manager, dragging and arrow clicks are set up once per fragment
        // instance; a later initView skips this block.
        if (adapter == null) {
            adapter = new MatchTitleAdapter(2);
            mBinding.recyclerView.setAdapter(adapter);
            ScrollTopLayoutManager linearLayoutManager = new ScrollTopLayoutManager(mContext);
            mBinding.recyclerView.setLayoutManager(linearLayoutManager);
            AnalysisDragListener dragListener = new AnalysisDragListener(this);
            adapter.getDraggableModule().setDragEnabled(true);
            adapter.getDraggableModule().setOnItemDragListener(dragListener);
            // Only taps on item_arrow reach onItemChildClick.
            adapter.addChildClickViewIds(R.id.item_arrow);
            adapter.setOnItemChildClickListener(this);

            // Attached hidden; onSuccess shows it only when the response body is empty.
            adapter.setEmptyView(R.layout.custom_empty_view1);
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        // These listeners are added on every initView call, outside the once-only block.
        mBinding.recyclerView.addOnScrollListener(new ScrollListener(this));
        mBinding.refreshLayout.mRefreshListener = new LiveFragmentRefreshListener(this);

        requestAnalysisData(); // 请求数据
    }

    /**
     * Sends the match id and the sign stored under LAST_SGIN, a single space if none, to
     * getAnalysisWhole and fills the list from the result.
     */
    public final void requestAnalysisData() {
        ApiClient.getInstance();
        int tryParse = Integer.parseInt(liveMatchId);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(String info) throws JSONException {
                MatchDetailActivity matchDetailActivity = (MatchDetailActivity) getContainerActivity();
                // An empty body shows the empty view and records flags 2; the list keeps whatever
                // items it already had.
                if (TextUtils.isEmpty(info)) {
                    adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    flags = 2;
                    matchDetailActivity.onAppBarOffsetChanged(2);
                } else {
                    flags = 3;
                    matchDetailActivity.onAppBarOffsetChanged(3);
                    // Cleared first, so a JSON error while building the new list leaves it empty
                    // rather than stale.
                    adapter.setList(null);
                    List<String> infoList = SharedPrefs.getList("FOOTBALL_INFO_ANALYSIS");
                    // Titles saved under FOOTBALL_INFO_ANALYSIS go ahead of the defaults, then
                    // AppUtils.removeDuplicates is applied to the merged list.
                    List<String> titles = new ArrayList<>(tabType == 1 ? tabTitlesPrimary : tabTitlesSecondary);
                    titles.addAll(0, infoList);
                    AppUtils.removeDuplicates(titles);
                    List<String> mList = new ArrayList<>();
                    JSONObject data = new JSONObject(info);
                    // Only sections present in the response become items. With tabType 1, if data
                    // has BeforeOdds but not PastVs, 赛前指数 yields "赛前指数##<BeforeOdds text>##1" and
                    // 对赛往绩 is skipped.
                    for (int i = 0; i < titles.size(); i++) {
                        String title = titles.get(i);
                        String key = activeTabKeys.get(title);
                        if (data.has(key)) {
                            mList.add(title + "##" + data.getString(key) + "##" + tabType);
                        }
                    }
                    adapter.setList(mList); // 将数据添加到适配器
                    // Labels come from the same list, so tab i matches adapter item i, with the
                    // first tab selected.
                    refreshTabs(mList, INITIAL_INDEX);
                }
            }

            @Override
            public boolean onFault(String info) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation once the request has ended.
                mBinding.refreshLayout.finishRefresh();
            }
        };
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(callback, getContainerActivity());
        ApiClient.getInstance().subscribe(ApiClient.getInstance().createApi(MatchApi.class).getAnalysisWhole((String) SharedPrefs.get("LAST_SGIN", " "), tryParse),onSuccessAndFaultSub);
    }

    /**
     * Builds one SupenedBean per item, selected only at index. "积分排名##...##2" gives the name 排名,
     * and a title missing from tabShortLabels gives a null name.
     */
    public final void refreshTabs(List<String> data, int index) {
        List<SupenedBean> supened = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SupenedBean one = new SupenedBean();
            one.setSelected(i == index);
            String string = data.get(i).split("##")[0];
            one.setName(tabShortLabels.get(string));
            supened.add(one);
        }
        mBinding.switchView.updateSupendList(supened);
        mBinding.switchView.setSelectedPosition(index);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The tapped view must be a TextView, since its compound drawable is swapped below.
        if (view.getId() == R.id.item_arrow) { // 选项
            LinearLayout childView = (LinearLayout) adapter.getViewByPosition(position, R.id.child_view);;
            int visible = childView.getVisibility();
            // The spacer takes the child's visibility from before the toggle, so it is shown while
            // the child is hidden and hidden while it is shown.
            View vwSpce = adapter.getViewByPosition(position, R.id.vw_spce);
            if (vwSpce != null) {
                vwSpce.setVisibility(visible);
            }
            // Any state other than VISIBLE, INVISIBLE included, opens the child view.
            if (visible == View.VISIBLE) {
                childView.setVisibility(View.GONE);
            } else {
                childView.setVisibility(View.VISIBLE);
            }
            boolean x = childView.getVisibility() == View.VISIBLE;
            // Down arrow while expanded, up arrow while collapsed.
            int resDrawables = x ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, resDrawables, 0);
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        MatchDetailActivity matchDetailActivity = (MatchDetailActivity) getContainerActivity();
        matchDetailActivity.onAppBarOffsetChanged(flags);
    }

    private static final String EXTRA_SAVE_TYPE = "EXTRA_SAVE_TYPE";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Read back in initView under the same key.
        outState.putInt(EXTRA_SAVE_TYPE, tabType);
        super.onSaveInstanceState(outState);
    }
}
