package app.callback;

/** Callback a list decoration holds to reach the screen that owns it. */
public interface DialogCallback {
    /** Shows the screen's own copy of the list's title row over the list while the row is scrolled away, hides it otherwise. */
    void showStickyTitle(boolean show);
}
