package listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.MatchAnalysisFragment;

/**
 * Keeps the switch bar of the football analysis tab on the section being read: the first visible
 * section, or the next one once it is more than half scrolled away. Left alone while a tab-driven
 * scroll runs (hasLoaded), which ends when the list comes to rest.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final MatchAnalysisFragment host;

    public ScrollListener(MatchAnalysisFragment host) {
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (host.hasLoaded && newState == RecyclerView.SCROLL_STATE_IDLE) {
            host.hasLoaded = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (host.hasLoaded) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int fv = layoutManager.findFirstVisibleItemPosition();
        View v = layoutManager.findViewByPosition(fv);
        if (v == null) return;
        if (v.getBottom() < v.getHeight() / 2 && fv < layoutManager.getItemCount() - 1) {
            host.mBinding.switchView.setSelectedPosition(fv + 1);
        } else {
            host.mBinding.switchView.setSelectedPosition(fv);
        }
    }
}
