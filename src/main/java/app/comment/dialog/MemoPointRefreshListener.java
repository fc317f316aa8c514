/*
 * Reloads the memo plan list from page 1 on pull-to-refresh: it resets pageIndex, disables
 * load-more, empties the adapter if it has rows and requests the plans again.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

import java.util.ArrayList;

/**
 * 备忘录刷新监听器
 */
public class MemoPointRefreshListener implements OnRefreshListener {

    public final UserMemoPointActivity activity;

    public MemoPointRefreshListener(UserMemoPointActivity act) {
        this.activity = act;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        activity.planAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // setNewData is called only when rows exist, so an adapter that is already empty is left
        // untouched.
        if (activity.planAdapter.getData().size() > 0) {
            activity.planAdapter.setNewData(new ArrayList<>());
        }
        // pageIndex was just set to 1, so this always requests the first page.
        activity.loadPlans(activity.pageIndex);
        // Finishes the refresh animation after a 1000 ms delay.
        activity.mBinding.statusInclude.refreshLayout.finishRefresh(1000);
    }
}
