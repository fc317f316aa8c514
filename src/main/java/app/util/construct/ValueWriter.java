/*
 * Abstract hook that writes JSON through a Gson JsonWriter; subclasses implement write, which may
 * throw IOException.
 */
package app.util.construct;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;

public abstract class ValueWriter {
    // Shared implementation, assigned elsewhere.
    public static ValueWriter instance;
    public abstract void write(JsonWriter writer) throws IOException;
}
