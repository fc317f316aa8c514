package apk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Reads the zip archive comment of an APK (the v1 way of carrying the install channel). */
public class ZipCommentReader {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;

    /** The comment as UTF-8 text; null when the archive has none. */
    public static String readComment(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEndOfCentralDirectory(file);
            file.seek(eocd + 20);
            int length = Short.toUnsignedInt(Short.reverseBytes(file.readShort()));
            if (length == 0) {
                return null;
            }
            byte[] comment = new byte[length];
            file.readFully(comment);
            return new String(comment, StandardCharsets.UTF_8);
        }
    }

    static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long eocd = findEndOfCentralDirectory(file);
        file.seek(eocd + 16);
        return Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
    }

    /** Scans back from the end over a comment of up to 65535 bytes for the record signature. */
    static long findEndOfCentralDirectory(RandomAccessFile file) throws IOException {
        long fileSize = file.length();
        if (fileSize < EOCD_SIZE) {
            throw new IOException("not a zip file");
        }
        int window = (int) Math.min(fileSize, EOCD_SIZE + 0xffff);
        ByteBuffer tail = ByteBuffer.allocate(window).order(ByteOrder.LITTLE_ENDIAN);
        file.seek(fileSize - window);
        file.readFully(tail.array());
        for (int i = window - EOCD_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE
                    && Short.toUnsignedInt(tail.getShort(i + 20)) == window - EOCD_SIZE - i) {
                return fileSize - window + i;
            }
        }
        throw new IOException("no end of central directory record");
    }
}
