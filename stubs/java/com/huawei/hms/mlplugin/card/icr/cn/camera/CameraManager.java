// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlplugin.card.icr.cn.camera.CameraManager), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlplugin.card.icr.cn.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;

/** The capture camera. No camera is driven here: the preview never starts and no frame is delivered. */
public class CameraManager {
    private final Context mContext;
    private boolean mFlashOn;

    public CameraManager(Context context) {
        mContext = context;
    }

    private Point screen() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public Point getScreenResolution() {
        return screen();
    }

    public Point getDisplayResolution() {
        return screen();
    }

    public int getDisplayRotation() {
        return 0;
    }

    /** The card's frame: the middle of the screen in the ID card's 1.58 aspect ratio. */
    public Rect getFramingRect() {
        Point size = screen();
        int width = size.x * 4 / 5;
        int height = (int) (width / 1.58f);
        int left = (size.x - width) / 2;
        int top = (size.y - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void requestPreviewFrame(Handler handler, int message) {
    }

    public void requestAutoFocus(Handler handler, int message) {
    }

    public void setLightState(boolean on) {
        mFlashOn = on;
    }

    public boolean isFlashOn() {
        return mFlashOn;
    }
}
