/*
 * Attaches click handlers to the finish and cancel buttons of the skill period picker dialog of
 * ExpertRankFragment3; finish commits the chosen skill period and closes the picker, and cancel
 * closes it and commits nothing.
 */
package expert.rank;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** Wires the finish and cancel buttons of the skill picker of ExpertRankFragment3. */
public class ShareDialogButtons implements ViewCallback {

    /**
     * skillPeriodPicker is read from the owner when a button is clicked, so it must be assigned
     * before the dialog is shown.
     */
    public final ExpertRankFragment3 owner;

    public ShareDialogButtons(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View dialogView) {
        // A layout lacking tv_finish or tv_cancel makes findViewById return null, and the listener
        // calls below then throw.
        TextView btnFinish = dialogView.findViewById(R.id.tv_finish);
        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is returned before the picker is dismissed; cancel dismisses
                // directly.
                owner.skillPeriodPicker.returnData();
                owner.skillPeriodPicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.skillPeriodPicker.dismiss();
            }
        });
    }
}
