/*
 * Attaches click handlers to the finish and cancel buttons of the type picker dialog of
 * ExpertRankFragment; finish commits the selected type and then closes the picker, and cancel
 * closes it without committing.
 */
package expert.rank;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** Wires the finish and cancel buttons of the type picker of ExpertRankFragment. */
public class FeedbackDialogButtons implements ViewCallback {

    /**
     * typePicker is looked up through this reference on each click, so it must be set on the
     * fragment before the dialog is used.
     */
    public final ExpertRankFragment owner;

    public FeedbackDialogButtons(ExpertRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View dialogView) {
        TextView btnFinish = dialogView.findViewById(R.id.tv_finish);
        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling returnData first delivers the selection while the picker is still open;
                // the cancel path skips it, so nothing changes.
                owner.typePicker.returnData();
                owner.typePicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.typePicker.dismiss();
            }
        });
    }
}
