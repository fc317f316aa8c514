/*
 * Supplies one device UUID per process, cached in a static field that is filled once under a class
 * lock with double-checked locking. The first call checks the private preferences file, then an
 * encrypted file at the external storage root. Only if both fail does it make a random UUID,
 * encrypt it with DesCipher and write it to that file. Whichever source supplies the id is saved
 * to preferences. Later process starts therefore take the first branch, and the file is still read
 * if the preferences are cleared.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 生成并保存设备ID的工具类
 */
public class DeviceIdStore {

    public static UUID deviceId;

    public static UUID getDeviceId( Context context ) {
        if (deviceId == null) {
            synchronized (DeviceIdStore.class) {
                if (deviceId == null) {
                    final SharedPreferences preferences = context.getSharedPreferences("devid.xml", Context.MODE_PRIVATE);
                    final String id = preferences.getString("devid", null);
                    if (id != null) {
                        // 首先查找 SharedPreferences
                        deviceId = UUID.fromString(id);
                    } else {
                        // readSdCardId returns null on any failure, so a missing, unreadable or
                        // undecryptable file leads to a new random id; when the file is present it
                        // is read and decrypted twice.
                        if (readSdCardId() != null) {
                            // sdcard中的ID不为空，使用sdcard中保存的id
                            deviceId = UUID.fromString(readSdCardId());
                        } else {
                            // 直接产生新的
                            deviceId = UUID.randomUUID();
                            try {
                                // Encryption or write failures are only logged; the new id is
                                // still stored in preferences below.
                                writeSdCardId(DesCipher.encryptDes(deviceId.toString(), "CHANGEME"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // commit writes synchronously, so the id is on disk before the method
                        // returns.
                        preferences.edit().putString("devid", deviceId.toString()).commit();
                    }
                }
            }
        }
        return deviceId;
    }

    public static void writeSdCardId( String encodedId ) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The file name is the URL-safe, unpadded Base64 of a fixed string plus ".dat";
        // readSdCardId builds the same name, so both must change together.
        String file = String.format("%s.dat", Base64.encodeToString(".user.txt".getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
        File fileUser = new File(path, file);
        // An existing file is never overwritten, so the first id written stays on external
        // storage.
        if (!fileUser.exists()) {
            try {
                OutputStreamWriter os = new OutputStreamWriter(new FileOutputStream(fileUser), "utf-8");
                try {
                    os.write(encodedId);
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the decrypted UUID string, or null when the storage directory or file is absent or
     * when any read, decrypt or parse step throws.
     */
    public static String readSdCardId() {
        String content = null;
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            File sdcardDir = new File(path);
            String file = String.format("%s.dat", Base64.encodeToString(".user.txt".getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
            File f = new File(sdcardDir, file);
            if (sdcardDir.exists() && f.exists()) {
                FileReader fr = new FileReader(f);
                StringBuilder sb = new StringBuilder();
                char[] buffer = new char[100];
                int read;
                try {
                    // Reads in 100-char chunks until read returns -1 at end of file.
                    while ((read = fr.read(buffer)) > 0) {
                        sb.append(buffer, 0, read);
                    }
                } finally {
                    fr.close();
                }
                String encodedText = sb.toString();

                IvParameterSpec iv;
                SecretKey key;
                // The key and IV must match DesCipher.encryptDes: one string supplies both, with
                // the same DES/CBC/PKCS5Padding transformation.
                String sk = "CHANGEME";
                iv = new IvParameterSpec(sk.getBytes());
                key = new SecretKeySpec(sk.getBytes(), "DES");

                Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, key, iv);

                // DEFAULT decoding accepts the line breaks that DEFAULT encoding added on write.
                byte[] decodedText = Base64.decode(encodedText, Base64.DEFAULT);
                byte[] rawbytes = cipher.doFinal(decodedText);
                String uuidText = new String(rawbytes);

                // Parsing and re-printing makes content that is not a UUID throw, and the catch
                // turns that into a null result.
                content = UUID.fromString(uuidText).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

}
