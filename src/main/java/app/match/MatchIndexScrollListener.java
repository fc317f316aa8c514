/*
 * Shows or hides the activity's secondList as the recycler scrolls. The first state change stores
 * the last visible position in pendingIndex as a threshold. A drag hides the list. When scrolling
 * stops, the list shows only if the first visible row is at or past the threshold.
 */
package app.match;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;

public class MatchIndexScrollListener extends RecyclerView.OnScrollListener {

    public MatchIndexScrollListener(MatchIndexDetailActivity activity) {
        this.activity = activity;
    }

    public final MatchIndexDetailActivity activity;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // newState: 1 已触摸滚动 0 完成滚动 2 松开滚动
        Log.d("MatchIndexDetailActivity", "onScrollStateChanged: " + newState);

        // 获取 指定滚动到条目index
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Assumes a LinearLayoutManager; any other manager throws ClassCastException on this cast.
        int top = layoutManager.findFirstVisibleItemPosition();

        int bottom = layoutManager.findLastVisibleItemPosition();

        // Set only while it is still -1. For example, if the first callback sees rows 0 to 5, the
        // threshold is 5; stopping with row 6 on top shows the list, and row 3 hides it.
        if (activity.pendingIndex == -1) {
            activity.pendingIndex = bottom;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (top < activity.pendingIndex) {
                activity.mBinding.detailChild.secondList.setVisibility(View.GONE);
            } else {
                activity.mBinding.detailChild.secondList.setVisibility(View.VISIBLE);
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.mBinding.detailChild.secondList.setVisibility(View.GONE);
        }
    }
}
