/*
 * Gson adapter that reads String from JSON strings, numbers or booleans and writes it as a JSON
 * string.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter
        extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        String stringValue = null;
        // token ordinals: 5 string, 6 number, 7 boolean, 8 null
        switch (in.peek().ordinal()) {
            // Numbers come back as their literal text, e.g. 1.50 stays "1.50" rather than a
            // reformatted double.
            case 6:
            case 5:
                stringValue = in.nextString();
                break;
            case 8:
                in.nextNull();
                break;
            case 7:
                stringValue = Boolean.toString(in.nextBoolean());
                break;
            default:
                // Arrays and objects are consumed before IllegalArgumentException is thrown.
                in.skipValue();
                throw new IllegalArgumentException();
        }
        return stringValue;
    }
}
