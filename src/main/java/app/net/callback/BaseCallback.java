/*
 * Empty type extended by ChannelCallback, FailureCallback, HeaderCallback and ProgressCallback.
 */
package app.net.callback;

public interface BaseCallback {

}
