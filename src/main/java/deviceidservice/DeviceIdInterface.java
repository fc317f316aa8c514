package deviceidservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the ZUI device-id service ("org.repackage.com.zui.deviceidservice.IDeviceidInterface").
 */
public interface DeviceIdInterface extends IInterface {

    abstract class Stub extends Binder implements DeviceIdInterface {
        public static int initMarker = 0;

        /** Talks to the service in another process through its binder. */
        public static class Proxy implements DeviceIdInterface {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
