/*
 * Touch filter for the host's attention popup, driven by the static popupDismissed flag that the
 * host class shares. A finger-up clears the flag. A finger-down is swallowed only while the flag
 * is set and the popup exists but is hidden.
 */
package expert.rank;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public class FilterPopupTouchListener implements View.OnTouchListener {
    public final ExpertRankFragment3 host;

    public FilterPopupTouchListener(ExpertRankFragment3 host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("test", "cansal button ---> cancel");
            ExpertRankFragment3.popupDismissed = false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("test", "cansal button ---> down");
            if (ExpertRankFragment3.popupDismissed) {
                PopupWindow mAttenDialog = host.attenDialog;
                if (mAttenDialog != null && !mAttenDialog.isShowing()) {
                    // Returning true consumes this press so the view never receives it; every
                    // other path returns false and lets the event through.
                    return true;
                }
            }

        }
        return false;
    }
}
