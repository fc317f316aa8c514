package app.codec;

import java.nio.charset.StandardCharsets;

/**
 * Abstract base for block codecs.
 * <p>
 * This class defines common encode methods, and handles the buffering logic necessary to store output data that has been produced but not yet read.
 * </p>
 */
public abstract class CodecBase {
    public final int mode;
    protected static final int ENCODE = 1;
    protected static final int DECODE = 0;

    /**
     * Defines the default buffer size - currently 8K
     */
    public static final int DEFAULT_BUFFER_SIZE = 8192;
    protected static final byte PAD_DEFAULT = '=';
    public byte[] buffer;
    public int readPos;
    public int count;
    public boolean eof;
    public int accumulator;

    public CodecBase(int unencodedBlockSize, int encodedBlockSize, int lineLength, int separatorLength, int mode) {
        this.mode = mode;
        // The per-line block count is computed but never stored
        if (mode != ENCODE) {
            if (lineLength > 0 && separatorLength > 0) {
                int blocksPerLine = lineLength / encodedBlockSize;
            }
            return;
        }
        if (lineLength > 0 && separatorLength > 0) {
            int blocksPerLine = lineLength / encodedBlockSize;
        }
    }

    public abstract boolean isInAlphabet(byte b);

    public abstract void processBytes(byte[] in, int offset, int length);

    /**
     * Ensures that the buffer has room for <code>size</code> bytes
     *
     * @param size
     *            minimum spare space required
     */
    public void ensureCapacity(int size) {
        switch (this.mode) {
            case DECODE:
                // Grows when there is no buffer or fewer than count + size bytes remain. Each call
                // doubles at most once.
                if (null == buffer || buffer.length < count + size) {
                    grow();
                }
                break;
            default:
                if (null == buffer || buffer.length < count + size) {
                    grow();
                }
                break;
        }
    }

    public byte[] encodeString(String value) {
        return processBuffer(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads up to <code>len</code> buffered bytes into the destination array.
     *
     * @param out
     *            the destination buffer
     * @param off
     *            the position in the destination at which to write. Usually 0.
     * @param len
     *            the maximum number of bytes to read.
     * @return the number of bytes we've actually read, or -1 once the end has been reached
     */
    public int readFromBuffer(byte[] out, int off, int len) {
        // With no buffer this returns -1 after eof, else 0. Otherwise it copies at most len bytes,
        // e.g. count 10, readPos 4, len 8 copies 6.
        int bytes = (null != buffer) ? Math.min(available(), len) : (eof ? -1 : 0);
        if (null != buffer) {
            System.arraycopy(buffer, readPos, out, off, bytes);
            // Once every buffered byte is read, the buffer is dropped, so available() reports 0
            // and the next grow starts fresh.
            if ((readPos += bytes) >= count) {
                buffer = null;
            }
        }
        return bytes;
    }

    /**
     * @return number of bytes ready for reading out of buffer
     */
    public int available() {
        return (buffer != null) ? (count - readPos) : 0;
    }

    /**
     * Ensures there is room in the buffer for more data.
     */
    public final void grow() {
        switch (this.mode) {
            case DECODE:
                // The first allocation is 8192 bytes and resets both positions. Later calls double
                // it, e.g. 8192 to 16384, keeping existing bytes.
                if (null == buffer) {
                    buffer = new byte[DEFAULT_BUFFER_SIZE];
                    count = 0;
                    readPos = 0;
                } else {
                    byte[] b = new byte[buffer.length * 2];
                    System.arraycopy(buffer, 0, b, 0, buffer.length);
                    buffer = b;
                }
                break;
            default:
                if (null == buffer) {
                    buffer = new byte[DEFAULT_BUFFER_SIZE];
                    count = 0;
                    readPos = 0;
                } else {
                    byte[] b = new byte[buffer.length * 2];
                    System.arraycopy(buffer, 0, b, 0, buffer.length);
                    buffer = b;
                }
                break;
        }
    }

    /**
     * Processes the encoding or decoding of the specified buffer.
     *
     * @param buf
     *            data to process
     * @return processed data
     */
    public byte[] processBuffer(final byte[] buf) {
        // Resets all state so each call is independent of earlier ones.
        buffer = null;
        count = 0;
        readPos = 0;
        accumulator = 0;
        eof = false;
        byte[] result;
        // A null or empty input is returned as the same reference, not a new array.
        if (null == buf || buf.length == 0) {
            result = buf;
        } else {
            processBytes(buf, 0, buf.length);
            processBytes(buf, 0, -1);
            // count is read only after both calls, so output from the -1 call is included. If
            // nothing was produced, the result is an empty array.
            int len = count;
            byte[] b = new byte[len];
            readFromBuffer(b, 0, len);
            result = b;
        }
        return result;
    }

    /**
     * Returns whether any of the octets is the pad character or in the alphabet.
     *
     * @param buf
     *            octets to check
     * @return <code>true</code> if an octet is the pad character or in the alphabet.
     */
    public boolean containsPadding(final byte[] buf) {
        // Stops at the first octet that is '=' or in the alphabet. An empty array gives false, and
        // a null array throws.
        boolean result = false;
        for (byte octet : buf) {
            if ((PAD_DEFAULT == octet) || isInAlphabet(octet)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
