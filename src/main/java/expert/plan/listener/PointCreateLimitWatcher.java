package expert.plan.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;

/**
 * Shows the length against a displayed limit of 15 and stores the text as the plan title (homeTeam, which publishing reads).
 */
public class PointCreateLimitWatcher implements TextWatcher {
    public final PointCreatePlanActivity activity;
    public final TextView view;

    public PointCreateLimitWatcher(PointCreatePlanActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the label shows 15; nothing here truncates input beyond it.
        view.setText(s.length() + "/15");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // planInfo must be non-null here, because there is no guard, unlike the detail watchers.
        activity.planInfo.homeTeam = s.toString();
    }
}
