/*
 * Tells taps from scrolls on a detail view: a press stores its Y position, a move more than 50
 * pixels from it sets loadFinished, and a release copies copyText to the clipboard unless that
 * flag was set.
 */
package listener;

import app.util.DeviceUtils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

public class UniversityDetailTouchListener implements View.OnTouchListener {
    public final UserUniversityDetailActivity detailActivity;

    public UniversityDetailTouchListener(UserUniversityDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Log.i(detailActivity.TAG, "event=" + event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!detailActivity.loadFinished) {
                DeviceUtils.copyToClipboard(detailActivity, detailActivity.copyText);
            }
            // Reset on each release so the next gesture starts as a tap.
            detailActivity.loadFinished = false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            detailActivity.scrollOffset = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(event.getY() - detailActivity.scrollOffset) > 50) {
                // 认为发生了滚动
                detailActivity.loadFinished = true;
            }
        }

        // Returning false leaves the event for the view's own scrolling and clicks.
        return false;
    }
}
