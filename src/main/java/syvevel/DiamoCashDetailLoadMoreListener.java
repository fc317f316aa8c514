/*
 * Load-more callback that, each time the adapter requests more rows, delegates to loadRecords on
 * the activity it holds.
 */
package syvevel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashDetailActivity;

public class DiamoCashDetailLoadMoreListener implements OnLoadMoreListener {
    public final UserDiamoCashDetailActivity activity;
    public  DiamoCashDetailLoadMoreListener(UserDiamoCashDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadRecords();
    }
}
