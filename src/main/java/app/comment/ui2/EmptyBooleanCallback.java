/*
 * A keyboard visibility listener whose constructor and callback both do nothing. Registering it
 * has no effect when the keyboard shows or hides.
 */
package app.comment.ui2;

import app.util.KeyboardHeightObserver;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

public class EmptyBooleanCallback implements KeyboardHeightObserver.OnKeyboardListener {

    public EmptyBooleanCallback(MatchDetailActivity activity) {
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
    }
}
