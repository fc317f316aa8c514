/*
 * Wires the finish and cancel buttons of the picker's custom layout, passed in as v, to the
 * activity's pickerView.
 */
package app.listeners;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;
import net.ybsm.yqds.R;

/** The picker's own finish and cancel buttons: finish delivers the choice, both close it. */
public class PickerLayoutListener implements CustomListener {
    public final UserTicketDetailActivity activity;

    public PickerLayoutListener(UserTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        // returnData comes before dismiss, so the choice is delivered while the picker is still
        // open.
        v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
            activity.pickerView.returnData();
            activity.pickerView.dismiss();
        });
        // Cancel only dismisses, so the activity keeps its previous selection.
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> activity.pickerView.dismiss());
    }
}
