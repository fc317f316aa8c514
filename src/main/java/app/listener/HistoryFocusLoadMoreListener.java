/*
 * Forwards the list's load-more event to the held activity, so each request for more rows becomes
 * one call to its loadData.
 */
package app.listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import cn.belrotec.score.module.main.model.HistroyFocuseActivity;

public class HistoryFocusLoadMoreListener implements OnLoadMoreListener {

    public final HistroyFocuseActivity activity;

    public HistoryFocusLoadMoreListener(HistroyFocuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        HistroyFocuseActivity activity = this.activity;
        int i = HistroyFocuseActivity.DEFAULT_INDEX;
        activity.loadData();
    }
}
