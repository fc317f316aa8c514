/*
 * Wires the finish and cancel buttons inside the FIFA screen's gender picker layout. Finish calls
 * returnData on the picker and then dismisses it; cancel only dismisses it.
 */
package app.data.fragment;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;
import cn.belrotec.score.module.info.model.DataFifaActivity;

import net.ybsm.yqds.R;

public class FifaPickerDialogListener implements ViewCallback {

    private final DataFifaActivity fifaActivity;

    public FifaPickerDialogListener(DataFifaActivity fifaActivity) {
        this.fifaActivity = fifaActivity;
    }

    @Override
    public void onViewClick(View v) {
        // Both buttons are looked up inside the view passed to the callback, so that view must
        // contain tv_finish and tv_cancel.
        TextView finishBtn = v.findViewById(R.id.tv_finish);
        TextView cancelBtn = v.findViewById(R.id.tv_cancel);
        finishBtn.setOnClickListener(view -> {
            // returnData is called before dismiss, so it runs while the picker is still shown.
            fifaActivity.genderPicker.returnData();
            fifaActivity.genderPicker.dismiss();
        });
        cancelBtn.setOnClickListener(view -> fifaActivity.genderPicker.dismiss());

    }
}
