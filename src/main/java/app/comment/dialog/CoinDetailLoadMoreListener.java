package app.comment.dialog;

import app.list.LoadMoreListener;

import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;

/**
 * Each load-more event asks the activity for the next batch of coin details.
 */
public class CoinDetailLoadMoreListener implements LoadMoreListener {
    private final UserCoinDetailActivity activity;

    public CoinDetailLoadMoreListener(UserCoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadCoinDetails();
    }
}
