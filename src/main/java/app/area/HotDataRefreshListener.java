/*
 * Connects a pull-to-refresh gesture to HotDataFragment: each onRefresh call runs loadData on the
 * page given to the constructor.
 */
package app.area;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HotDataRefreshListener implements OnRefreshListener {
    public final HotDataFragment page;

    public HotDataRefreshListener(HotDataFragment page) {
        this.page = page;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page.loadData();
    }
}
