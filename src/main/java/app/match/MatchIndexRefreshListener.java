/*
 * Pull-to-refresh handler for the match index detail: each pull calls the activity's
 * getNormalRequest again.
 */
package app.match;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;

public class MatchIndexRefreshListener implements OnRefreshListener {
    public MatchIndexRefreshListener(MatchIndexDetailActivity activity) {
        this.activity = activity;
    }

    public final MatchIndexDetailActivity activity;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.getNormalRequest();
    }
}
