/*
 * Click listener that closes UserCoinDetailActivity by finishing the activity given to its
 * constructor.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;

public class UserCoinDetailCloseListener implements View.OnClickListener {
    public final UserCoinDetailActivity activity;

    public UserCoinDetailCloseListener(UserCoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
