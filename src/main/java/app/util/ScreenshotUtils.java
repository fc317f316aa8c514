package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import cn.belrotec.score.app.BaseApplication;

/** Reading assets and files as text, copying streams to files, and saving views as images. */
public class ScreenshotUtils {

    /** The asset's text, or "" when it can't be read. */
    public static String readAsset(String name) {
        try (InputStream in = BaseApplication.context.getAssets().open(name)) {
            return readStream(in);
        } catch (IOException e) {
            return "";
        }
    }

    /** The file's text, or "" when it can't be read. */
    public static String readFileToString(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            return readStream(in);
        } catch (IOException e) {
            return "";
        }
    }

    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void copyStreamToFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }

    /**
     * Draws the whole content of a scrolling view (its first child) into a PNG; toPictures puts
     * it in the pictures folder instead of the cache. Returns the path, or "" on failure.
     */
    public static String saveScreenshot(Activity activity, View scrollView, boolean toPictures) {
        View content = scrollView instanceof ViewGroup && ((ViewGroup) scrollView).getChildCount() > 0
                ? ((ViewGroup) scrollView).getChildAt(0) : scrollView;
        File dir = toPictures ? activity.getExternalFilesDir("Pictures") : activity.getCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        return saveBitmap(drawView(content), new File(dir, "screenshot_" + System.currentTimeMillis() + ".png"));
    }

    /** Saves the view as it is drawn now into the cache; returns the path, or "" on failure. */
    public static String saveViewScreenshot(View view) {
        File file = new File(view.getContext().getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        return saveBitmap(drawView(view), file);
    }

    /** The image flattened onto white, as shared pictures have no transparency. */
    public static Bitmap composeShareImage(Context context, Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(source, 0, 0, null);
        return result;
    }

    public static Bitmap drawView(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static String saveBitmap(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return "";
        }
    }
}
