/*
 * Attaches click handlers to the finish and cancel buttons of the period picker dialog of
 * ExpertRankFragment; finish commits the chosen period and then closes the picker, and cancel
 * closes it with no change.
 */
package expert.rank;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** Wires the finish and cancel buttons of the period picker of ExpertRankFragment. */
public class RankDialogButtons implements ViewCallback {

    /**
     * periodPicker is fetched through this reference inside each click, so the fragment must hold
     * a picker before the dialog can be used.
     */
    public final ExpertRankFragment owner;

    public RankDialogButtons(ExpertRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View dialogView) {
        TextView btnFinish = dialogView.findViewById(R.id.tv_finish);
        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is returned first, while the picker is open, and only then is it
                // dismissed; cancel dismisses without returning.
                owner.periodPicker.returnData();
                owner.periodPicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.periodPicker.dismiss();
            }
        });
    }
}
