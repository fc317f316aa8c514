/*
 * Shows a vertical list of HotDataBean entries taken from the public hotDataList field, and opens
 * a league home screen for the entry that is tapped. The caller must set hotDataList before
 * initView runs, because only initView copies it into the adapter. initView wires up the layout
 * manager, adapter, click listener and empty view, then loads the list. onItemClick reads the
 * tapped entry back from the adapter.
 */
package app.list;

import ui.page.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiItemAdapter;
import app.databinding.FrameRecyclerBinding;

import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

import java.util.Collection;
import java.util.List;

import net.ybsm.yqds.R;

public class LeagueListFragment extends BaseFragment<FrameRecyclerBinding> implements OnItemClickListener {
    public MultiItemAdapter adapter;
    public List<HotDataBean> hotDataList;
    public LeagueListFragment() {
    }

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
        return R.layout.common_recycle_no_refresh_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // An adapter that was set from outside, or kept from an earlier view of this fragment, is
        // reused, so its items survive the view being rebuilt.
        if (adapter == null) {
            adapter = new MultiItemAdapter(2);
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);
        // With a null list the adapter keeps whatever it already holds, and the empty view shows
        // if that is nothing.
        if(hotDataList != null){
            // the adapter is typed for another bean, so the list goes in through a raw Collection
            adapter.setList((Collection<? extends ExpertLeagueDistributionBean>) (Collection) hotDataList);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This cast holds because initView filled the adapter with HotDataBean items, despite the
        // adapter's declared item type.
        HotDataBean leagueInfoBean = (HotDataBean) adapter.getItem(position);
        DataLeagueHomeActivity.start(getActivity(),getActivity(),leagueInfoBean);
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.d("MatchSearchFrgment","onRepeatVisible");
    }
}
