package pointdetail;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;

/** Load-more of the points history: loads currentPage, which the last answer moved on. */
public class LoadMoreListener implements OnLoadMoreListener {
    public final UserPointDetailActivity activity;

    public LoadMoreListener(UserPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadData();
    }
}
