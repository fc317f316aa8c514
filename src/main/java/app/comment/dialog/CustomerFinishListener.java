/*
 * Click handler for the customer screen: each click calls finish on the activity passed to the
 * constructor, which closes that screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserCustomerActivity;

public class CustomerFinishListener implements View.OnClickListener {
    public final UserCustomerActivity activity;

    public CustomerFinishListener(UserCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
