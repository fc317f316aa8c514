/*
 * Lists payments for one expert plan, paged through the adapter's load-more module.
 * initEventAndData reads the plan id from the previous page, wires the toolbar and list, then
 * starts a refresh. requestPayDetail sends the stored sign, that id and a page number, and hands
 * the response to a PayDetailListCallback built with the activity.
 */
package cn.belrotec.score.module.mine.model;

import app.adapter3.UserCenterListAdapter;
import app.api.ApiClient;
import app.api2.ApiService;
import app.team.BackClickListener;
import app.comment.dialog.PayDetailLoadMoreListener;
import app.comment.dialog.UserPayDetailRefreshListener;
import app.databinding.BaseRefreshListBinding;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;

import java.util.Objects;

import net.ybsm.yqds.R;

public class UserPayDetailActivity extends RBaseActivity<BaseRefreshListBinding> {

    public int expertPlanId;
    public static final int DEFAULT_STATE = 0;
    public int payMode = 1;
    public UserCenterListAdapter payDetailAdapter;

    /**
     * Static and taking the activity, so listeners can call it; the caller supplies pageNo, as the
     * activity keeps no page counter of its own.
     */
    public static void requestPayDetail(UserPayDetailActivity activity, int pageNo) {
        Objects.requireNonNull(activity);
        ApiClient apiClient = ApiClient.getInstance();
        int planId = activity.expertPlanId;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PayDetailListCallback(activity), activity);
        Objects.requireNonNull(apiClient);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.subscribe(manager.create(ApiService.class).getPlansPay(sign, planId, pageNo), subscriber);

    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        // Integer.parseInt throws if the "EXPERT_PLAN_ID" value is missing or not a number, so the
        // previous page must pass a numeric string.
        expertPlanId = Integer.parseInt(getStringFromPrePage("EXPERT_PLAN_ID"));
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("付费详情");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.refreshLayout.mRefreshListener = new UserPayDetailRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (payDetailAdapter == null) {
            payDetailAdapter = new UserCenterListAdapter(1);
        }
        mBinding.recyclerView.setAdapter(payDetailAdapter);
        BaseLoadMoreModule loadMoreModule = payDetailAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new PayDetailLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        payDetailAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more stays idle while the first page does not fill the screen; autoRefresh below
        // loads that first page through the refresh listener.
        payDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutID() {
        return R.layout.common_recycle_status_view;
    }
}
