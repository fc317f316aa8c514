/*
 * Adapts an ActionCallback to ValidatingCallback: accept approves every scheme and action, and
 * onAction passes its arguments through to the wrapped callback unchanged.
 */
package app.callback;

public class ForwardingCallback implements ValidatingCallback {
    public final ActionCallback callback;

    public ForwardingCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction(int scheme, String action, String param) {
        callback.onAction(scheme, action, param);
    }

    @Override
    public boolean accept(int scheme, String action) {
        return true;
    }

}
