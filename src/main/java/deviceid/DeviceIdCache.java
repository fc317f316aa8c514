package deviceid;

/** The OAID read once per process; callers fill it lazily from {@link DeviceIdHelper#loadDeviceId}. */
public final class DeviceIdCache {

    public static volatile String deviceId = null;

    private DeviceIdCache() {
    }
}
