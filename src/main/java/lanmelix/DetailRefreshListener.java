/*
 * Adapts the pull-to-refresh callback to the analysis fragment. Each refresh calls loadData, and
 * the RefreshLayout argument is not touched here.
 */
package lanmelix;

public class DetailRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final cn.belrotec.score.module.main.model.basketball.detail.BasketballAnalysisFragment detail;

    public DetailRefreshListener(cn.belrotec.score.module.main.model.basketball.detail.BasketballAnalysisFragment fragment) {
        detail = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        detail.loadData();
    }
}
