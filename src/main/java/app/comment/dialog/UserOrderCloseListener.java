/*
 * Click listener that closes UserOrderActivity by finishing the activity given to its constructor.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserOrderActivity;

public class UserOrderCloseListener implements View.OnClickListener {

    public final UserOrderActivity activity;

    public UserOrderCloseListener(UserOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
