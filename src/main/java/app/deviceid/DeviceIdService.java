/*
 * Declares a one-method Binder interface that fetches a device identifier from a remote service.
 * Proxy does the client-side marshalling: it writes the interface token, sends the first call code
 * through the wrapped binder, rethrows any remote exception, then reads the reply string.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService
extends IInterface {
    public String getDeviceId() throws RemoteException;

    static abstract class Stub
    extends Binder
    implements DeviceIdService {
        public static final int defaultCode;

        static {
            defaultCode = 0;
        }

        public static class Proxy
        implements DeviceIdService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getDeviceId() throws RemoteException {
                String string;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flag 0 makes this a blocking call that waits for the reply parcel.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, parcel2, 0);
                    parcel2.readException();
                    string = parcel2.readString();
                }
                finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    parcel2.recycle();
                    parcel.recycle();
                }
                return string;
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
