/*
 * Looks up a view by id in an activity's window decor view, so the search covers the whole window
 * rather than only the content layout.
 */
package app.data.fragment;

import android.app.Activity;
import android.view.View;

public final class ViewFinder {
    public static View findViewInDecor(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
