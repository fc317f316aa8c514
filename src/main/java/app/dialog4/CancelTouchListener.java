/*
 * Treats the touch that reopens the drop-down after the popup was dismissed. While the fragment's
 * static popupDismissed flag is set and the popup exists but is hidden, a press is consumed.
 * Lifting the finger clears the flag, so only the first press after a dismissal is swallowed.
 */
package app.dialog4;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public class CancelTouchListener implements View.OnTouchListener {

    public final ExpertRankFragment owner;
    public CancelTouchListener(ExpertRankFragment owner) {this.owner = owner;}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("test", "cansal button ---> cancel");
            // Cleared on every release, so later presses reach the view's normal handling again.
            ExpertRankFragment.popupDismissed = false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("test", "cansal button ---> down");
            if (ExpertRankFragment.popupDismissed) {
                PopupWindow popup = owner.dropDownPopup;
                if (popup != null && !popup.isShowing()) {
                    // Returning true consumes the press, so click listeners on this view never see
                    // it.
                    return true;
                }
            }
        }
        return false;
    }
}
