/*
 * Finishes the university detail activity given to the constructor whenever the view this listener
 * is attached to is clicked.
 */
package listener;

import android.view.View;

import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

public class UniversityDetailCloseListener implements View.OnClickListener {
    public final UserUniversityDetailActivity detailActivity;

    public UniversityDetailCloseListener(UserUniversityDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View view) {
        detailActivity.finish();
    }
}
