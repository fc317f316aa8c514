/*
 * Serves as both the pull-to-refresh listener and the load-more listener for
 * PointsMallExchangeActivity, and drives its paging. Load-more simply calls loadData again with
 * the activity's current state. Refresh first resets page to 1, disables load-more and clears the
 * adapter's list, and then calls loadData.
 */
package app.mall.exchange;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity;

public final class PointsMallListener implements OnRefreshListener, OnLoadMoreListener {
    public final PointsMallExchangeActivity activity;

    /**
     * The int argument is ignored.
     */
    public PointsMallListener(PointsMallExchangeActivity pointsMallExchangeActivity, int i) {
        this.activity = pointsMallExchangeActivity;
    }

    @Override // ListEvents.LoadMoreListener
    public final void onLoadMore() {
        int i = PointsMallExchangeActivity.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.loadData();
    }

    @Override // refresh.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        int i = PointsMallExchangeActivity.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Paging restarts at 1 and the old rows are dropped before the fetch, with load-more
        // switched off while the first page loads.
        this.activity.page = 1;
        this.activity.getAdapter().getLoadMoreModule().setEnableLoadMore(false);
        this.activity.getAdapter().setList(null);
        this.activity.loadData();
    }
}
