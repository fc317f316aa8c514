/*
 * Builds a share image from a saved screenshot and stores it. run keeps the screenshot's top rows
 * and appends a white band holding the app's QR code scaled to the given width. It passes the
 * board through ScreenshotUtils.composeShareImage and writes a JPEG under
 * StoragePaths.rootDir/ScreenShot with the same file name. Finally it registers the file with
 * MediaStore and sends a media scan broadcast.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import net.ybsm.yqds.R;

public class ScreenshotSaver implements Runnable {
        public final RequestBody host;

        public final int width;

        public final String filePath;

        public final int topOffset;

        public ScreenshotSaver(RequestBody host, int topOffset, String filePath, int width) {
            this.host = host;
            this.topOffset = topOffset;
            this.filePath = filePath;
            this.width = width;
        }

        @Override
        public void run() {
            // length is the number of screenshot rows kept above the QR band: topOffset, minus the
            // navigation bar height when the bar sits at the bottom.
            int length = this.topOffset;
            boolean isNavBarIsOnBottom = false;
            Resources res = this.host.context.getResources();
            // Starts from the framework's config_showNavigationBar resource; an id of 0 means it
            // is absent and false stays.
            int id_config_showNavigationBar = res.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id_config_showNavigationBar > 0)
                isNavBarIsOnBottom = res.getBoolean(id_config_showNavigationBar);
            try {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", new Class[] { String.class });
                String navBarOverride = (String)m.invoke(systemPropertiesClass, new Object[] { "qemu.hw.mainkeys" });
                // The qemu.hw.mainkeys system property, read by reflection, overrides the
                // resource: "1" forces false and "0" forces true; other values or a reflection
                // failure keep the resource's answer.
                if ("1".equals(navBarOverride)) {
                    isNavBarIsOnBottom = false;
                } else if ("0".equals(navBarOverride)) {
                    isNavBarIsOnBottom = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (isNavBarIsOnBottom && DisplayUtils.hasNavigationBar(this.host.context)) {
                int navi = DisplayUtils.getNavigationBarHeight(this.host.context);
                length -= navi;
            }
            int padding = DisplayUtils.dpToPx(this.host.context, 15);
            Bitmap qr = BitmapFactory.decodeResource(this.host.context.getResources(), R.drawable.qrcode);
            Bitmap screenshot = BitmapFactory.decodeFile(filePath);
            // Example: width 1080, padding 45 px and a 300x300 QR give scale (1080 - 90) / 300 =
            // 3.3 and a band of 990 + 90 = 1080 px, so the board is 1080 + length tall.
            float scale = (this.width - padding * 2.0F) / qr.getWidth();
            int actualHeight = (int)(scale * qr.getHeight()) + padding * 2;
            Bitmap paintingBoard = Bitmap.createBitmap(this.width, actualHeight + length, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(paintingBoard);
            Paint paint = new Paint();
            paint.setColor(-1);
            canvas.drawBitmap(screenshot, 0.0F, 0.0F, null);
            // Paint color -1 is opaque white; the band hides everything of the screenshot below
            // row length.
            canvas.drawRect(0.0F, length, this.width, (actualHeight + length), paint);
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(scale, scale);
            // Scaling first, then translating, puts the QR's top-left corner padding from the left
            // edge and padding below the band's top.
            scaleMatrix.postTranslate(padding, (padding + length));
            canvas.drawBitmap(qr, scaleMatrix, null);
            canvas.save();
            canvas.restore();
            Bitmap result = ScreenshotUtils.composeShareImage(this.host.context, paintingBoard);
            // Without mounted external storage the composed image is dropped and nothing is
            // written.
            if (!Environment.getExternalStorageState().equals("mounted")) {
                return;
            }
            String path = StoragePaths.rootDir;
            File save_dir = new File(path, "ScreenShot");
            if (!save_dir.exists()) {
                boolean isCreated = save_dir.mkdirs();
                // A failed mkdirs is only logged; the write below then fails and is caught.
                if (!isCreated) {
                    Log.d("ScreenShotListenManager", "in setPicToView->文件夹创建失败");
                } else {
                    Log.d("ScreenShotListenManager", "in setPicToView->文件夹创建成功");
                }
            }
            System.currentTimeMillis();
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            File file = new File(save_dir, fileName);
            Log.d("result",file.getPath());
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception exception) {
                exception.printStackTrace();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception closeException) {
                        closeException.printStackTrace();
                    }
                }
            } finally {
                // The finally block runs even when writing failed, so the MediaStore insert and
                // the scan broadcast are attempted on every run that reaches it.
                try {
                    MediaStore.Images.Media.insertImage(this.host.context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Uri uri = Uri.fromFile(file);
                this.host.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            }
        }
    }
