package app.net;

import java.util.HashMap;

/**
 * The network entry point under the name most screens use: a football and a basketball client (the
 * SPORTTYPE header), with ApiClient's shared service cache.
 */
public class RetrofitManager extends ApiClient {
    public static final HashMap<Class, Object> serviceMap = ApiClient.serviceCache;
    public static final HashMap<Class, Object> serviceCache = ApiClient.serviceCache;
    public static final HashMap<Class, Object> SERVICE_CACHE = ApiClient.serviceCache;

    // Built here, not read from Holder: Holder's initializer constructs this class, so reading it
    // from this class's initializer would see null when Holder is touched first.
    public static final RetrofitManager instance = new RetrofitManager("FT");

    public RetrofitManager(String channelId) {
        super(channelId, null);
    }

    public static class Holder {
        public static final RetrofitManager FOOTBALL = RetrofitManager.instance;
        public static final RetrofitManager BASKETBALL = new RetrofitManager("BSK");
        public static final RetrofitManager INSTANCE = FOOTBALL;
        public static final RetrofitManager instance = INSTANCE;
    }

    public static class SingletonHolder {
        public static final RetrofitManager INSTANCE = Holder.INSTANCE;
    }
}
