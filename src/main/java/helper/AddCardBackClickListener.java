/*
 * Closes the bank card screen when its toolbar back button is clicked, by finishing the held
 * activity.
 */
package helper;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;

/**
 * Toolbar back button of the bank card screen.
 */
public class AddCardBackClickListener implements View.OnClickListener {
    public final UserDiamoAddBankCardActivity activity;

    public AddCardBackClickListener(UserDiamoAddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ends the activity at once, with no check of the screen's input first.
        activity.finish();
    }
}
