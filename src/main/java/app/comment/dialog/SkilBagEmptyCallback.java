/*
 * Three-int callback for UserSkilBagDetailActivity whose onValuesChanged ignores the values it
 * receives.
 */
package app.comment.dialog;

import app.listeners.IntTripleCallback;

import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity;

public class SkilBagEmptyCallback implements IntTripleCallback {
    public SkilBagEmptyCallback(UserSkilBagDetailActivity activity) {
    }

    @Override
    public void onValuesChanged(int symbol, int prize, int unPrize) {

    }
}
