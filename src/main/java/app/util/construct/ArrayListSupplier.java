/*
 * Supplies a new empty raw ArrayList on each construct call, returned as Object.
 */
package app.util.construct;

import java.util.ArrayList;

public class ArrayListSupplier implements ObjectConstructor<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object construct() {
        return new ArrayList();
    }
}
