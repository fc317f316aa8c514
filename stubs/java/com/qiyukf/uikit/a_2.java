// Stand-in for Qiyu customer service (NetEase com.qiyukf.uikit.a_2), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.uikit;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

/** The SDK's avatar cache: bitmaps are only found once something has put them here; nothing is fetched. */
public final class a_2 {
    private static final Map<String, Bitmap> CACHE = new HashMap<>();

    private a_2() {
    }

    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    public static synchronized Bitmap a(String url) {
        return CACHE.get(url);
    }

    public static synchronized Bitmap a(String url, int width, int height) {
        Bitmap bitmap = CACHE.get(url);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static void a(String url, int width, int height, Callback callback) {
        if (callback != null) {
            callback.onLoaded(a(url, width, height));
        }
    }

    public static synchronized void put(String url, Bitmap bitmap) {
        CACHE.put(url, bitmap);
    }
}
