/*
 * Holds the fixed play type names as an unmodifiable list, with NAMES as a second name for it and
 * a map from each position to its name.
 */
package app.constant;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Display names of the plan play types, indexed by play_type (1-6, 6 a parlay). */
public class PlayTypeNames {
    public static final List<String> names = Collections.unmodifiableList(Arrays.asList(
            "不限", "胜平负", "让球胜平负", "北单胜平负", "亚盘", "大小球", "串关"));
    public static final List<String> NAMES = names;
    public static final Map<Integer, String> playTypeMap = new HashMap<>();

    static {
        // Keys run 0 to 6, the same as the list positions, so playTypeMap.get(6) returns the last
        // entry.
        for (int i = 0; i < names.size(); i++) {
            playTypeMap.put(i, names.get(i));
        }
    }
}
