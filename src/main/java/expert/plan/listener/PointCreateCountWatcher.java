/*
 * Keeps a character counter and the activity's shared planInfo in step with one edit field:
 * onTextChanged writes the new length into the counter view on each edit, and afterTextChanged
 * then copies the finished text into the activity.
 */
package expert.plan.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;

/**
 * Shows the character count and stores the raw text, unparsed, as the plan content planInfo.awayTeam.
 */
public class PointCreateCountWatcher implements TextWatcher {
    public final PointCreatePlanActivity activity;
    public final TextView view;

    public PointCreateCountWatcher(PointCreatePlanActivity activity, TextView view) {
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
        // toString takes a snapshot, because the Editable keeps changing with later edits.
        activity.planInfo.awayTeam = s.toString();
    }
}
