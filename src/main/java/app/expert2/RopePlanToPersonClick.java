/*
 * Click listener that opens the expert person screen for the user in the rope plan's loaded detail
 * data.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;

/**
 * 跳转到专家详情页面
 */
public class RopePlanToPersonClick implements View.OnClickListener {

    public final ExpertRopePlanDetailActivity ropePlanActivity;

    public RopePlanToPersonClick(ExpertRopePlanDetailActivity ropePlanActivity) {
        this.ropePlanActivity = ropePlanActivity;
    }

    @Override
    public void onClick(View v) {
        // detailBean and its user must be present before a click, or the id lookup throws.
        ExpertPersonDetailActivity.start(ropePlanActivity, ropePlanActivity, ropePlanActivity.detailBean.getUser().getId());
    }

}
