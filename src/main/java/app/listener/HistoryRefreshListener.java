/*
 * On a pull-to-refresh it restarts the history list from its first page.
 */
package app.listener;

import cn.belrotec.score.module.main.model.HistroyFocuseActivity;
import app.databinding.BaseContentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HistoryRefreshListener implements OnRefreshListener {
    public final HistroyFocuseActivity activity;

    public HistoryRefreshListener(HistroyFocuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting pageIndex to 1 makes loadData fetch the first page again instead of the next
        // one.
        activity.pageIndex = 1;
        // Clearing the no-more-data flag lets loading more work again after an earlier load hit
        // the end of the list.
        activity.mBinding.headerBinding.refreshLayout.setNoMoreData(false);
        activity.loadData();
    }
}
