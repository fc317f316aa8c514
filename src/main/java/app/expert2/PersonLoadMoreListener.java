/*
 * Load-more listener for the expert person screen's plan list: each time the list asks for more
 * items, it calls loadPlans on the stored activity.
 */
package app.expert2;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;

/**
 * 加载更多
 */
public class PersonLoadMoreListener implements OnLoadMoreListener {

    public final ExpertPersonDetailActivity personActivity;

    public PersonLoadMoreListener(ExpertPersonDetailActivity personActivity) {
        this.personActivity = personActivity;
    }

    @Override
    public void onLoadMore() {
        personActivity.loadPlans();
    }

}
