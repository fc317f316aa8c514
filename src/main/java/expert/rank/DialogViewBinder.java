/*
 * Wires the finish and cancel buttons inside a picker dialog's view to the host's result picker.
 * Finish hands back the picked data and then closes the picker; cancel only closes it.
 */
package expert.rank;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

import app.listeners.ViewCallback;

public class DialogViewBinder implements ViewCallback {
    public final ExpertRankFragment3 host;

    public DialogViewBinder(ExpertRankFragment3 host) {
        this.host = host;
    }

    @Override
    public void onViewClick(View v) {
        // Both ids must exist in the given view, because findViewById returns null otherwise and
        // the setOnClickListener calls below would throw.
        TextView finishBtn = v.findViewById(R.id.tv_finish);
        TextView cancelBtn = v.findViewById(R.id.tv_cancel);
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.resultPicker.returnData();
                host.resultPicker.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.resultPicker.dismiss();
            }
        });
    }
}
