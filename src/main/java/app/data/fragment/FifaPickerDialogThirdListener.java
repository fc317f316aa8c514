/*
 * Wires the finish and cancel buttons inside the FIFA screen's time picker layout. Finish calls
 * returnData on the picker and then dismisses it; cancel only dismisses it.
 */
package app.data.fragment;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;
import cn.belrotec.score.module.info.model.DataFifaActivity;

import net.ybsm.yqds.R;

public class FifaPickerDialogThirdListener implements ViewCallback {

    private final DataFifaActivity fifaActivity;

    public FifaPickerDialogThirdListener(DataFifaActivity fifaActivity) {
        this.fifaActivity = fifaActivity;
    }

    @Override
    public void onViewClick(View v) {
        // The lookups are scoped to the picker view passed in, so tv_finish and tv_cancel must
        // both exist there.
        TextView finishBtn = v.findViewById(R.id.tv_finish);
        TextView cancelBtn = v.findViewById(R.id.tv_cancel);
        finishBtn.setOnClickListener(view -> {
            // Finish calls returnData before dismiss; cancel skips returnData and only closes the
            // picker.
            fifaActivity.timePicker.returnData();
            fifaActivity.timePicker.dismiss();
        });
        cancelBtn.setOnClickListener(view -> fifaActivity.timePicker.dismiss());

    }
}
