/*
 * Drives the fans list: the refresh layout, the list, the load-more module and the follow-back
 * button are wired up, and the first load starts at once. Pages are fetched through
 * requestFollowState, and the refresh and load-more listeners both get this activity. The page
 * field is shared state that the request callback moves on.
 */
package cn.belrotec.score.module.mine.model;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api2.ApiService;
import app.comment.dialog.FansFinishListener;
import app.comment.dialog.FansFollowClickListener;
import app.comment.dialog.FansLoadMoreListener;
import app.comment.dialog.FansRefreshListener;
import app.comment.dialog.UserFansListener;
import app.databinding.BaseRefreshListBinding;
import app.mine.adapter.MultiTypeUserAdapter;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserFansBean;

import net.ybsm.yqds.R;

/**
 * Screen listing the user's fans (User/getFans, 10 a page). A row's button follows the fan back.
 */
public class UserFansActivity extends RBaseActivity<BaseRefreshListBinding> {
    /**
     * Page numbers start at 1.
     */
    public int page = 1;
    public MultiTypeUserAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new FansFinishListener(this));
        getToolBar().titleView.setText("我的粉丝");
        getToolBar().rightView.setVisibility(View.GONE);
        getToolBar().rightView.setOnClickListener(new UserFansListener(this));

        mBinding.refreshLayout.setOnRefreshListener(new FansRefreshListener(this));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeUserAdapter(0);
        // The child id must be registered, or the child click listener below never fires for the
        // follow button.
        adapter.addChildClickViewIds(R.id.check_atten);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Each item is cast to UserFansBean, so the adapter must hold only fans.
            UserFansBean bean = (UserFansBean) adapter.getItem(position);
            // Integer.parseInt throws if the user id is not a whole number.
            new FansFollowClickListener(this, Integer.parseInt(bean.getUser_id())).onClick(view);
        });
        mBinding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new FansLoadMoreListener(this));
        // With load more enabled and automatic, reaching the end of the list calls
        // FansLoadMoreListener without a tap.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // autoRefresh runs the refresh listener set above, which starts the first load.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * Requests one page of fans; UserFansCallback fills the list and moves the page on.
     */
    public static void requestFollowState(UserFansActivity activity, int page) {
        // All requests go through the one shared RetrofitManager instance.
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // When no LAST_SGIN value is stored, the default given here is sent instead.
        manager.subscribe(manager.create(ApiService.class).getFans((String) PrefsHelper.get("LAST_SGIN", " "), page),
                new OnSuccessAndFaultSub(new UserFansCallback(activity), activity));
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
