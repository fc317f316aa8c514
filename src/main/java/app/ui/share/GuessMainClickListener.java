/*
 * Passes a click on the guess screen to goBackOrFinish and leaves the choice between back and
 * finish to the activity.
 */
package app.ui.share;

import android.view.View;

import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;

public class GuessMainClickListener implements View.OnClickListener {
    public final UserGuessMainActivity activity;

    public GuessMainClickListener(UserGuessMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBackOrFinish();
    }
}
