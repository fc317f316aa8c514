/*
 * Wraps LocalBroadcastManager for in-app broadcasts. getInstance makes a new wrapper on each call,
 * but every wrapper reaches the same process-wide manager through the application context. A
 * receiver registered through one wrapper can therefore be unregistered through another.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * In-app broadcasts (the WeChat sign-in and payment results, which the wxapi activities send
 * through LocalBroadcastManager).
 */
public class BroadcastManager {

    public final LocalBroadcastManager manager;

    public BroadcastManager(Context context) {
        this.manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }

    /**
     * A receiver stays registered until unregister is called with the same object.
     */
    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregister(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
