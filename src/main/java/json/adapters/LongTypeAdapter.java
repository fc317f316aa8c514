/*
 * Gson adapter that reads Long from JSON numbers or numeric strings, truncating values that are
 * not plain longs, and writes it as a JSON number.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class LongTypeAdapter
        extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        out.value(value);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        Long intValue = null;
        // token ordinals: 5 string, 6 number, 8 null
        switch (in.peek().ordinal()) {
            case 5:
                String aStaticModel = in.nextString();
                // An empty string reads as 0.
                if (aStaticModel == null || "".equals(aStaticModel))
                    intValue = 0L;
                else {
                    try {
                        long v = Long.parseLong(aStaticModel);
                        intValue = v;
                    } catch (NumberFormatException ignoredException) {
                        BigDecimal bigDecimal = new BigDecimal(aStaticModel);
                        intValue = bigDecimal.longValue();
                    }
                }
                break;
            case 6:
                try {
                    intValue = in.nextLong();
                } catch (NumberFormatException ignoredException) {
                    long v = new BigDecimal(in.nextString())
                            .longValue();

                    intValue = v;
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
