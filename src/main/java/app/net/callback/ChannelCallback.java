/*
 * Callback handed a channel NetworkResponse together with an untyped context object.
 */
package app.net.callback;


public interface ChannelCallback extends BaseCallback {

    void onResult(anetwork.channel.aidl.NetworkResponse response, Object context);
}
