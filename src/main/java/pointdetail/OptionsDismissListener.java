/*
 * Click handler that closes the activity's picker; it reads the activity's pickerView field on
 * each click, so that field must be set before a click arrives.
 */
package pointdetail;

import android.view.View;

import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;

/** The picker's cancel button closes it. */
public class OptionsDismissListener implements View.OnClickListener {
    public final UserPointDetailActivity activity;

    public OptionsDismissListener(UserPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickerView.dismiss();
    }
}
