/*
 * Wires the Finish and Cancel buttons inside the owner's picker layout once the ViewCallback hands
 * over the inflated view. Both buttons close the shared owner.pickerView. Only Finish returns data
 * first.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;

import net.ybsm.yqds.R;

public class DialogClickBinder implements ViewCallback {

    public final ExpertRankFragment owner;
    public DialogClickBinder(ExpertRankFragment owner) {this.owner = owner;}

    @Override
    public void onViewClick(View view) {
        // Both ids must exist in the passed view; a missing id gives null, and setOnClickListener
        // then fails.
        TextView finishButton = view.findViewById(R.id.tv_finish);
        TextView cancelButton = view.findViewById(R.id.tv_cancel);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // returnData runs before dismiss, so the picker still holds its selection when the
                // data is returned.
                owner.pickerView.returnData();
                owner.pickerView.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.pickerView.dismiss();
            }
        });
    }
}
