package app.listeners;

import android.view.View;

/**
 * Receives the clicked view; implementations decide what the click does.
 */
public interface ViewCallback {
    void onViewClick(View view);
}
