package listeners;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;

/**
 * Load-more of the football info list: requests the page the activity holds next.
 */
public class LoadMoreListener implements OnLoadMoreListener {
    public final UserRealInfoActivity activity;

    public LoadMoreListener(UserRealInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadData(activity.page);
    }
}
