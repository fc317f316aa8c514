/*
 * Gson adapter that reads Double from JSON numbers or numeric strings and writes it as a JSON
 * number; JSON null yields a null Double.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter
        extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        Double intValue = null;
        // token ordinals: 5 string, 6 number, 8 null
        switch (in.peek().ordinal()) {
            case 5:
                String aStaticModel = in.nextString();
                // An empty string reads as 0.0, and other text goes to parseDouble, so "abc"
                // throws NumberFormatException.
                if (aStaticModel == null || "".equals(aStaticModel))
                    intValue = 0.0d;
                else {
                    double v = Double.parseDouble(aStaticModel);
                    intValue = v;
                }
                break;
            case 6:
                intValue = in.nextDouble();
                break;
            case 8:
                in.nextNull();
                break;
            default:
                // Booleans, arrays and objects are skipped and then rejected with
                // IllegalArgumentException.
                in.skipValue();
                throw new IllegalArgumentException();
        }
        return intValue;
    }
}
