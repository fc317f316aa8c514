/*
 * Failure callback receiving a Key and an untyped context object.
 */
package app.net.callback;


public interface FailureCallback extends BaseCallback {
    void onFailure(Key key, Object context);
}
