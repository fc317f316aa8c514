/*
 * Click handler that closes the given confirm activity by calling finish on it, whichever view was
 * clicked; the activity is held in a final field.
 */
package app.idcard.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardConfirmActivity;

public class FinishConfirmClickListener implements View.OnClickListener {
    public final IDCardConfirmActivity activity;
    public FinishConfirmClickListener(IDCardConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
