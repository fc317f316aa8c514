/*
 * Fills a list of collapsed area groups with league rows from the response to getStatus(1).
 * initView installs the refresh listener, the vertical layout and a single adapter, and then
 * starts loadData. The callback parses every JSON element into an AreaDataTreeBean, converts the
 * result with convertAreas and hands it to the adapter in one setList call. onEnd finishes the
 * refresh animation.
 */
package app.area;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.api.ApiClient;
import app.databinding.DataRecycleViewBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.JsonParser;
import data.league.adapter.LeagueItemAdapter;
import ui.page.BaseFragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.info.bean.AreaDataTreeBean;
import cn.belrotec.score.module.info.bean.HotDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Same area-and-league list as AmericasAreaListFragment, but requests status defaultType + 1, which is 1.
 */
public class AreaTabListFragment extends BaseFragment<DataRecycleViewBinding> {
    /**
     * Holds the one adapter across view re-creation. The response callback writes into it only
     * when it is not null.
     */
    public LeagueItemAdapter adapter;
    public static final int defaultType = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.refreshLayout.mRefreshListener = new AreaDataRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        // Creating the adapter only when it is missing keeps exactly one DataItemClickListener on
        // it.
        if (adapter == null) {
            adapter = new LeagueItemAdapter();
            adapter.setOnItemClickListener(new DataItemClickListener(this));
        }

        mBinding.recyclerView.setAdapter(adapter);
        // Loading starts only after the adapter is attached to the RecyclerView.
        loadData();
    }

    public final void loadData() {
        // defaultType is 0, so the request argument is 1.
        ApiClient.getInstance().getStatus((defaultType + 1),
                new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public boolean onFault(String errorMsg) {
                        // On a fault nothing is changed, so the previous rows stay visible.
                        return false;
                    }

                    @Override
                    public void onSuccess(String s) throws JSONException {
                        // Parsed areas are collected first. A bad element aborts the loop before
                        // setList, so the screen keeps its old content instead of half a list.
                        List<AreaDataTreeBean> areas = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Every element must be a JSON object, otherwise getJSONObject
                                // throws. It is converted back to text for JsonParser.
                                AreaDataTreeBean area = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), AreaDataTreeBean.class);
                                areas.add(area);
                            }
                            if (adapter != null) {
                                adapter.setList(convertAreas(AreaTabListFragment.this, areas));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Rethrowing after the stack trace lets the calling subscriber handle
                            // the parse failure too.
                            throw e;
                        }
                    }

                    @Override
                    public void onEnd() {
                        // Ends the refresh state whether or not rows were replaced.
                        mBinding.refreshLayout.finishRefresh();
                    }

                }, getActivity())
        );
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.data_recycle_view;
    }

    /**
     * Builds one GroupItem per area, named by getName_cn and shown with getLogo, and wraps each
     * HotDataBean in a DataWrapper child, keeping the order. An empty input gives an empty list,
     * and a null league list throws NullPointerException.
     */
    public static List<BaseExpandNode> convertAreas(AreaTabListFragment fragment, List<AreaDataTreeBean> areas) {
        Objects.requireNonNull(fragment);
        List<BaseExpandNode> list = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            List<BaseNode> leagues = new ArrayList<>();
            AreaDataTreeBean areaDataTreeBean = areas.get(i);
            List<HotDataBean> areaDataTreeBeans = areaDataTreeBean.getList();
            for (int j = 0; j < areaDataTreeBeans.size(); j++) {
                HotDataBean hotDataBean = areaDataTreeBeans.get(j);
                leagues.add(new DataWrapper(hotDataBean));
            }
            GroupItem expandableGroup = new GroupItem(leagues, areaDataTreeBean.getName_cn(), areaDataTreeBean.getLogo());
            // Collapsed groups mean the first view shows only area headers.
            expandableGroup.setExpanded(false);
            list.add(expandableGroup);
        }
        return list;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }
}
