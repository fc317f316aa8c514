/*
 * Switches UserPointActivity's listType when a radio button is checked, then resets and reloads
 * the points. The checked id is resolved to a RadioButton and compared by identity with the three
 * bound buttons: first gives 0, second 1, third 2. Any other button falls back to 0.
 */
package app.comment.dialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.belrotec.score.module.mine.model.UserPointActivity;

public class UserPointCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final UserPointActivity activity;

    public UserPointCheckedListener(UserPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int rbtnId) {
        RadioButton rbtn = (RadioButton) radioGroup.findViewById(rbtnId);
        int defaultValue = UserPointActivity.DEFAULT_VALUE;
        if (activity.mBinding.radioButtonFirst == rbtn) {
            activity.listType = 0;
        } else if (activity.mBinding.radioButtonThird == rbtn) {
            activity.listType = 2;
        } else if (activity.mBinding.radioButtonSecond == rbtn) {
            activity.listType = 1;
        } else {
            activity.listType = 0;
        }
        // reset is called before loadPoints reads pageIndex, so whatever reset changes is in place
        // for the new listType.
        activity.reset();
        activity.loadPoints(activity.pageIndex);
    }
}
