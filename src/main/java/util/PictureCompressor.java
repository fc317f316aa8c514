package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageCompressor;

/**
 * Compresses picked pictures for upload off the main thread and hands the compressed files' paths
 * back on the main thread; a picture that can't be read or written is left out.
 */
public class PictureCompressor {
    /** Largest size of one compressed picture. */
    public static final long MAX_BYTES = 500 * 1024L;

    public interface CompressCallback {
        void onSuccess(List<String> compressedPaths);
    }

    public void compress(Context context, List<String> paths, CompressCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> result = new ArrayList<>();
            for (String path : paths) {
                Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
                String out = bitmap == null ? null : ImageCompressor.compressBitmap(bitmap, MAX_BYTES);
                if (out != null) {
                    result.add(out);
                }
            }
            main.post(() -> callback.onSuccess(result));
        }).start();
    }
}
