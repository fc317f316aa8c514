/*
 * Gson adapter that reads Integer from JSON numbers or numeric strings, truncating text that is
 * not a plain int, and writes it as a JSON number.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class IntegerTypeAdapter
        extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        Integer intValue = null;
        // token ordinals: 5 string, 6 number, 8 null
        switch (in.peek().ordinal()) {
            case 5:
                String aStaticModel = in.nextString();
                // An empty string reads as 0.
                if (aStaticModel == null || "".equals(aStaticModel))
                    intValue = 0;
                else {
                    try {
                        int v = Integer.parseInt(aStaticModel);
                        intValue = v;
                    } catch (NumberFormatException ignoredException) {
                        BigDecimal bigDecimal = new BigDecimal(aStaticModel);
                        // Goes through double, so values beyond the
                        // int range clamp to Integer.MAX_VALUE or MIN_VALUE.
                        intValue = (int) bigDecimal.doubleValue();
                    }
                }
                break;
            case 6:
                try {
                    intValue = in.nextInt();
                } catch (NumberFormatException ignoredException) {
                    double v = in
                            .nextDouble();
                    intValue = (int) v;
                }
                break;
            case 8:
                in.nextNull();
                break;
            default:
                // Booleans, arrays and objects are skipped and then rejected.
                in.skipValue();
                throw new IllegalArgumentException();
        }
        return intValue;
    }
}
