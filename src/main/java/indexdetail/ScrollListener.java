/*
 * Shows or hides the back-to-top image of the basketball index detail list each time scrolling
 * comes to rest, judged by the first visible row. It reads the activity's binding and needs a
 * LinearLayoutManager on the list.
 */
package indexdetail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.exponential.MatchBasketBallIndexDetailActivity;

/** Shows the back-to-top button of the basketball index list once its first row is scrolled away. */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final MatchBasketBallIndexDetailActivity activity;

    public ScrollListener(MatchBasketBallIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are skipped, so the check runs only once the list has
        // stopped.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        // Any other layout manager makes this cast throw. Position 0 hides the image, 3 shows it,
        // and an empty list gives -1, which hides it.
        int top = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        activity.mBinding.detailChild.backImage.setVisibility(top > 0 ? View.VISIBLE : View.GONE);
    }
}
