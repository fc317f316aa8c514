/*
 * Empty type that FailureCallback.onFailure receives as its first argument.
 */
package app.net.callback;

public interface Key {

}
