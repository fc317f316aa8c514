/*
 * Supplies a fresh empty ConcurrentHashMap on every construct call, typed only as Object.
 */
package app.util.construct;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapSupplier implements ObjectConstructor<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object construct() {
        return new ConcurrentHashMap();
    }
}
