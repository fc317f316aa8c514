/*
 * Scrolls the analysis list to the section picked in the suspend switch view.
 */
package lanmelix;

import cn.belrotec.score.module.main.model.basketball.detail.BasketballAnalysisFragment;
import cn.belrotec.score.widget.SuspendSwitchView;

public class SwitchItemSelectListener implements SuspendSwitchView.OnSelectClickListener {

    public final BasketballAnalysisFragment host;

    public SwitchItemSelectListener(BasketballAnalysisFragment host) {
        this.host = host;
    }

    @Override
    public void setOnItemSelectClick(int position) {
        host.mBinding.recyclerView.smoothScrollToPosition(position);
        // Marks the scroll as programmatic, so ScrollSyncListener ignores onScrolled until the
        // list comes to rest.
        host.isLoaded = true;
    }
}
