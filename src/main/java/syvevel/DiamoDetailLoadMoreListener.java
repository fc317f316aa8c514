package syvevel;

import listevents.LoadMoreListener;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;

/**
 * Paging hook for the diamond detail list: each load-more request asks the activity for the next
 * batch.
 */
public class DiamoDetailLoadMoreListener implements LoadMoreListener {
    public final UserDiamoDetailActivity activity;

    public DiamoDetailLoadMoreListener(UserDiamoDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadDetail();
    }
}
