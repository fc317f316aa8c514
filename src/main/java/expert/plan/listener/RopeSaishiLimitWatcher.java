/*
 * Shows the length against a displayed limit of 15 and stores the text as the description of the
 * activity's planDetail.
 */
package expert.plan.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;

public class RopeSaishiLimitWatcher implements TextWatcher {
    public final RopeSaishiChooseActivity activity;
    public final TextView view;

    public RopeSaishiLimitWatcher(RopeSaishiChooseActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The limit is for display only; nothing truncates the text, so 18 characters shows
        // "18/15".
        view.setText(s.length() + "/15");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Nothing is stored while planDetail is null, though the counter still updates.
        if (activity.planDetail != null) {
            activity.planDetail.description = s.toString();
        }
    }
}
