/*
 * Supplies a new empty raw TreeSet with natural ordering on each construct call.
 */
package app.util.construct;

import java.util.TreeSet;

public class TreeSetSupplier implements ObjectConstructor<Object> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object construct() {
        return new TreeSet();
    }
}
