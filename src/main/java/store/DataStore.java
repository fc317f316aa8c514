package store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide store of the shared caches by key ("user_infoData", "football_allData",
 * "basketball_allData"); BaseApplication fills it at start.
 */
public class DataStore {

    public static final DataStore instance = new DataStore();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static DataStore getInstance() {
        return instance;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
