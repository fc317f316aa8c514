/*
 * Records which feedback type the user picked. When the radio group's checked button changes, the
 * new button is compared with the activity's data-binding buttons, and the matching index is
 * stored in the activity's typeId.
 */
package app.comment.dialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.ContentBinding;

import cn.belrotec.score.module.mine.model.FeedBackActivity;

public class FeedBackTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FeedBackActivity activity;

    public FeedBackTypeCheckListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * mBinding must be a ContentBinding, or the cast fails. rbFirst, rbSecond and rbThird give 0,
     * 1 and 2; any other result, including a null from an id that matches no view, falls through
     * to 3.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
        ViewDataBinding mBinding = activity.mBinding;
        if (((ContentBinding) mBinding).rbFirst == radioButton) {
            activity.typeId = 0;
        } else if (((ContentBinding) mBinding).rbSecond == radioButton) {
            activity.typeId = 1;
        } else if (((ContentBinding) mBinding).rbThird == radioButton) {
            activity.typeId = 2;
        } else {
            activity.typeId = 3;
        }
    }
}
