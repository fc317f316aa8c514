/*
 * Attaches click handlers to the finish and cancel buttons of the rate type picker dialog of
 * ExpertRankFragment; finish commits the chosen rate type and then closes the picker, and cancel
 * only closes it.
 */
package expert.rank;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** Wires the finish and cancel buttons of the rate type picker of ExpertRankFragment. */
public class PayDialogButtons implements ViewCallback {

    /**
     * rateTypePicker is resolved through the owner at click time, so it must already be assigned
     * when a button is tapped.
     */
    public final ExpertRankFragment owner;

    public PayDialogButtons(ExpertRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View dialogView) {
        TextView btnFinish = dialogView.findViewById(R.id.tv_finish);
        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // returnData precedes dismiss so the selection is passed on before the picker goes
                // away; the cancel handler omits it.
                owner.rateTypePicker.returnData();
                owner.rateTypePicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.rateTypePicker.dismiss();
            }
        });
    }
}
