/*
 * Three-int callback for UserOrderActivity whose onValuesChanged ignores the day, hour and minute
 * it receives.
 */
package app.comment.dialog;

import app.listeners.IntTripleCallback;

import cn.belrotec.score.module.mine.model.UserOrderActivity;

public class UserOrderEmptyCallback implements IntTripleCallback {

    public UserOrderEmptyCallback(UserOrderActivity activity) {
    }

    @Override
    public void onValuesChanged(int day, int hour, int minute) {

    }
}
