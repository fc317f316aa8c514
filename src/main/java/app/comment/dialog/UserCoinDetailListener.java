/*
 * Receives year, month and status values as an IntTripleCallback. It keeps no reference to the
 * activity it is given, and onValuesChanged performs no action.
 */
package app.comment.dialog;

import app.listeners.IntTripleCallback;

import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;

public class UserCoinDetailListener implements IntTripleCallback {
    public UserCoinDetailListener(UserCoinDetailActivity activity) {

    }

    @Override
    public void onValuesChanged(int year, int month, int status) {

    }
}
