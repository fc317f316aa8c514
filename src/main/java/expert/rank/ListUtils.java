/*
 * Empties the given list in place and returns a separate, new, empty raw ArrayList.
 */
package expert.rank;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    @SuppressWarnings("rawtypes")
    public static ArrayList clearList(List list) {
        list.clear();

        return new ArrayList();
    }
}
