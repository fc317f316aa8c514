package app.listeners;

import android.view.View;

/**
 * Passes a view together with index, i and subIndex, which locate the action.
 */
public interface IndexedViewCallback {
    void onIndexedViewAction(int index, int i, int subIndex, View view);
}
