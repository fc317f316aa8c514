/*
 * Attaches click handlers to the finish and cancel buttons of the memberPeriodPicker dialog of
 * ExpertRankFragment3; finish commits the chosen period and closes the picker, and cancel closes
 * it and leaves the period unchanged.
 */
package expert.rank;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** Wires the finish and cancel buttons of the skill period picker of ExpertRankFragment3. */
public class LoginDialogButtons implements ViewCallback {

    /**
     * memberPeriodPicker is read through this field when a button is clicked, so the owner must
     * create it before the dialog is shown.
     */
    public final ExpertRankFragment3 owner;

    public LoginDialogButtons(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View dialogView) {
        // A layout without tv_finish or tv_cancel makes findViewById return null, and the listener
        // calls below then throw.
        TextView btnFinish = dialogView.findViewById(R.id.tv_finish);
        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order matters: returnData delivers the selection, and only then does dismiss
                // close the picker.
                owner.memberPeriodPicker.returnData();
                owner.memberPeriodPicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.memberPeriodPicker.dismiss();
            }
        });
    }
}
