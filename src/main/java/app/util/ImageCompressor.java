package app.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.belrotec.score.app.BaseApplication;

/**
 * Compresses a bitmap to at most maxBytes (PNG, then JPEG of falling quality) and writes it to a
 * file of the app's cache, for upload; answers the file's path, or null when it can't be written.
 */
public final class ImageCompressor {
    private ImageCompressor() {
    }

    public static String compressBitmap(Bitmap bitmap, long maxBytes) {
        byte[] data = ShareHelper.compressToSize(bitmap, (int) maxBytes);
        try {
            File file = File.createTempFile("img", ".jpg", BaseApplication.context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
