/*
 * Pull-to-refresh listener that reloads the rank data through the controller on every refresh
 * gesture.
 */
package app.comment.page;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshListener implements OnRefreshListener
{
    public final ExpertRankFragment controller;

    public RefreshListener(ExpertRankFragment c)
    {
        this.controller = c;
    }

    @Override
    public void onRefresh(RefreshLayout refresh)
    {
        controller.loadData();
    }
}
