/*
 * Finishes the UserDiamoCashSuccessActivity given at construction whenever the view it listens to
 * is clicked.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashSuccessActivity;

public class SuccessBackListener implements View.OnClickListener {

    public final UserDiamoCashSuccessActivity activity;

    public SuccessBackListener(UserDiamoCashSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
