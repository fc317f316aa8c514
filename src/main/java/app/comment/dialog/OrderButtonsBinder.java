/*
 * Wires the finish and cancel buttons inside the order screen's year-month picker. onViewClick
 * gets the picker's view, finds both buttons and attaches handlers that act on
 * activity.yearMonthPicker.
 */
package app.comment.dialog;

import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.mine.model.UserOrderActivity;

import app.listeners.ViewCallback;

import net.ybsm.yqds.R;

public class OrderButtonsBinder implements ViewCallback {

    public final UserOrderActivity activity;

    public OrderButtonsBinder(UserOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * The field activity.yearMonthPicker is read when a button is clicked, so it must be set by
     * then. Finish calls returnData and then dismiss, so the chosen year and month are delivered
     * before the picker closes. Cancel closes it without delivering anything.
     */
    @Override
    public void onViewClick(View view) {
        TextView btnFinish = (TextView) view.findViewById(R.id.tv_finish);
        TextView btnCancel = (TextView) view.findViewById(R.id.tv_cancel);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.yearMonthPicker.returnData();
                activity.yearMonthPicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.yearMonthPicker.dismiss();
            }
        });
    }
}
