/*
 * Wires the finish and cancel buttons inside the order screen's filter picker. The picker hands
 * its view to onViewClick, which looks up both buttons and attaches click handlers that act on
 * activity.filterPicker.
 */
package app.comment.dialog;

import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.mine.model.UserOrderActivity;

import app.listeners.ViewCallback;

import net.ybsm.yqds.R;

public class OrderActionsBinder implements ViewCallback {

    public final UserOrderActivity activity;

    public OrderActionsBinder(UserOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * The view must contain tv_finish and tv_cancel. Finish calls returnData before dismiss, so
     * the selection is handed back first. Cancel only dismisses and hands back nothing.
     */
    @Override
    public void onViewClick(View view) {
        TextView btnFinish = (TextView) view.findViewById(R.id.tv_finish);
        TextView btnCancel = (TextView) view.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.filterPicker.returnData();
                activity.filterPicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.filterPicker.dismiss();
            }
        });
    }
}
