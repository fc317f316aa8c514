package message;

/**
 * A message sent through MessageCenter. Senders name the event under action, type, tag or key;
 * MessageCenter copies the name to all four before delivery, so receivers may read any of them.
 */
public class MessageEvent {
    public String action;
    public String type;
    public String tag;
    public String key;
    public String code;
    public Object data;

    public String getAction() {
        return action;
    }
}
