package filter.store;

import app.rx.BaseSubscriber;

import java.util.HashMap;
import java.util.Vector;

/**
 * Keeps the requests that each page (keyed by its class name) has running, and drops them when the
 * page goes away.
 */
public class PageManager {
    private static final PageManager INSTANCE = new PageManager();

    public final HashMap<String, Vector<BaseSubscriber>> networkRequests = new HashMap<>();

    public static PageManager getInstance() {
        return INSTANCE;
    }

    public synchronized void remove(String tag) {
        Vector<BaseSubscriber> requests = networkRequests.remove(tag);
        if (requests != null) {
            for (BaseSubscriber request : requests) {
                request.dispose();
            }
        }
    }

    public void removePage(String tag) {
        remove(tag);
    }

    public void onPageDetached(String tag) {
        remove(tag);
    }
}
