package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.deviceid.DeviceIdService;

/**
 * Reads the OAID from the vendor's device-id service (the Samsung binder of {@link DeviceIdService})
 * and keeps the last one read in the "deviceid" preferences. Where no such service exists the
 * callback gets an error.
 */
public final class DeviceIdHelper {

    private static final String PREFS = "deviceid";
    private static final String KEY_OAID = "oaid";

    private DeviceIdHelper() {
    }

    public static void request(Context context, final DeviceIdCallback callback) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, final IBinder binder) {
                final ServiceConnection self = this;
                new Thread(() -> {
                    try {
                        String oaid = new DeviceIdService.Stub.Proxy(binder).getDeviceId();
                        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_OAID, oaid).apply();
                        callback.onSuccess(oaid);
                    } catch (Exception e) {
                        callback.onError(e);
                    } finally {
                        app.unbindService(self);
                    }
                }).start();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound;
        try {
            bound = app.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            callback.onError(new UnsupportedOperationException("no device-id service on this device"));
        }
    }

    /** The OAID last read by {@link #request}, or null when none was read yet. */
    public static String loadDeviceId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_OAID, null);
    }
}
