/*
 * Wires the two buttons of a picker's custom layout to the activity's pickerView. tv_finish calls
 * returnData and then dismiss, so the selection is handed over before the picker closes; tv_cancel
 * only dismisses.
 */
package syvevel;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;

import net.ybsm.yqds.R;

public class DiamoDetailDialogBinder implements ViewCallback {
    public final UserDiamoDetailActivity activity;

    public DiamoDetailDialogBinder(UserDiamoDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        TextView tvFinish = view.findViewById(R.id.tv_finish);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvFinish.setOnClickListener(v -> {
            activity.pickerView.returnData();
            activity.pickerView.dismiss();
        });
        tvCancel.setOnClickListener(v ->    activity.pickerView.dismiss());
    }
}
