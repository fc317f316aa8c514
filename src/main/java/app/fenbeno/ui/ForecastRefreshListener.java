/*
 * Pull-to-refresh listener that makes the owning ForecastFragment request its forecast again
 * whenever the refresh layout is pulled.
 */
package app.fenbeno.ui;

public class ForecastRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final ForecastFragment owner;

    public ForecastRefreshListener(ForecastFragment fragment) {
        owner = fragment;
    }


    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.requestForecast();

    }
}
