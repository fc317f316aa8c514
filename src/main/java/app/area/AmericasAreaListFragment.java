/*
 * Shows a list of area groups, each opening into its league rows, built from the response to
 * getStatus(2). initView sets up pull-to-refresh, a vertical list and the adapter, then calls
 * loadData. loadData parses the JSON array into AreaDataTreeBean objects, turns them into
 * collapsed GroupItem nodes with convertAreas, and replaces the adapter's list. The adapter field
 * is shared between initView and the asynchronous callback, and onEnd stops the refresh animation.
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

public class AmericasAreaListFragment extends BaseFragment<DataRecycleViewBinding> {

    /**
     * Kept as a field so that a second initView reuses the same adapter and click listener and
     * only attaches it to the new RecyclerView.
     */
    public LeagueItemAdapter adapter;
    public static final int defaultType = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.refreshLayout.mRefreshListener = new AreaRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        // The adapter and its click handler are created only once, so running initView again does
        // not add a second listener.
        if (adapter == null) {
            adapter = new LeagueItemAdapter();
            adapter.setOnItemClickListener(new HistoryClickHandler(this));
        }
        mBinding.recyclerView.setAdapter(adapter);

        // Called after the adapter is attached, so a response always finds an adapter to fill.
        loadData();
    }

    public final void loadData() {
        // The argument 2 is the only thing that sets this list apart from AreaTabListFragment,
        // which passes 1.
        ApiClient.getInstance().getStatus(2,
                new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public boolean onFault(String errorMsg) {
                        // A failed request leaves the list already on screen as it is.
                        return false;
                    }

                    @Override
                    public void onSuccess(String s) throws JSONException {
                        // The whole list is built before the adapter is touched. If parsing fails
                        // partway, setList is never reached and the old rows stay.
                        List<AreaDataTreeBean> areas = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each array element is turned back into a string and parsed on
                                // its own. getJSONObject throws JSONException when an element is
                                // not an object.
                                AreaDataTreeBean area = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), AreaDataTreeBean.class);
                                areas.add(area);
                            }
                            if (adapter != null) {
                                adapter.setList(convertAreas(AmericasAreaListFragment.this, areas));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // After logging, the exception is thrown again so that
                            // OnSuccessAndFaultSub also sees the failure.
                            throw e;
                        }
                    }

                    @Override
                    public void onEnd() {
                        // Stops the pull-to-refresh spinner once the request has ended.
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
     * The fragment is only checked for null and not used otherwise. A null areas list, or an area
     * whose getList is null, throws NullPointerException. For example, two areas with 3 and 0
     * leagues give two groups with 3 and 0 children, in input order.
     */
    public static List<BaseExpandNode> convertAreas(AmericasAreaListFragment fragment, List<AreaDataTreeBean> areas) {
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
            // Groups start collapsed, so only the area names and logos show until a row is opened.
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
