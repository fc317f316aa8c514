/*
 * A pull-to-refresh listener for the match analysis fragment. Each refresh gesture calls
 * requestAnalysisData on the owner, and the refresh layout argument is not touched here.
 */
package app.comment.ui2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.belrotec.score.module.main.model.datail.MatchAnalysisFragment;

public class LiveFragmentRefreshListener implements OnRefreshListener {
    public final MatchAnalysisFragment owner;

    public LiveFragmentRefreshListener(MatchAnalysisFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.owner.requestAnalysisData();
    }
}
