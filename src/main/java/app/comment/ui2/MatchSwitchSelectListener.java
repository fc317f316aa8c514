/*
 * Scrolls MatchAnalysisFragment's list to the position picked in its floating switch view and
 * marks the fragment as loaded.
 */
package app.comment.ui2;

import app.databinding.RefreshSwitchBinding;

import cn.belrotec.score.module.main.model.datail.MatchAnalysisFragment;
import cn.belrotec.score.widget.SuspendSwitchView;

public class MatchSwitchSelectListener implements SuspendSwitchView.OnSelectClickListener {

    public final MatchAnalysisFragment detailFragment;

    public MatchSwitchSelectListener(MatchAnalysisFragment fragment) {
        this.detailFragment = fragment;
    }

    @Override
    public void setOnItemSelectClick(int position) {
        // The picked position is used directly as the list's adapter position.
        detailFragment.mBinding.recyclerView.smoothScrollToPosition(position);
        detailFragment.hasLoaded = true;
    }
}
