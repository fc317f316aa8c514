/*
 * Process-wide publish/subscribe hub. A lazily created singleton maps string keys to receiver
 * lists, and register and unregister change those lists under the instance lock. post gives an
 * event one name and delivers it to that key's receivers on the main thread.
 */
package message;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process message bus: receivers register under a key ("matchmain", "BasketBallMatchMain",
 * "ExpertAtten"...) and get every event posted under it, on the main thread.
 */
public class MessageCenter {

    /**
     * Only the synchronized getInstance sets this, on its first call.
     */
    public static MessageCenter instance;

    public final Map<String, List<MessageReceiver>> receivers = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized MessageCenter getInstance() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    public synchronized void register(String key, MessageReceiver receiver) {
        List<MessageReceiver> list = receivers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(key, list);
        }
        // Null and duplicate receivers are dropped, but the key still gets an empty list.
        if (receiver != null && !list.contains(receiver)) {
            list.add(receiver);
        }
    }

    public synchronized void unregister(String key, MessageReceiver receiver) {
        List<MessageReceiver> list = receivers.get(key);
        if (list != null) {
            list.remove(receiver);
        }
    }

    public void post(String key, MessageEvent event) {
        // The first non-null of action, type, tag and key wins. With action null and type
        // "refresh", all four become "refresh"; if all are null, they stay null.
        String name = event.action != null ? event.action
                : event.type != null ? event.type
                : event.tag != null ? event.tag : event.key;
        event.action = name;
        event.type = name;
        event.tag = name;
        event.key = name;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread, receivers run before post returns; otherwise they run later
            // through the handler.
            deliver(key, event);
        } else {
            mainHandler.post(() -> deliver(key, event));
        }
    }

    public void deliver(String key, MessageEvent event) {
        List<MessageReceiver> list;
        synchronized (this) {
            List<MessageReceiver> registered = receivers.get(key);
            if (registered == null) {
                return;
            }
            // The copy is taken under the lock and the callbacks run outside it, so a receiver can
            // unregister itself mid-loop.
            list = new ArrayList<>(registered);
        }
        for (MessageReceiver receiver : list) {
            receiver.onReceiveMessage(event);
        }
    }
}
