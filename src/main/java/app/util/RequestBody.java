/*
 * Turns media store change notifications into screenshot handling. Each MediaContentObserver
 * passes its Uri to onMediaChanged. onMediaChanged reads the newest image row, filters it by time,
 * path keyword and repeats, and hands a match to ScreenshotSaver on a new thread.
 */
package app.util;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store while a screen listens for screenshots: a picture whose path names a
 * screenshot and that was added after listening began is composed with the share strip by
 * ScreenshotSaver.
 */
public class RequestBody {

    /**
     * Matched as substrings of the lower-cased path, so any folder or file name that contains one
     * counts.
     */
    public static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screencapture", "截屏"};

    public final Activity context;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * In milliseconds. Rows added before it are ignored, so older screenshots don't trigger.
     */
    public long startListenTime;
    public ContentObserver internalObserver;
    public ContentObserver externalObserver;
    /**
     * onChange can fire several times for one file, so the last handled path blocks repeats.
     */
    public String lastPath;

    public RequestBody(Activity context) {
        this.context = context;
    }

    /** Listening is only done on the main thread. */
    public static void init() {
        // Only checks the thread and throws off the main thread; it sets nothing up.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call the method must be in main thread");
        }
    }

    public void onMediaChanged(Uri uri) {
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        // Sorting by DATE_ADDED descending makes the first row the newest image.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds, so it is scaled to match startListenTime in milliseconds.
            long added = cursor.getLong(1) * 1000L;
            if (path == null || path.equals(lastPath) || added < startListenTime || !isScreenshot(path)) {
                return;
            }
            lastPath = path;
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            // Composing and saving run off the main thread. Note the argument order: height, then
            // path, then width.
            new Thread(new ScreenshotSaver(this, height, path, width)).start();
        } catch (RuntimeException e) {
            // A failing query is logged and that change is dropped.
            e.printStackTrace();
        }
    }

    public static boolean isScreenshot(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An inner class, so each change calls back into its own RequestBody. The handler decides
     * which thread onChange runs on.
     */
    public class MediaContentObserver extends ContentObserver {
        public final Uri uri;

        public MediaContentObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            onMediaChanged(uri);
        }
    }
}
