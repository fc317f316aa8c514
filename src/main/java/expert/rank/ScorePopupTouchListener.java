/*
 * Touch filter for the host's page popup, driven by the static popupDismissed flag on
 * ExpertRankFragment. A finger-up clears the flag. A finger-down is swallowed only while the flag
 * is set and the popup exists but is hidden.
 */
package expert.rank;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public class ScorePopupTouchListener implements View.OnTouchListener {
    public final ExpertRankFragment host;

    public ScorePopupTouchListener(ExpertRankFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("test", "cansal button ---> cancel");
            ExpertRankFragment.popupDismissed = false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("test", "cansal button ---> down");
            if (ExpertRankFragment.popupDismissed) {
                PopupWindow mPagePopup = host.pagePopup;
                if (mPagePopup != null && !mPagePopup.isShowing()) {
                    // Returning true consumes this press; every other path returns false so the
                    // view handles the event normally.
                    return true;
                }
            }

        }
        return false;
    }
}
