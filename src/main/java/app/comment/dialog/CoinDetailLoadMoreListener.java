/*
 * Lets the coin detail list load more rows: each time the adapter's load-more trigger fires, it
 * asks the held activity to load further coin details.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;

public class CoinDetailLoadMoreListener implements OnLoadMoreListener {
    private final UserCoinDetailActivity activity;

    public CoinDetailLoadMoreListener(UserCoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadCoinDetails();
    }
}
