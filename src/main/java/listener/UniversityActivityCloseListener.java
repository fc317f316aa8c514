/*
 * Closes the university activity passed to the constructor by calling finish on it when the view
 * this listener is set on is clicked.
 */
package listener;

import android.view.View;

import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;

public class UniversityActivityCloseListener implements View.OnClickListener {
    public final UserUniversityActivity activity;

    public UniversityActivityCloseListener(UserUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
