/*
 * Gson adapter that reads Boolean from JSON booleans, strings or numbers and writes it as a JSON
 * boolean.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter
        extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        Boolean booleanValue = null;
        // token ordinals: 5 string, 6 number, 7 boolean, 8 null
        switch (in.peek().ordinal()) {
            case 7:
                booleanValue = in.nextBoolean();
                break;
            case 5:
                // parseBoolean gives true only for "true" in any letter case, so the strings "yes"
                // or "1" read as false.
                booleanValue = Boolean.parseBoolean(in.nextString());
                break;
            case 8:
                in.nextNull();
                break;
            case 6:
                // Any nonzero integer is true, e.g. 2 gives true and 0 gives false.
                booleanValue = in.nextInt()
                        != 0;
                break;
            default:
                // Arrays and objects are consumed before the exception, so the reader is already
                // past them.
                in.skipValue();
                throw new IllegalArgumentException();
        }
        return booleanValue;
    }
}
