/*
 * Handles a back-style click on the forgot-password screen: at step 1 it swaps the two row panels
 * and resets forgetType to 0, and at any other step it closes the activity.
 */
package app.ui.login;

import android.view.View;

import cn.belrotec.score.module.mine.model.login.ForgetPasswordActivity;

public class ForgetPasswordClickListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.forgetType == 1) {
            activity.switchPanels(activity.forgetType, activity.mBinding.firstRow, activity.mBinding.secondRow);
            activity.forgetType = 0;
        }
        else {
            activity.finish();
        }
    }
}
