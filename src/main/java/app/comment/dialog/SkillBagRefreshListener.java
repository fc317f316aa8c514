/*
 * On pull-to-refresh, calls reset and then loadData on the skill bag detail activity, so loading
 * starts from the state reset leaves.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity;

public class SkillBagRefreshListener implements OnRefreshListener {
	public final UserSkilBagDetailActivity activity;

	public SkillBagRefreshListener(UserSkilBagDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
		activity.reset();
		activity.loadData();
	}
}
