/*
 * Handles a pull-to-refresh on HotDataPage by sending the same loadDefaults request the page makes
 * on its first render. The response goes to a new HotLeagueCallback bound to that page, using the
 * page's context.
 */
package app.area;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ContentRefreshListener implements OnRefreshListener {

    public final HotDataPage hotDataPage;

    public ContentRefreshListener(HotDataPage hotDataPage) {
        this.hotDataPage = hotDataPage;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        ApiClient.getInstance()
                .loadDefaults(new OnSuccessAndFaultSub(new HotLeagueCallback(hotDataPage), hotDataPage.getContext()));
    }
}
