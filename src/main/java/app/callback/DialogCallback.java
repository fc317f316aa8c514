package app.callback;

/** Callback a list decoration holds to reach the screen that owns it. */
public interface DialogCallback {
}
