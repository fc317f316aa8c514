/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding and returns it Base64-encoded; the
 * DEFAULT flag adds line breaks.
 */
package app.device;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES加密工具类
 */
public class DesCipher {

    public static String encryptDes( String msg, String key ) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec takes the first 8 key bytes, and the IV below reuses the key's bytes, so the
        // key must be exactly 8 bytes for init to accept the IV.
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(key.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        byte[] results = cipher.doFinal(msg.getBytes("UTF-8"));
        return new String(Base64.encode(results, Base64.DEFAULT));
    }

}
