/*
 * Shows expert plan search results in a list and opens a plan's detail screen on tap. The host
 * assigns planList, and initView puts it into an ExpertPlanAdapter that is created once and
 * reused.
 */
package app.search;

import app.databinding.FrameRecyclerBinding;
import app.home.adapter.ExpertPlanAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;

import java.util.List;

import net.ybsm.yqds.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import ui.page.BaseFragment;

public class PlanSearchFragment extends BaseFragment<FrameRecyclerBinding> implements OnItemClickListener {
    public ExpertPlanAdapter adapter;
    public List<HomePagePlanBean> planList;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.common_recycle_no_refresh_view;
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void initView(Bundle bundle) {
        this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is created once, and the listener and empty view are set again each time the
        // view is rebuilt.
        if (this.adapter == null) {
            this.adapter = new ExpertPlanAdapter();
        }
        this.mBinding.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(this);
        this.adapter.setEmptyView(R.layout.custom_empty_view);
        List<HomePagePlanBean> list = this.planList;
        // With no plans supplied the adapter is left as it was and shows its empty view when it
        // has no items.
        if (list != null) {
            this.adapter.setList(list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        HomePagePlanBean homePagePlanBean = (HomePagePlanBean) baseQuickAdapter.getItem(position);
        String id = homePagePlanBean.getId();
        // Rows without an id are ignored.
        if (!TextUtils.isEmpty(id)) {
            // play_type defaults to 0 when it is not a number, so "abc" opens the regular detail
            // screen, while "7" is above 5 and opens the rope plan detail screen.
            int playType = 0;
            try {
                playType = Integer.parseInt(homePagePlanBean.getPlay_type());
            } catch (NumberFormatException unused) {
            }
            if (playType > 5) {
                ExpertRopePlanDetailActivity.openRopePlanDetail(getActivity(), getActivity(), id, "0");
                return;
            }
            ExpertPlanDetailActivity.openPlanDetail(getActivity(), getActivity(), id, "0");
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.d("PlanSearchFrgment", "onRepeatVisible");
    }
}
