/*
 * Stores the dialog's comma-separated type choices as a list on the activity, then asks the
 * activity to refresh the shown text.
 */
package expert.plan.listener;

import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;

import app.expert.dialog.SelectTypeDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class RopeSaishiChooseCallback implements SelectTypeDialog.TypeSelectListener {
    public final RopeSaishiChooseActivity activity;

    public RopeSaishiChooseCallback(RopeSaishiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(String selectedTypes) {
        // Trailing empty strings are dropped: "a,b," gives [a, b], and empty input gives one empty
        // element.
        String[] typesArray = selectedTypes.split(",");
        activity.selectedRopeTypes = new ArrayList<>(Arrays.asList(typesArray));
        activity.updateRopeTypeText();
    }
}
