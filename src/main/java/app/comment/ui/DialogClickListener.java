/*
 * Handles button taps on a RopeTipDialogFragment, and the type given at construction decides the
 * action. Type 0 stores a "don't show again" flag and closes the dialog; every other type only
 * closes it.
 */
package app.comment.ui;

import app.prefs.SharedPrefs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogClickListener
implements View.OnClickListener {
    public final int type;
    public final RopeTipDialogFragment dialog;

    public DialogClickListener(RopeTipDialogFragment dialogFragment, int n) {
        this.type = n;
        this.dialog = dialogFragment;
    }

    @Override
    public final void onClick(View object) {
        switch (this.type)
        {
            case 0:
            {
                RopeTipDialogFragment ropeTipDialogFragment = this.dialog;
                // Rule type 1 picks the hand key, 2 picks the EUR key and anything else picks the
                // rope key; each is stored as true.
                String string2 = ropeTipDialogFragment.getRuleType() == 1 ? "REMEMBER_HAND_TIPS" : (ropeTipDialogFragment.getRuleType() == 2 ? "REMEMBER_EUR_TIPS" : "REMEMBER_ROPE_TIPS");
                SharedPrefs.put(string2, Boolean.TRUE);
                ropeTipDialogFragment.dismiss();
                break;
            }
            default:
            {
                DialogFragment dialogFragment = this.dialog;
                dialogFragment.dismiss();
                break;
            }
        }
    }
}
