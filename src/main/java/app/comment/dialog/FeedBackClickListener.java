/*
 * Closes the feedback screen it was built with: each click finishes that activity, whatever the
 * activity's displayMode holds.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.FeedBackActivity;

public class FeedBackClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.displayMode == 0) {
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
