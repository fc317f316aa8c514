/*
 * Adapts an Android service binding into a device-id interface stored on the shared client, then
 * reports the connection through the client's callback. Disconnecting resets the stored interface
 * to null.
 */
package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Objects;

public class DeviceIdConnection implements ServiceConnection {

    public final DeviceIdClient client;

    public DeviceIdConnection(DeviceIdClient client) {
        this.client = client;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        // Reading this field makes sure the Stub class is initialized
        int initMarker = deviceidservice.DeviceIdInterface.Stub.initMarker;
        deviceidservice.DeviceIdInterface service;
        if (binder == null) {
            service = null;
        } else {
            // A local object is returned only when the service runs in this process; otherwise
            // calls go through a Stub proxy over the binder.
            IInterface local = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            service = local instanceof deviceidservice.DeviceIdInterface ? (deviceidservice.DeviceIdInterface) local
                    : new deviceidservice.DeviceIdInterface.Stub.Proxy(binder);
        }
        this.client.deviceIdService = service;
        // The callback is optional and runs after deviceIdService is set, so it can use the
        // service immediately.
        if (this.client.callback != null) {
            DeviceIdClient.Callback callback = this.client.callback;
            DeviceIdClient target = this.client;
            callback.onResult("Deviceid Service Connected", target);
        }

        Objects.requireNonNull(this.client);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.client.deviceIdService = null;
    }

}
