/*
 * Pull-to-refresh listener that restarts the person screen's plan list from page one: it resets
 * paging, clears the adapter and then reloads plans.
 */
package app.expert2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;

import java.util.ArrayList;

/**
 * 刷新监听
 */
public class PersonRefreshListener implements OnRefreshListener {

    public final ExpertPersonDetailActivity personActivity;

    public PersonRefreshListener(ExpertPersonDetailActivity personActivity) {
        this.personActivity = personActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新数据
        personActivity.page = 1;
        // Re-enables load-more in case an earlier page had marked the list as having no more data.
        personActivity.mBinding.refreshLayout.setNoMoreData(false);
        if (personActivity.planAdapter.getData().size() > 0) {
            personActivity.planAdapter.setNewData(new ArrayList<>());
        }
        personActivity.loadPlans();
        // Ends the refresh animation after a fixed one-second delay instead of waiting for
        // loadPlans to finish.
        personActivity.mBinding.refreshLayout.finishRefresh(1000);
    }

}
