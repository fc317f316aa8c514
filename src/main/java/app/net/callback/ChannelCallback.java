package app.net.callback;

public interface ChannelCallback extends BaseCallback {

    /**
     * Called with a response and an untyped context object.
     */
    void onResult(anetwork.channel.aidl.OoOO000oOO0O0_2 response, Object context);
}
