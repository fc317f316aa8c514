package expert.rank;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stores a list in a map under a key and hands back a fresh empty list. */
public final class ListMapHelper {

    /**
     * Map the supplied list into {@code map} under {@code key} and return a fresh empty list.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList putAndReset(Map map, String key, List list) {
        // The caller's list instance itself is stored under the key, and put replaces any list
        // already held there.
        map.put(key, list);
        // A new empty list is returned so the caller can fill it next without changing the stored
        // one.
        return new ArrayList();
    }
}
