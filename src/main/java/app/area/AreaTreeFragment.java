/*
 * Lists leagues under collapsible area headers, using the same flow as the area list screen but
 * with 0 as the status argument and its own click listener. initView configures the RecyclerView
 * and keeps one LeagueItemAdapter across calls, then loads. loadAreaData fetches a JSON array,
 * parses each element into an AreaDataTreeBean, and passes the result to buildAreaItems.
 * buildAreaItems produces one GroupItem per area that wraps that area's HotDataBean leagues. A
 * pull gesture repeats the same load through AreaTreeRefreshListener.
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

public class AreaTreeFragment extends BaseFragment<DataRecycleViewBinding> {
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
        // The refresh listener routes a pull gesture back into loadAreaData on this fragment.
        mBinding.refreshLayout.mRefreshListener = new AreaTreeRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        // The adapter is only built when the field is null, so the click listener is attached once
        // even if the view is initialised again.
        if (this.adapter == null) {
            this.adapter = new LeagueItemAdapter();
            this.adapter.setOnItemClickListener(new ListItemClickListener(this));
        }
        mBinding.recyclerView.setAdapter(this.adapter);
        // Loads on every initView, and the same call serves later refreshes.
        loadAreaData();
    }

    public final void loadAreaData() {
        // Calls getStatus with 0 as its argument, and the response is expected to be a JSON array.
        ApiClient.getInstance()
                .getStatus(0, new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onEnd() {
                        // Ends the pull-to-refresh animation when the request's end hook runs.
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(String json) throws JSONException {
                        List<AreaDataTreeBean> trees = new ArrayList<>();
                        try {
                            JSONArray array = new JSONArray(json);
                            for (int i = 0; i < array.length(); i++) {
                                // Each element is serialized back to text and mapped to an
                                // AreaDataTreeBean, and order is kept.
                                AreaDataTreeBean areaDataTreeBean = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), AreaDataTreeBean.class);
                                trees.add(areaDataTreeBean);
                            }

                            if (adapter != null) {
                                // The rebuilt groups replace the adapter's contents instead of
                                // being added after them.
                                adapter.setList(buildAreaItems(AreaTreeFragment.this, trees));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The error is logged and then rethrown. No partial list is shown when
                            // a later element fails, because setList is never reached.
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
     * Example: areas A with leagues x and y and B with leagues z give [Group A(x, y), Group B(z)].
     * Each league is wrapped in a DataWrapper, and each group takes its area's name_cn and logo.
     */
    public static List buildAreaItems(AreaTreeFragment fragment, List<AreaDataTreeBean> listBeans) {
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
            // Groups are created collapsed, and clicks expand them later.
            team.setExpanded(false);
            items.add(team);
        }
        return items;
    }
}
