/*
 * Asks the activity for more data when the list adapter requests the next items, passing the
 * activity's current page counter to loadData.
 */
package listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;

public class UniversityLoadMoreListener implements OnLoadMoreListener {
    public final UserUniversityActivity activity;

    public UniversityLoadMoreListener(UserUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadData(activity.page);
    }
}
