/*
 * Close listener that finishes the rope plan detail activity it was constructed with, which ends
 * that screen when the button is tapped.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;

/**
 * 关闭
 */
public class RopePlanCloseClick implements View.OnClickListener {

    public final ExpertRopePlanDetailActivity ropeActivity;

    public RopePlanCloseClick(ExpertRopePlanDetailActivity ropeActivity) {
        this.ropeActivity = ropeActivity;
    }

    @Override
    public void onClick(View v) {
        ropeActivity.finish();
    }

}
