/*
 * Never returns a value: every construct call throws Gson's JsonParseException carrying the
 * message given at construction.
 */
package app.util.construct;

import com.google.gson.JsonParseException;

public class ThrowingSupplier implements ObjectConstructor<Object> {
    public final String message;
    public ThrowingSupplier(String message) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new JsonParseException(message);
    }
}
