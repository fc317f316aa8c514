/*
 * Click listener that closes the expert person detail activity it was built with, by calling
 * finish on that activity when the view is clicked.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;

public class PersonCloseListener implements View.OnClickListener {
    public final ExpertPersonDetailActivity activity;

    public PersonCloseListener(ExpertPersonDetailActivity expertPersonDetailActivity) {
        this.activity = expertPersonDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
