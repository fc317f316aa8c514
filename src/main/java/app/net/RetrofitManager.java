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

    public static final RetrofitManager instance = Holder.INSTANCE;

    public RetrofitManager(String channelId) {
        super(channelId, null);
    }

    public static class Holder {
        public static final RetrofitManager FOOTBALL = new RetrofitManager("FT");
        public static final RetrofitManager BASKETBALL = new RetrofitManager("BSK");
        public static final RetrofitManager INSTANCE = FOOTBALL;
        public static final RetrofitManager instance = INSTANCE;
    }

    public static class SingletonHolder {
        public static final RetrofitManager INSTANCE = Holder.INSTANCE;
    }
}
