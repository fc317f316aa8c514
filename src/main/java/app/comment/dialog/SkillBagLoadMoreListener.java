/*
 * Forwards each load-more event straight to the activity's loadData, with no reset first, unlike
 * the refresh listener.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity;

public class SkillBagLoadMoreListener implements OnLoadMoreListener {
	public final UserSkilBagDetailActivity activity;

	public SkillBagLoadMoreListener(UserSkilBagDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.loadData();
	}
}
