package json.adapters;

import serial.RequestBody;
import stream.BasketballFragmentOwner;
import stream.ColorUtils2;

import java.io.IOException;

public class FloatTypeAdapter extends RequestBody<Float> {
    @Override
    public void write(ColorUtils2 out, Float value) throws IOException {
        out.writeNumber(value);
    }

    @Override
    public Float read(BasketballFragmentOwner in) throws IOException {
        Float floatValue = null;
        // token ordinals: 5 string, 6 number, 8 null
        switch (in.peek().ordinal()) {
            case 5:
                String aStaticModel = in.nextString();
                // An empty string reads as 0.0 rather than failing.
                if (aStaticModel == null || "".equals(aStaticModel))
                    floatValue = 0.00f;
                else {
                    float v = Float.parseFloat(aStaticModel);
                    floatValue = v;
                }
                break;
            case 6:
                // Read as a double and narrowed, so precision beyond float is dropped.
                float v = (float) in
                        .nextDouble();
                floatValue = v;
                break;
            case 8:
                in.nextNull();
                break;
            default:
                in.skipValue();
                throw new IllegalArgumentException();
        }
        return floatValue;
    }
}
