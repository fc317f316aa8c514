/*
 * Requests more payment details when the list asks to load more, passing the activity and its
 * current payMode to the static requestPayDetail.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserPayDetailActivity;

/**
 * 支付详情加载更多
 */
public class PayDetailLoadMoreListener implements OnLoadMoreListener {

    public final UserPayDetailActivity activity;

    public PayDetailLoadMoreListener(UserPayDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onLoadMore() {
        UserPayDetailActivity.requestPayDetail(activity, activity.payMode);
    }
}
