/*
 * Pairs onAction with an accept test on scheme and action.
 */
package app.callback;

public interface ValidatingCallback {
    void onAction(int scheme, String action, String param);

    boolean accept(int scheme, String action);
}
