/*
 * Declares a nested callback that receives an action code, the callbacks object and the target
 * view.
 */
package app.ui.anim;

import android.view.View;

public interface AnimCallbacks {
    interface AnimCallback {
        void onAnimAction(int actionType, AnimCallbacks animCallbacks, View target);
    }
}
