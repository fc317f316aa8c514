/*
 * Implements the keyboard-visibility callback of KeyboardHeightObserver with an empty body, so a
 * visibility change triggers nothing here.
 */
package lanmelix;

import app.util.KeyboardHeightObserver;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

public class ActivityBooleanCallback implements KeyboardHeightObserver.OnKeyboardListener {
    public ActivityBooleanCallback(MatchBasketBallDetailActivity activity) {
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
    }
}
