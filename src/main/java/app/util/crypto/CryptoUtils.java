/*
 * Keeps one lazily created, process-wide SecureRandom and offers a helper that wraps a single byte
 * in a one-element array.
 */
package app.util.crypto;

import java.security.SecureRandom;

public class CryptoUtils {
    public static volatile SecureRandom secureRandom;

    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    public static byte[] toByteArray(byte n) {
        byte[] bytes;
        bytes = new byte[1];
        bytes[0] = n;
        return bytes;
    }


    /**
     * Gets a SecureRandom instance.
     */
    public static SecureRandom getSecureRandom() {
        // The volatile read lets callers skip the lock once the instance exists, and the check
        // inside the lock stops two racing threads from each creating one.
        if (secureRandom != null) {
            return secureRandom;
        }

        synchronized (CryptoUtils.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }
}
