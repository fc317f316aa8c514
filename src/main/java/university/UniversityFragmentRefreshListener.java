/*
 * Pull-to-refresh of the university list: restarts paging at page 1 through the held fragment's
 * pageIndex, adapter and loadPage.
 */
package university;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.UserUniversityFragment;

/**
 * Pull-to-refresh of the university list: back to page 1 with the list cleared.
 */
public class UniversityFragmentRefreshListener implements OnRefreshListener {
    public final UserUniversityFragment fragment;

    public UniversityFragmentRefreshListener(UserUniversityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageIndex = 1;
        // Load-more goes off before the list is emptied, so the empty list does not also ask for a
        // next page.
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
        fragment.adapter.setList(null);
        fragment.loadPage(fragment.pageIndex);
    }
}
