/*
 * Picker selection callback: options1 indexes the activity's monthOptions, and the chosen entry is
 * written to fourthText on every pick; the other two indexes and the view are ignored.
 */
package syvevel;

import android.view.View;

import app.databinding.FilterBinding;
import app.listeners.IndexedViewCallback;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;

public class DiamoDetailTabListener implements IndexedViewCallback {
    public final UserDiamoDetailActivity activity;
    public DiamoDetailTabListener(UserDiamoDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onIndexedViewAction(int options1, int options2, int options3, View v) {
        String selectDate = activity.monthOptions.get(options1);
        activity.mBinding.fourthText.setText(selectDate);
        // Picking the month already at pageOffset only updates the label. A new index is stored
        // together with its date, and then reset and loadDetail run in that order.
        if (activity.pageOffset != options1){
            activity.pageOffset = options1;
            activity.selectedDate = selectDate;
            activity.reset();
            activity.loadDetail();
        }
    }

}
