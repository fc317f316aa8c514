/*
 * Finds the APK Signing Block from the central directory offset given by ZipCommentReader. It
 * checks the 24-byte footer (size and two magic longs) and the matching leading size, then returns
 * the block as a little-endian buffer. indexById walks the length-prefixed id-value pairs between
 * the leading size and the footer into a map kept in insertion order.
 */
package apk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

import signature.ApkSignatureBlock;

/**
 * Reads the APK Signing Block, which sits right before the zip central directory and holds
 * id-value pairs (the signatures, and extra pairs such as the install channel).
 */
public class ApkSignatureReader {
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    /** The whole block, little-endian, from its leading size field to the magic. */
    public static ByteBuffer readSignatureBlock(File apk) throws IOException, ApkSignatureBlock.SignatureBlockNotFoundException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = ZipCommentReader.centralDirectoryOffset(file);
            // The leading 8-byte size plus the 24-byte footer need at least 32 bytes before the
            // central directory.
            if (cdOffset < 32) {
                throw new ApkSignatureBlock.SignatureBlockNotFoundException("no room for a signing block");
            }
            ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(cdOffset - 24);
            file.readFully(footer.array());
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
                throw new ApkSignatureBlock.SignatureBlockNotFoundException("no APK Signing Block magic");
            }
            // The footer size counts everything after the leading size field, hence the extra 8.
            // For example, cdOffset 10000 and size 4096 give start 5896 and a buffer of 4104
            // bytes.
            long size = footer.getLong(0);
            long start = cdOffset - size - 8;
            // The upper bound keeps size + 8 within an int array length.
            if (size < 24 || start < 0 || size > Integer.MAX_VALUE - 8) {
                throw new ApkSignatureBlock.SignatureBlockNotFoundException("bad signing block size " + size);
            }
            ByteBuffer block = ByteBuffer.allocate((int) (size + 8)).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(start);
            file.readFully(block.array());
            if (block.getLong(0) != size) {
                throw new ApkSignatureBlock.SignatureBlockNotFoundException("signing block sizes differ");
            }
            return block;
        }
    }

    /** The block's id-value pairs; each value is a slice of the block. */
    public static Map<Integer, ByteBuffer> indexById(ByteBuffer block) throws ApkSignatureBlock.SignatureBlockNotFoundException {
        Map<Integer, ByteBuffer> pairs = new LinkedHashMap<>();
        ByteBuffer buf = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // Pairs lie after the 8-byte leading size and before the 24-byte footer.
        int end = buf.capacity() - 24;
        int pos = 8;
        while (pos < end) {
            if (end - pos < 8) {
                throw new ApkSignatureBlock.SignatureBlockNotFoundException("truncated pair at " + pos);
            }
            long length = buf.getLong(pos);
            // A pair's length covers its 4-byte id plus the value, so it is at least 4 and must
            // fit in the bytes left before the footer.
            if (length < 4 || length > end - pos - 8) {
                throw new ApkSignatureBlock.SignatureBlockNotFoundException("bad pair length " + length);
            }
            int id = buf.getInt(pos + 8);
            // The value runs from just after the id (pos + 12) to the pair's end (pos + 8 +
            // length). clear() then resets the limit for the next pair, and duplicate() leaves the
            // caller's position and limit untouched.
            buf.limit(pos + 8 + (int) length).position(pos + 12);
            // A repeated id replaces the earlier value but keeps its first place in the map's
            // order.
            pairs.put(id, buf.slice());
            buf.clear();
            pos += 8 + (int) length;
        }
        return pairs;
    }
}
