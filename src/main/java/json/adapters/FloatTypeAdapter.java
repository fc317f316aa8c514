/*
 * Gson adapter that reads Float from JSON numbers or numeric strings and writes it as a JSON
 * number, mapping JSON null to a null Float.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value);
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        Float floatValue = null;
        // token ordinals: 5 string, 6 number, 8 null
        switch (in.peek().ordinal()) {
            case 5:
                String aStaticModel = in.nextString();
                // An empty string reads as 0, and other text must parse as a float or
                // NumberFormatException is thrown.
                if (aStaticModel == null || "".equals(aStaticModel))
                    floatValue = 0.00f;
                else {
                    float v = Float.parseFloat(aStaticModel);
                    floatValue = v;
                }
                break;
            case 6:
                // The number is read as a double and narrowed, so extra precision is lost, e.g.
                // 0.1 becomes the nearest float, and magnitudes beyond the float range become
                // infinity.
                float v = (float) in
                        .nextDouble();
                floatValue = v;
                break;
            case 8:
                in.nextNull();
                break;
            default:
                // Booleans, arrays and objects are skipped and then rejected.
                in.skipValue();
                throw new IllegalArgumentException();
        }
        return floatValue;
    }
}
