/*
 * Wires the finish and cancel buttons inside the view passed to onViewClick to the owner's
 * honourPickerAlt: finish returns the picker's data and then dismisses it, while cancel only
 * dismisses it.
 */
package expert.rank;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;

import net.ybsm.yqds.R;

public class DialogActionsBinder implements ViewCallback {
    public final ExpertRankFragment3 owner;

    public DialogActionsBinder(ExpertRankFragment3 fragment) {
        owner = fragment;
    }

    @Override
    public void onViewClick(View view) {
        TextView dialogBtn = view.findViewById(R.id.tv_finish);
        TextView cancelBtn = view.findViewById(R.id.tv_cancel);
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // returnData is called before dismiss, so the selection is delivered while the
                // picker is still open.
                owner.honourPickerAlt.returnData();
                owner.honourPickerAlt.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.honourPickerAlt.dismiss();
            }
        });
    }
}
