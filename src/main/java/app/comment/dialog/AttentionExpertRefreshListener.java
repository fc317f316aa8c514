/*
 * On pull-to-refresh, restarts the followed-experts list from page 1: load-more is switched off
 * and the adapter emptied before the first page is requested.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import cn.belrotec.score.module.mine.model.UserAttenExpertActivity;

public class AttentionExpertRefreshListener implements OnRefreshListener {
	public final UserAttenExpertActivity activity;

	public AttentionExpertRefreshListener(UserAttenExpertActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
		// Set before the request so loadAttenExperts receives page 1.
		activity.pageNum = 1;
		activity.adapter.getLoadMoreModule().setEnableLoadMore(false);
		activity.adapter.setList(null);
		UserAttenExpertActivity.loadAttenExperts(activity, activity.pageNum);
	}
}
