/*
 * Load-more callback that delegates to loadDetail on the activity it holds each time the adapter
 * asks for more rows.
 */
package syvevel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;

public class DiamoDetailLoadMoreListener implements OnLoadMoreListener {
    public final UserDiamoDetailActivity activity;

    public DiamoDetailLoadMoreListener(UserDiamoDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadDetail();
    }
}
