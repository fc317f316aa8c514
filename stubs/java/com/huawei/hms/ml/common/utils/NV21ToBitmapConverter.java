// Stand-in for Huawei HMS ML Kit (com.huawei.hms.ml.common.utils.NV21ToBitmapConverter), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.ml.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import java.io.ByteArrayOutputStream;

/** Turns an NV21 camera frame into a bitmap, through Android's YuvImage and a JPEG in memory. */
public class NV21ToBitmapConverter {
    public NV21ToBitmapConverter(Context context) {
    }

    public Bitmap convert(byte[] data, int width, int height, int outWidth, int outHeight, int rotation) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        new YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, jpeg);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        if (bitmap == null || (outWidth == width && outHeight == height && rotation == 0)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale((float) outWidth / width, (float) outHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
