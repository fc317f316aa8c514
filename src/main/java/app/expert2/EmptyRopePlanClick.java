/*
 * Click listener that accepts the rope plan detail activity, stores nothing, and leaves every
 * click unhandled.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;

/**
 * 点击不做任何处理
 */
public class EmptyRopePlanClick implements View.OnClickListener {

    public EmptyRopePlanClick(ExpertRopePlanDetailActivity ropePlanActivity) {

    }

    @Override
    public void onClick(View v) {
    }

}
