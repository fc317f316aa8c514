/*
 * Hides the empty-state view of a match live fragment each time it runs.
 */
package app.listener;

import android.view.View;

import app.databinding.RefreshRecyclerBinding;

import cn.belrotec.score.module.main.model.MatchLiveFragment;

/**
 * 隐藏视图的运行器
 */
public class HideViewRunnable implements Runnable {
    public final MatchLiveFragment binding;

    public HideViewRunnable(MatchLiveFragment binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        // GONE, unlike INVISIBLE, also frees the view's layout space.
        binding.mBinding.emptyState.getRoot().setVisibility(View.GONE);
    }
}
