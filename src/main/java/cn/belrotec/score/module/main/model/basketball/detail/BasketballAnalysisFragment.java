/*
 * Shows a match's analysis as a list of expandable sections and a matching tab strip. initView
 * restores saveType, reads the match id passed from the previous page, sets up the adapter, wires
 * the switch, scroll and refresh listeners, then calls loadData. loadData requests the whole
 * analysis, keeps each title whose mapped key appears in the JSON, and passes the same entries to
 * the adapter and to bindTabs. The app bar offset chosen for the result is kept in flags and
 * applied again when the fragment becomes visible again.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import app.databinding.RefreshSwitchBinding;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.stats.adapter.MatchTitleAdapter;
import ui.page.BaseFragment;
import app.api.DataManager;
import lanmelix.DetailRefreshListener;
import lanmelix.MenuDragListener;
import lanmelix.ScrollSyncListener;
import lanmelix.SwitchItemSelectListener;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.AppUtils;

import cn.belrotec.score.module.main.model.datail.ScrollTopLayoutManager;
import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class BasketballAnalysisFragment extends BaseFragment<RefreshSwitchBinding> implements OnItemChildClickListener {

    public MatchTitleAdapter adapter = null;

    /**
     * Section order used when saveType is 1; altTitles is used for any other value. A title is
     * listed only if titleToKey maps it to a key present in the response.
     */
    public List<String> defaultTitles = Arrays.asList("赛前指数", "积分排名", "场均对比", "近期战绩", "对赛往绩", "平均得失", "胜分差",
            "得分分布", "半全场胜负", "总分统计", "近期比赛", "历史同盘", "盘路走势", "伤停信息", "舆论观点");

    public List<String> altTitles = Arrays.asList("赛前指数", "积分排名", "场均对比", "近期战绩", "对赛往绩", "平均得失", "胜分差",
            "得分分布", "半全场胜负", "总分统计", "近期比赛", "历史同盘", "盘路走势", "伤停信息", "舆论观点");

    /**
     * Maps a section title to its field name in the analysis JSON; loadData drops any title whose
     * field is absent from the response.
     */
    public HashMap<String, String> titleToKey = new HashMap<String, String>() {
        {
            put("积分排名", "ScoreRankSub");
            put("场均对比", "avgCompare");
            put("近期战绩", "RecentMatch");
            put("对赛往绩", "PastVs");
            put("平均得失", "AvgScore");
            put("胜分差", "DiffScore");
            put("得分分布", "DistributionScore");
            put("半全场胜负", "HalfFullSf");
            put("总分统计", "FullScore");
            put("近期比赛", "FutureMatch");
            put("历史同盘", "SameGoalHis");
            put("盘路走势", "TrendGoal");
            put("伤停信息", "Suspend");
            put("舆论观点", "Viewpoint");
            put("数据对比", "DataCompare");
            put("赛前分析", "PreAnalysis");
            put("进球时间分布", "GoalTimes");
            put("射手榜", "scorer");
        }
    };

    /**
     * Short tab captions keyed by full title; bindTabs uses these as tab names.
     */
    public HashMap<String, String> titleToLabel = new HashMap<String, String>() {
        {
            put("赛前指数", "指数");
            put("积分排名", "排名");
            put("场均对比", "场均");
            put("近期战绩", "战绩");
            put("对赛往绩", "交锋");
            put("平均得失", "得失");
            put("胜分差", "分差");
            put("得分分布", "得分");
            put("半全场胜负", "半全");
            put("总分统计", "总分");
            put("近期比赛", "赛程");
            put("历史同盘", "同盘");
            put("盘路走势", "盘路");
            put("伤停信息", "伤停");
            put("舆论观点", "舆论");
            put("赛前情报", "情报");
        }
    };

    public boolean isLoaded = false;

    /**
     * Chooses the title list in loadData, is appended to every list entry, and survives recreation
     * under EXTRA_SAVE_TYPE.
     */
    public int saveType = 1;

    private Handler mHandler = new Handler();

    public String matchId;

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
    public void initView(Bundle savedInstanceState) {
        // Restore saveType before loadData runs; with no saved state the field keeps its current
        // value, 1 on first creation.
        if (savedInstanceState != null) {
            saveType = savedInstanceState.getInt("EXTRA_SAVE_TYPE", saveType);
        }
        // matchId must hold a decimal int, since loadData passes it through Integer.parseInt.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        mBinding.switchView.setOnSelectClickListener(new SwitchItemSelectListener(this));
        // The adapter outlives the view, so its one-time setup (drag reordering, arrow clicks,
        // empty view) runs only on the first initView.
        if (adapter == null) {
            adapter = new MatchTitleAdapter(1);
            mBinding.recyclerView.setAdapter(adapter);
            ScrollTopLayoutManager manager = new ScrollTopLayoutManager(mContext);
            mBinding.recyclerView.setLayoutManager(manager);
            MenuDragListener dragListener = new MenuDragListener(this);
            //拖动排序
            adapter.getDraggableModule().setDragEnabled(true);
            adapter.getDraggableModule().setOnItemDragListener(dragListener);

            adapter.addChildClickViewIds(R.id.item_arrow);
            adapter.setOnItemChildClickListener(this);
            adapter.setEmptyView(R.layout.custom_empty_view1);
            // The empty view stays hidden until a load returns an empty body.
            adapter.getEmptyLayout().setVisibility(View.GONE);
        } else {
            // A rebuilt view's list gets the kept adapter and a new layout manager.
            mBinding.recyclerView.setLayoutManager(new ScrollTopLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(adapter);
        }

        // These listeners are attached to the current view's list and refresh layout on every
        // initView.
        mBinding.recyclerView.addOnScrollListener(new ScrollSyncListener(this));
        mBinding.refreshLayout.mRefreshListener = new DetailRefreshListener(this);
        loadData();
    }

    public final void loadData() {
        DataManager.getInstance()
                .getAnalysisWhole(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        MatchBasketBallDetailActivity containerActivity = (MatchBasketBallDetailActivity) getContainerActivity();
                        // An empty body shows the empty view and records offset 2 for the
                        // container activity.
                        if (TextUtils.isEmpty(result)) {
                            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                            flags = 2;
                            containerActivity.setAppBarOffset(2);
                        } else {
                            flags = 3;
                            containerActivity.setAppBarOffset(3);
                            adapter.setList(null);
                            // Arrays.asList gives a fixed-size list, so removeDuplicates receives
                            // a mutable copy of the chosen titles.
                            List<String> sets = new ArrayList<>(saveType == 1 ? defaultTitles : altTitles);

                            AppUtils.removeDuplicates(sets);

                            // Each entry is "title##section json##saveType"
                            List<String> showSets = new ArrayList<>();
                            JSONObject json = new JSONObject(result);
                            for (int i = 0; i < sets.size(); i++) {
                                String dataKey = titleToKey.get(sets.get(i));
                                // For example, with saveType 1 and a response containing PastVs,
                                // the title 对赛往绩 becomes 对赛往绩##(PastVs value as a string)##1; a
                                // title whose key is missing gets no entry.
                                if (json.has(dataKey))
                                    showSets.add(sets.get(i) + "##" + json.getString(dataKey) + "##" + saveType);
                            }
                            adapter.setList(showSets);
                            // Tabs are built from the same entries, so tab i matches list row i;
                            // the first tab starts selected.
                            bindTabs(showSets, 0);
                        }
                    }

                    @Override
                    public void onEnd() {
                        // Stops the pull-to-refresh animation when the request ends.
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, getContainerActivity()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            // The arrow toggles the row's child_view between visible and gone.
            LinearLayout childView = (LinearLayout) adapter.getViewByPosition(position, R.id.child_view);
            int visibility = childView.getVisibility();
            View viewById = adapter.getViewByPosition(position, R.id.vw_spce);
            // The spacer takes the section's old visibility, so it appears when the section
            // collapses and hides when it expands.
            if (viewById != null)
                viewById.setVisibility(visibility);
            // isShow is the new state; the arrow then shows the down drawable when expanded and
            // the up drawable when collapsed.
            int isShow = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
            childView.setVisibility(isShow);
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, isShow == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
        }
    }

    @Override
    public void onRepeatVisible() {
        // Applies the offset recorded by the last load (2 for empty, 3 with data) again when the
        // fragment is shown again.
        super.onRepeatVisible();
        ((MatchBasketBallDetailActivity) getContainerActivity()).setAppBarOffset(flags);
    }

    public static final int DEFAULT_POSITION = 0;

    /**
     * Builds one tab per entry, marking only index position as selected and naming it by the label
     * of the text before the first ##. For example, 积分排名##(json)##1 gives the tab 排名; a title
     * absent from titleToLabel yields a null name.
     */
    public final void bindTabs(List sets, int position) {
        final ArrayList<SupenedBean> tabs = new ArrayList<>();
        int selPosi = position;
        for (int i = 0; i < sets.size(); i++) {
            SupenedBean bean = new SupenedBean();
            if (i == selPosi) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
            String name = ((String) sets.get(i)).split("##")[0];
            bean.setName(titleToLabel.get(name));
            tabs.add(bean);
        }
        mBinding.switchView.updateSupendList(tabs);
        mBinding.switchView.setSelectedPosition(position);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores saveType under the same key initView reads back.
        outState.putInt("EXTRA_SAVE_TYPE", saveType);
        super.onSaveInstanceState(outState);
    }
}
