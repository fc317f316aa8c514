/*
 * Click handler that finishes the recharge protocol screen it holds, so any click on its view
 * closes that screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.RechargeProtocolActivity;

public class RechargeProtocolBackListener implements View.OnClickListener {

    private final RechargeProtocolActivity activity;

    public RechargeProtocolBackListener(RechargeProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
