/*
 * Shows the live length of a text field in a counter view and stores the text as the title of the
 * activity's planDetail.
 */
package expert.plan.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;

public class RopeSaishiCountWatcher implements TextWatcher {
    public final RopeSaishiChooseActivity activity;
    public final TextView view;

    public RopeSaishiCountWatcher(RopeSaishiChooseActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        view.setText(String.valueOf(s.length()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits made while planDetail is null still update the counter but are not stored.
        if (activity.planDetail != null) {
            activity.planDetail.title = s.toString();
        }
    }
}
