package deviceid;

/** Answer of {@link DeviceIdHelper#request}: the OAID, or why none could be read. */
public interface DeviceIdCallback {

    void onSuccess(String deviceId);

    void onError(Exception e);
}
