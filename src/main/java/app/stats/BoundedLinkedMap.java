/*
 * A string map capped at 100 entries.
 */
package app.stats;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedLinkedMap extends LinkedHashMap<String, String> {

    public BoundedLinkedMap(TimingStats owner) {
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<String, String> entry) {
        // LinkedHashMap calls this after each put; a 101st distinct key makes the size 101, so the
        // eldest entry is removed.
        if (size() > 100) {
            return true;
        }
        return false;
    }
}
