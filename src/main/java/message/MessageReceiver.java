package message;

/** Receives the messages posted under the key it is registered with. */
public interface MessageReceiver {
    void onReceiveMessage(MessageEvent messageEvent);
}
