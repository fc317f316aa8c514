/*
 * Closes the bank card activity it was built with when the toolbar back button is tapped; it keeps
 * no other state.
 */
package helper;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.bank.UserChangeBankCardActivity;

/**
 * Toolbar back button of the bank card screen.
 */
public class ChangeCardBackClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click finishes this same activity.
     */
    public final UserChangeBankCardActivity activity;

    public ChangeCardBackClickListener(UserChangeBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
