/*
 * Attaches click handlers to the finish and cancel buttons inside the member picker dialog of
 * ExpertRankFragment3; finish commits the picker's selection and then closes it, while cancel only
 * closes it.
 */
package expert.rank;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** Wires the finish and cancel buttons of the member picker of ExpertRankFragment3. */
public class ExpertDialogButtons implements ViewCallback {

    /**
     * The picker is read from the owner at click time, so memberPicker must be assigned before
     * either button is pressed.
     */
    public final ExpertRankFragment3 owner;

    public ExpertDialogButtons(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View dialogView) {
        // Assumes the dialog layout holds tv_finish and tv_cancel; if one is absent, findViewById
        // returns null and setting its listener throws.
        TextView btnFinish = dialogView.findViewById(R.id.tv_finish);
        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // returnData comes before dismiss so the chosen value is delivered before the
                // picker closes.
                owner.memberPicker.returnData();
                owner.memberPicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.memberPicker.dismiss();
            }
        });
    }
}
