/*
 * Calls the history-focus activity's loadFocusData each time the adapter's load-more callback
 * fires. Any paging state lives in the activity, since this listener holds only the activity
 * reference.
 */
package app.basketball.callbacks;

import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BasketBallHistoryLoadMoreListener implements OnLoadMoreListener {
    public final BasketBallHistroyFocuseActivity activity;

    public BasketBallHistoryLoadMoreListener(BasketBallHistroyFocuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadFocusData();
    }
}
