/*
 * Filters touches using the static popupDismissed flag, which all fragment instances share. Action
 * 1 is ACTION_UP and clears the flag. Action 0 is ACTION_DOWN and is consumed while the flag is
 * set and roundPopup exists but is not showing. Every other touch returns false and passes on.
 */
package app.comment.page;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class PopupTouchListener implements View.OnTouchListener {
    public final ExpertRankFragment fragment;
    public PopupTouchListener(final ExpertRankFragment fragment) {this.fragment = fragment;}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 1) {
            Log.d("test", "cansal button ---> cancel");
            ExpertRankFragment.popupDismissed = false;
        }
        if (event.getAction() == 0) {
            Log.d("test", "cansal button ---> down");
            // have been dismissed, consumed this event
            if (ExpertRankFragment.popupDismissed && fragment.roundPopup != null && !fragment.roundPopup.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
