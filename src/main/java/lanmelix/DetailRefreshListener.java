package lanmelix;

/**
 * Pull-to-refresh handler that reloads the analysis fragment's data on every refresh.
 */
public class DetailRefreshListener implements refreshlistener.OnRefreshListener {
    public final cn.belrotec.score.module.main.model.basketball.detail.BasketballAnalysisFragment detail;

    public DetailRefreshListener(cn.belrotec.score.module.main.model.basketball.detail.BasketballAnalysisFragment fragment) {
        detail = fragment;
    }

    @Override
    public void onRefresh(refreshlayout.RefreshLayout refreshLayout) {
        detail.loadData();
    }
}
