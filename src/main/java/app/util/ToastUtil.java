/*
 * Shows centred toasts through one shared Toast kept in currentToast. The first call creates it
 * with the application context; later calls from any of the three methods change its text and
 * duration and show it again. Nothing is shown while ActivityStack has no current activity.
 */
package app.util;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import filter.store.ActivityStack;

public class ToastUtil {
    public static Toast currentToast;

    /**
     * 弹出Toast
     *
     * @param text 提示内容
     */
    public static void showShort(String text) {
        Activity baseActivity = ActivityStack.currentActivity();
        if (baseActivity == null) {
            return;
        }

        if (null == currentToast) {
            // The application context lets the cached toast outlive the activity that was current
            // when it was made.
            currentToast = Toast.makeText(baseActivity.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.setText(text);
        }
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }

    public static void showLong(String text) {
        Activity baseActivity = ActivityStack.currentActivity();
        if (baseActivity == null) {
            return;
        }
        if (null == currentToast) {
            currentToast = Toast.makeText(baseActivity.getApplicationContext(), text, Toast.LENGTH_LONG);
        } else {
            currentToast.setDuration(Toast.LENGTH_LONG);
            currentToast.setText(text);
        }
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }

    /**
     * Same as showLong but takes a CharSequence, so styled text can be shown.
     */
    public static void showLongText(CharSequence text) {
        Activity baseActivity = ActivityStack.currentActivity();
        if (baseActivity == null) {
            return;
        }
        if (null == currentToast) {
            currentToast = Toast.makeText(baseActivity.getApplicationContext(), text, Toast.LENGTH_LONG);
        } else {
            currentToast.setDuration(Toast.LENGTH_LONG);
            currentToast.setText(text);
        }
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }
}
