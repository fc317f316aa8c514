/*
 * Shows leagues grouped by area as a vertical list of groups that can be collapsed. initView sets
 * up the layout, one LeagueItemAdapter that is reused, and a pull-to-refresh listener, and then
 * calls loadAreaData. loadAreaData asks ApiClient.getStatus for data and parses the JSON array
 * into AreaDataTreeBean objects. buildAreaItems turns these into group nodes with league children,
 * which replace the adapter's list. The first load and every pull-to-refresh go through the same
 * method, and the refresh indicator is closed in onEnd.
 */
package app.area;

import app.databinding.DataRecycleViewBinding;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.util.JsonParser;
import data.league.adapter.LeagueItemAdapter;
import ui.page.BaseFragment;

import cn.belrotec.score.module.info.bean.AreaDataTreeBean;
import cn.belrotec.score.module.info.bean.HotDataBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class AreaListFragment extends BaseFragment<DataRecycleViewBinding> {
    public static final int PAGE_TYPE = 0;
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
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pulling the list down calls loadAreaData again through AreaListRefreshListener.
        mBinding.refreshLayout.mRefreshListener = new AreaListRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        // The adapter field survives repeated initView calls, so the adapter and its click
        // listener are created once and the same instance is attached again later.
        if (this.adapter == null) {
            this.adapter = new LeagueItemAdapter();
            this.adapter.setOnItemClickListener(new ClickHistoryListener(this));
        }
        mBinding.recyclerView.setAdapter(this.adapter);
        loadAreaData();
    }

    public final void loadAreaData() {
        // Requests with 4 as the getStatus argument, and the body reaches onSuccess as a JSON
        // array string.
        ApiClient.getInstance()
                .getStatus(4, new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onEnd() {
                        // Stops the refresh indicator from the callback's end hook, so a pull
                        // started through AreaListRefreshListener does not keep spinning.
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(String json) throws JSONException {
                        List<AreaDataTreeBean> trees = new ArrayList<>();
                        try {
                            JSONArray array = new JSONArray(json);
                            for (int i = 0; i < array.length(); i++) {
                                // Each array element is turned back into a string and mapped to an
                                // AreaDataTreeBean, in the array's order.
                                AreaDataTreeBean areaDataTreeBean = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), AreaDataTreeBean.class);
                                trees.add(areaDataTreeBean);
                            }

                            if (adapter != null) {
                                // setList replaces the whole list rather than appending to it, so
                                // repeated refreshes do not stack groups.
                                adapter.setList(buildAreaItems(AreaListFragment.this, trees));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The exception is printed and rethrown, as onSuccess declares. If any
                            // element fails to parse, setList is skipped and the previous list
                            // stays on screen.
                            throw e;
                        }
                    }

                    @Override
                    public boolean onFault(String err) {
                        return false;
                    }
                }, getActivity()));
    }

    /**
     * Example: two areas holding 3 and 0 leagues give two GroupItem nodes. The first has 3
     * DataWrapper children and the second has an empty child list, and each is titled with
     * getName_cn and given getLogo.
     */
    public static List buildAreaItems(AreaListFragment fragment, List<AreaDataTreeBean> listBeans) {
        ArrayList<BaseNode> items = new ArrayList<BaseNode>();

        for (int i = 0; i < listBeans.size(); i++) {
            AreaDataTreeBean areaDataTreeBean = listBeans.get(i);
            List<HotDataBean> datalist = areaDataTreeBean.getList();
            ArrayList<BaseNode> childNodes = new ArrayList<BaseNode>();
            for (int j = 0; j < datalist.size(); j++) {
                HotDataBean league = datalist.get(j);
                childNodes.add(new DataWrapper(league));
            }
            GroupItem team = new GroupItem(childNodes, areaDataTreeBean.getName_cn(), areaDataTreeBean.getLogo());
            // Every group starts collapsed, so its leagues show only after the header is expanded.
            team.setExpanded(false);
            items.add(team);
        }
        return items;
    }
}
