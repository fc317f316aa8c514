package shape;

import java.io.ByteArrayOutputStream;

/** A growable byte buffer with an initial capacity. */
public class ByteBuilder extends ByteArrayOutputStream {
    public ByteBuilder(int capacity) {
        super(capacity);
    }
}
