/*
 * Receives an action as a scheme code, an action name and a parameter string.
 */
package app.callback;

public interface ActionCallback {
    void onAction(int scheme, String action, String param);
}
