package app.comment.dialog;

import app.loadmore.LoadMoreListener;
import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity;

public class SkillBagLoadMoreListener implements LoadMoreListener {
	public final UserSkilBagDetailActivity activity;

	public SkillBagLoadMoreListener(UserSkilBagDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// Unlike refresh, no reset is done first, so loadData continues from the current state.
		activity.loadData();
	}
}
