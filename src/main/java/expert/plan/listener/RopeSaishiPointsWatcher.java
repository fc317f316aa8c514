/*
 * Links the stake field's edits to the activity: only afterTextChanged acts, calling
 * updateExpectedReturn once per edit, while the other two callbacks do nothing.
 */
package expert.plan.listener;

import android.text.Editable;
import android.text.TextWatcher;

import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;

/**
 * Recomputes the expected return whenever the staked points change.
 */
public class RopeSaishiPointsWatcher implements TextWatcher {
    public final RopeSaishiChooseActivity activity;

    public RopeSaishiPointsWatcher(RopeSaishiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once the Editable already holds the new text; s itself is not passed on.
        activity.updateExpectedReturn();
    }
}
