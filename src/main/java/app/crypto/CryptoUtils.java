/*
 * Encrypts a string into uppercase hexadecimal text and decrypts such text back, using an AES key
 * that a PBE secret key factory derives from the caller's password. The encrypted bytes are the
 * 16-byte salt followed by the cipher output, so decrypt reads the salt from the front to rebuild
 * the same key. Both directions take the password spec from createKeySpec, whose salt comes from a
 * method invoked by reflection, and the IV from deriveIv. Any exception becomes a null return.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * Encrypt {@code str} using {@code key}.
     *
     * @return {@code nullable}
     */
    public static String encrypt(final String key, final String str) {
        try {
            PBEKeySpec pbeKeySpec = createKeySpec(key);
            // getBytes here and new String in decrypt use the platform default charset, so text
            // only round-trips when both sides run with the same default.
            byte[] clear = str.getBytes();
            byte[] iv = deriveIv();

            SecretKeyFactory skf = SecretKeyFactory.getInstance("");
            SecretKey generatedSecret = skf.generateSecret(pbeKeySpec);
            byte[] raw = generatedSecret.getEncoded();

            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));

            // The 16-byte salt from createKeySpec is written first, and decrypt splits the input
            // at exactly 16 bytes.
            byte[] salt = pbeKeySpec.getSalt();
            ByteBuffer buffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(clear.length));
            buffer.put(salt);
            cipher.doFinal(ByteBuffer.wrap(clear), buffer);

            byte[] encrypted = buffer.array();
            if (encrypted == null) {
                return "";
            }
            StringBuffer result = new StringBuffer(encrypted.length * 2);
            for (int i = 0; i < encrypted.length; i++) {
                // Each byte becomes two hex digits, high nibble first; the 0x0f mask drops sign
                // extension, so byte -89 (0xA7) gives index 10 then 7 and appends "A7".
                result.append("0123456789ABCDEF".charAt((encrypted[i] >> 4) & 0x0f)).append("0123456789ABCDEF"
                        .charAt(encrypted[i] & 0x0f));
            }
            return result.toString();
        } catch (final Exception ignored) {

        }
        return null;
    }

    /**
     * Decrypt {@code str} using {@code key}.
     *
     * @return {@code nullable}
     */
    public static String decrypt(final String key, final String str) {
        try {
            PBEKeySpec pbeKeySpec = createKeySpec(key);

            // Two hex characters decode to one byte: Integer.valueOf("A7", 16) is 167, and
            // byteValue turns it into -89. An odd trailing character is ignored.
            byte[] encrypted = new byte[str.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = Integer.valueOf(str.substring(2 * i, 2 * i + 2), 16).byteValue();
            }
            byte[] iv = deriveIv();

            byte[] clear = null;

            // At least 17 bytes are needed, 16 of salt plus some cipher text. Shorter input leaves
            // clear null, which ends in a null return.
            if (encrypted.length > 16) {
                // the first 16 bytes hold the salt
                pbeKeySpec = new PBEKeySpec(
                        pbeKeySpec.getPassword(),
                        Arrays.copyOf(encrypted, 16),
                        pbeKeySpec.getIterationCount(),
                        128);

                SecretKeyFactory skf = SecretKeyFactory.getInstance("");
                SecretKey generatedSecret = skf.generateSecret(pbeKeySpec);
                byte[] raw = generatedSecret.getEncoded();

                SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));

                clear = cipher.doFinal(encrypted, 16, encrypted.length - 16);
            }

            if (clear == null) {
                throw new Exception();
            }
            String result = new String(clear);

            // reject results that contain control or non-ASCII bytes
            boolean isOk = true;
            byte[] bytes = result.getBytes();
            for (byte b : bytes) {
                if ((b >= 0 && b <= 31) || b >= 127) {
                    isOk = false;
                    break;
                }
            }

            if (isOk) {
                return result;
            }

        } catch (final Exception ignored) {

        }
        return null;
    }

    public static byte[] deriveIv() {
        try {
            String temp = "";
            StringBuilder sb = new StringBuilder();
            // Takes the characters at even indices 0 through 46, 24 in all, and passes the joined
            // string to BasketballFragmentOwner.decode.
            for (int i = 0; i < 48; i += 2) {
                sb.append(temp.charAt(i));
            }
            return BasketballFragmentOwner.decode(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String deriveKeyString() {
        String pwd = new String();
        // Appends the characters at indices 0, 4, ..., 56, fifteen in all.
        for (int i = 0; i < 58; i += 4) {
            pwd += "".charAt(i);
        }
        return pwd;
    }

    public static PBEKeySpec createKeySpec(final String key) throws
            UnsupportedEncodingException, ClassNotFoundException,
            IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        // the salt is filled in by a method of a class loaded by name
        String interfaceStr = new String(BasketballFragmentOwner.decode(""));
        // newInstance needs a public no-argument constructor, and getMethod only finds a public
        // method that takes one byte[] parameter.
        Class<?> interfaceClass = Class.forName(interfaceStr);
        Object obj = interfaceClass.newInstance();

        byte[] arr = new byte[16];
        Method method = interfaceClass.getMethod("", arr.getClass());
        method.setAccessible(true);
        method.invoke(obj, new Object[]{arr});

        // Uses 10 PBE iterations and a 128-bit key length. decrypt keeps this password and
        // iteration count but swaps in the salt read from the cipher text.
        return new PBEKeySpec(key.toCharArray(), arr, 10, 128);
    }
}
