/*
 * Opens the share window for the loaded expert plan when the attached view is clicked. The share
 * title is built from the app name, the expert's nickname and the text of two header views.
 */
package app.expert2;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity1;
import cn.belrotec.score.module.expert.bean.ExpertPlanDetailsBean;
import cn.belrotec.score.view.ShareCommentWindow;

import net.ybsm.yqds.R;

public class PlanDetailShareClickListener implements View.OnClickListener {

	public final ExpertPlanDetailActivity1 activity;

	public PlanDetailShareClickListener(ExpertPlanDetailActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ExpertPlanDetailsBean planDetailsBean = this.activity.planDetails;
		// Until the activity holds plan details, the click does nothing.
		if (planDetailsBean == null) {
			return;
		}
		// The plan title is passed as the description, or an empty string when it is null or
		// empty, along with the plan's share URL.
		ShareCommentWindow.showShare(String.format("【%s】%s的预测：%s VS %s", this.activity.getString(R.string.app_name), planDetailsBean.getUser().getNick(), activity.mBinding.header.followText.getText(), activity.mBinding.header.levelText.getText()), (TextUtils.isEmpty(planDetailsBean.getPlan().getTitle()) ? "" : String.format("%s", planDetailsBean.getPlan().getTitle())), planDetailsBean.getShare_url(), null);
	}
}
