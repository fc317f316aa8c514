/*
 * Holds the state shared with DeviceIdConnection: the context, an optional callback, and the bound
 * service interface it fills in.
 */
package deviceid;

import android.content.Context;
import android.content.ServiceConnection;

public class DeviceIdClient {

    //SDK初始化上下文
    public Context context = null;
    //回调
    public Callback callback = null;

    public ServiceConnection connection = null;

    public deviceidservice.DeviceIdInterface deviceIdService = null;

    public interface Callback<T> {
        void onResult(T result, DeviceIdClient client);
    }
}
