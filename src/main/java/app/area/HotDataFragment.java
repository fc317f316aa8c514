/*
 * Shows leagues grouped by area as a vertical list of collapsible headers in a refresh layout.
 * initView attaches HotDataRefreshListener, a vertical layout manager, and one LeagueItemAdapter
 * whose taps go to HistoryItemClickListener, then calls loadData. loadData sends a request with
 * argument 3 and parses the JSON array reply into AreaDataTreeBean objects. buildItems turns those
 * into header nodes that replace the adapter's list. onEnd finishes the refresh animation.
 */
package app.area;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.api.ApiClient;
import app.databinding.DataRecycleViewBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.info.bean.AreaDataTreeBean;
import cn.belrotec.score.module.info.bean.HotDataBean;

import data.league.adapter.LeagueItemAdapter;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import ui.page.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotDataFragment extends BaseFragment<DataRecycleViewBinding> {
    /**
     * Read by HistoryItemClickListener to expand or collapse tapped rows, and filled by loadData's
     * callback only when non-null.
     */
    public LeagueItemAdapter adapter;

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.data_recycle_view;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.refreshLayout.mRefreshListener = new HotDataRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        // Created only while still null, so a repeated initView reattaches the same adapter, its
        // rows and its click listener.
        if (adapter == null) {
            adapter = new LeagueItemAdapter();
            adapter.setOnItemClickListener(new HistoryItemClickListener(this));
        }
        mBinding.recyclerView.setAdapter(adapter);
        // Called after setAdapter, so the success callback finds the adapter already set.
        loadData();
    }

    public final void loadData() {
        // The argument 3 is passed to getStatus unchanged. The reply is delivered through this
        // ResponseCallback, wrapped in OnSuccessAndFaultSub with the activity.
        ApiClient.getInstance().getStatus(3, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                List<AreaDataTreeBean> arealist = new ArrayList<>();
                try {
                    // The body must be a JSON array of objects. Each object is serialized back to
                    // text and mapped to one AreaDataTreeBean, in order. An empty array empties
                    // the list.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemObj = jsonArray.getJSONObject(i);
                        AreaDataTreeBean bean = JsonParser.fromJsonClass(itemObj.toString(), AreaDataTreeBean.class);
                        arealist.add(bean);
                    }
                    if (adapter != null) adapter.setList(buildItems(HotDataFragment.this, arealist));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Logged and rethrown, so the current rows stay and whoever invoked onSuccess
                    // receives the exception.
                    throw e;
                }
            }

            @Override
            public boolean onFault(String result) {
                // Returns false without changing the list.
                return false;
            }
        }, getActivity()));
    }

    // groups every area's leagues under a collapsed header node
    public static List buildItems(HotDataFragment fragment, List<AreaDataTreeBean> datalist) {
        // Each bean yields one GroupItem with its name_cn and logo, and its leagues become
        // DataWrapper children in the same order. For example, areas with 2 and 4 leagues give two
        // headers with 2 and 4 children. Each bean's getList() must be non-null.
        List<BaseExpandNode> groupList = new ArrayList<>();
        for (int j = 0; j < datalist.size(); j++) {
            ArrayList<BaseNode> childList = new ArrayList<>();
            AreaDataTreeBean item = datalist.get(j);
            List<HotDataBean> child = item.getList();
            for (int i = 0; i < child.size(); i++) {
                HotDataBean itemA = child.get(i);
                childList.add(new DataWrapper(itemA));
            }
            String im = item.getName_cn();
            GroupItem BaseExpandable = new GroupItem(childList, im, item.getLogo());
            // Starts collapsed, so only the headers show after setList.
            BaseExpandable.setExpanded(false);
            groupList.add(BaseExpandable);
        }
        return groupList;
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
