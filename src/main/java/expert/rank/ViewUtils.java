/*
 * Finds a view by id anywhere in an activity's window by searching from its decor view.
 */
package expert.rank;

import android.view.View;

import android.app.Activity;

public final class ViewUtils {
    public static View findView(Activity activity, int viewId) {
        View view = activity.getWindow().getDecorView();
        return view.findViewById(viewId);
    }
}
