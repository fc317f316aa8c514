/*
 * Gson adapter that turns JSON numbers and numeric strings into BigDecimal and writes values back
 * as JSON numbers.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {
    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value);
    }

    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        BigDecimal bigDecimalValue = null;
        // token ordinals: 5 string, 6 number, 8 null
        switch (in.peek().ordinal()) {
            case 6:
            case 5:
                String aStaticModel = in.nextString();
                // An empty string maps to zero, and any other non-numeric text makes the
                // BigDecimal constructor throw NumberFormatException.
                if (aStaticModel == null || "".equals(aStaticModel))
                    bigDecimalValue = new BigDecimal(0);
                else
                    bigDecimalValue = new BigDecimal(aStaticModel);
                break;
            case 8:
                in.nextNull();
                break;
            // Booleans, arrays and objects are consumed and yield null instead of an error.
            default:
                in.skipValue();
                break;
        }
        return bigDecimalValue;
    }
}
