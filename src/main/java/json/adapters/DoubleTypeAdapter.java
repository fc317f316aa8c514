package json.adapters;

import serial.RequestBody;
import stream.BasketballFragmentOwner;
import stream.ColorUtils2;

import java.io.IOException;

public class DoubleTypeAdapter
        extends RequestBody<Double> {

    @Override
    public void write(ColorUtils2 out, Double value) throws IOException {
        out.writeNumber(value);
    }

    @Override
    public Double read(BasketballFragmentOwner in) throws IOException {
        Double intValue = null;
        // token ordinals: 5 string, 6 number, 8 null
        switch (in.peek().ordinal()) {
            case 5:
                String aStaticModel = in.nextString();
                // An empty string reads as 0.0 rather than failing.
                if (aStaticModel == null || "".equals(aStaticModel))
                    intValue = 0.0d;
                else {
                    // Non-numeric text throws NumberFormatException to the caller.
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
                in.skipValue();
                throw new IllegalArgumentException();
        }
        return intValue;
    }
}
