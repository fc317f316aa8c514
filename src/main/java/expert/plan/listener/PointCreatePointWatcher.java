/*
 * Text watcher that does its work only in afterTextChanged, where it has the create-plan activity
 * recompute its rank points.
 */
package expert.plan.listener;

import android.text.Editable;
import android.text.TextWatcher;

import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;

/**
 * Recomputes the points to win whenever the stake changes.
 */
public class PointCreatePointWatcher implements TextWatcher {
    public final PointCreatePlanActivity activity;

    public PointCreatePointWatcher(PointCreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once per edit, deletions included, after the text is final, so the activity
        // recomputes from the finished text.
        activity.updateRankPoints();
    }
}
