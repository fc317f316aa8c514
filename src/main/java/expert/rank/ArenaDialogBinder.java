/*
 * Wires the finish and cancel buttons inside the honour picker dialog that the owning fragment
 * shows. Finish calls the picker's returnData and then closes it, while cancel only closes it, so
 * the returnData step happens on finish alone.
 */
package expert.rank;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

import app.listeners.ViewCallback;

public class ArenaDialogBinder implements ViewCallback {
    public final ExpertRankFragment3 owner;

    public ArenaDialogBinder(ExpertRankFragment3 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onViewClick(View view) {
        TextView finishView = view.findViewById(R.id.tv_finish);
        TextView cancelView = view.findViewById(R.id.tv_cancel);

        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                owner.honourPicker.returnData();
                owner.honourPicker.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                owner.honourPicker.dismiss();
            }
        });
    }
}
