/*
 * Attaches click handlers to the finish and cancel buttons of the initWeekOptions picker dialog of
 * ExpertRankFragment3; finish commits the chosen week option and closes the picker, and cancel
 * closes it with no change.
 */
package expert.rank;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** Wires the finish and cancel buttons of the week options picker of ExpertRankFragment3. */
public class ReportDialogButtons implements ViewCallback {

    /**
     * initWeekOptions is accessed through this field on every click, so the owner must build that
     * picker before the dialog opens.
     */
    public final ExpertRankFragment3 owner;

    public ReportDialogButtons(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View dialogView) {
        // Both views must exist in the dialog layout; a missing id gives null, and setting its
        // listener then throws.
        TextView btnFinish = dialogView.findViewById(R.id.tv_finish);
        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // returnData runs before dismiss so the selection is handed over first; the cancel
                // path only dismisses.
                owner.initWeekOptions.returnData();
                owner.initWeekOptions.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.initWeekOptions.dismiss();
            }
        });
    }
}
