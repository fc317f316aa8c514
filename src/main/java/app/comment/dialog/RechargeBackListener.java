/*
 * Click handler that finishes the recharge main screen it holds, so any click on its view closes
 * that screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;

public class RechargeBackListener implements View.OnClickListener {
    private final UserReChargeMainActivity activity;

    public RechargeBackListener(UserReChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
