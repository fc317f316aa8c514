package app.state;

import android.view.View;

public final class ViewWrapper {

    public final View view;

    public boolean animating = false;

    public int pendingCount = 0;

    // The source is expected to be a View itself.
    public ViewWrapper(ViewSource source) {
        // Throws ClassCastException when the source is not a View.
        this.view = (View) source;
    }

}
