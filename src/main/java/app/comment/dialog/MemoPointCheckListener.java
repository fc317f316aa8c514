/*
 * Filters the plan list by state when a radio button is checked, then reloads the list from the
 * first page.
 */
package app.comment.dialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

public class MemoPointCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final UserMemoPointActivity activity;

    public MemoPointCheckListener(UserMemoPointActivity activity) {
        this.activity = activity;
    }

    /**
     * radioOne, radioThree and radioTwo set stateFilter to 0, 1 and 2, in that order. A button
     * that matches none of them leaves the filter as it was, but the list still reloads. pageIndex
     * is reset to 1 and load-more is switched off before page 1 is requested.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(id);
        if (activity.mBinding.radioOne == radioButton) {
            activity.stateFilter = 0;
        } else if (activity.mBinding.radioThree == radioButton) {
            activity.stateFilter = 1;
        } else if (activity.mBinding.radioTwo == radioButton) {
            activity.stateFilter = 2;
        }
        activity.pageIndex = 1;
        activity.planAdapter.getLoadMoreModule().setEnableLoadMore(false);
        activity.loadPlans(activity.pageIndex);
    }
}
