package cn.belrotec.score.app;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue of app-event reports (lifecycle codes, 88 for the device ids). Codes sent before
 * MainActivity is up (appState -1) are held in {@link #pending}; MainActivity drains it once the
 * sign check has answered.
 * No report endpoint exists in the API interfaces, so a report is written to the log only.
 */
public final class PushQueue {

    public static final List<Integer> pending = new ArrayList<>();

    private PushQueue() {
    }

    public static void send(int code, String oaid, String deviceId) {
        if (BaseApplication.appState == -1) {
            pending.add(code);
            return;
        }
        Log.i("PushQueue", "event " + code + " oaid=" + oaid + " devid=" + deviceId);
    }
}
