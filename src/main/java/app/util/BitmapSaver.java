/*
 * Compresses a bitmap to JPEG, dropping quality in steps of 10 until the encoded size fits maxSize
 * or quality reaches 0. It then writes the bitmap at that quality to a timestamped file under
 * Pro/Post/Images in StoragePaths.rootDir and returns the file path. It returns null for a null
 * bitmap or on any exception.
 */
package app.util;

import android.graphics.Bitmap;

import app.callback.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaver {

    public static String saveScaledBitmap(Bitmap bitmap, long maxSize) {
        if (bitmap == null) {
            return null;
        }
        LogUtils.writeLog("==========scale bitmap width = " + bitmap.getWidth() + " height = " + bitmap.getHeight());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Example: with maxSize 200000, if quality 100 gives 500000 bytes it tries 90, 80 and so
        // on. The loop stops at 0 even if the data is still larger, so the saved file can exceed
        // maxSize.
        while (baos.toByteArray().length > maxSize && options > 0) {
            Object[] logArgs = {"\u538b\u7f29\u5927\u5c0f*******" + baos.toByteArray().length};
            AppLog.printer.log(4, null, "AppLog", logArgs);
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        try {
            String fileName = "img_" + System.currentTimeMillis() + ".jpg";
            // The directory tree is created on demand so the output stream below can open the
            // file.
            File dir = new File(StoragePaths.rootDir,  "Pro/Post/Images");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            // A file with the same millisecond name is removed first so the new image replaces it.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // The bitmap is encoded again at the last tried quality rather than reusing the
                // buffered bytes, so the file matches the final trial size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
