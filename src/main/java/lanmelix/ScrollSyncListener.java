/*
 * Keeps the switch view's selected tab in step with the first visible list item. It cooperates
 * with SwitchItemSelectListener through the shared host.isLoaded flag. A tab click sets the flag
 * and starts a smooth scroll, scroll updates are ignored while the flag is set, and the flag is
 * cleared once scrolling goes idle.
 */
package lanmelix;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.detail.BasketballAnalysisFragment;

public class ScrollSyncListener extends RecyclerView.OnScrollListener {

    public final BasketballAnalysisFragment host;

    public ScrollSyncListener(BasketballAnalysisFragment host) {
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Clearing the flag only on idle lets a programmatic smooth scroll finish without its
        // intermediate positions moving the selection.
        if (host.isLoaded && newState == RecyclerView.SCROLL_STATE_IDLE) {
            host.isLoaded = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (host.isLoaded) return;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int fv = layoutManager.findFirstVisibleItemPosition();
        layoutManager.getChildAt(fv);
        View v = layoutManager.findViewByPosition(fv);
        if (v == null) return;
        // 首个可见项已滚出一半以上时，选中下一项
        if (v.getBottom() < v.getHeight() / 2 && fv >= 0) {
            // If more than half of the first visible item has scrolled off, the next item is
            // selected. For example, bottom 40 with height 100 selects the next item. On the last
            // item the selection is left unchanged.
            if (fv < layoutManager.getItemCount() - 1) {
                host.mBinding.switchView.setSelectedPosition(fv + 1);
            }
        } else {
            host.mBinding.switchView.setSelectedPosition(fv);
        }
    }
}
