/*
 * Bridges org.json JSONArray or JSONObject values into Gson by converting through text. Reading
 * parses the value into a Gson tree with the delegate, checks that it has the expected shape and
 * re-parses its text with org.json. Writing reverses this: the org.json value is printed to text,
 * parsed into a Gson tree and written out. The kind passed to the constructor decides which
 * container type both directions handle.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonContainerTypeAdapter extends TypeAdapter<Object> {

    // 0 reads and writes JSONArray, any other value JSONObject
    public final int kind;
    /**
     * Parses and writes the intermediate Gson tree; the constructor leaves it at the JSON element
     * adapter for every kind.
     */
    public TypeAdapter<JsonElement> delegate = TypeAdapters.JSON_ELEMENT;

    public JsonContainerTypeAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            case 0:
            default:
                delegate = TypeAdapters.JSON_ELEMENT;
                break;
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (kind) {
            case 0: {
                JsonElement value = delegate.read(in);
                Objects.requireNonNull(value);
                // A value of the other shape, e.g. an object when kind is 0, has already been
                // consumed and yields null; an org.json parse failure is printed and also yields
                // null.
                if (value instanceof JsonArray) {
                    try {
                        return new JSONArray(value.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1:
            default: {
                JsonElement value = delegate.read(in);
                Objects.requireNonNull(value);
                if (value instanceof JsonObject) {
                    try {
                        return new JSONObject(value.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        switch (kind) {
            case 0: {
                // A value that is not a JSONArray throws ClassCastException here, and the same
                // holds for JSONObject below.
                JSONArray value2 = (JSONArray) value;
                if (value2 == null) {
                    out.nullValue();
                } else {
                    // Example: a JSONArray that prints as [1,2] is parsed back into a Gson array
                    // and written as [1,2].
                    delegate.write(out, delegate.fromJson(value2.toString()));
                }
                break;
            }
            case 1:
            default: {
                JSONObject value2 = (JSONObject) value;
                if (value2 == null) {
                    out.nullValue();
                } else {
                    delegate.write(out, delegate.fromJson(value2.toString()));
                }
            }
        }
    }
}
