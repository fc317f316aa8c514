/*
 * Draws the flash icon, picking the lit or unlit image from the camera manager's flash state on
 * each draw. Both images are decoded once at construction, and the chosen one is scaled to the
 * view's size and centred on the canvas origin.
 */
package com.huawei.hms.mlplugin.card.icr.cn.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.huawei.hms.mlplugin.card.icr.cn.R;
import com.huawei.hms.mlplugin.card.icr.cn.camera.CameraManager;

import java.util.HashMap;
import java.util.Map;

public class FlashView extends BitmapOverlayView {
    private CameraManager controller;

    private Map<String, Bitmap> bitmaps = new HashMap<>();

    public FlashView(Context context, CameraManager controller, int width, int height) {
        super(width, height);
        this.controller = controller;
        bitmaps.put("flashOn", BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_icr_flashon));
        bitmaps.put("flash", BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_icr_flash));
    }

    public void draw(Canvas canvas, Context context) {
        // With no camera manager there is no flash state to show, so nothing is drawn and the
        // canvas is left unchanged.
        if (controller == null) {
            return;
        }
        Bitmap bitmap = (controller.isFlashOn() ? bitmaps.get("flashOn") : bitmaps.get("flash"));
        canvas.save();
        canvas.translate(-this.getWidth() >> 1, -this.getHeight() >> 1);
        this.drawBitmap(canvas, bitmap, 0, 0, this.getWidth(), this.getHeight(), 0, 0);
        canvas.restore();
    }
}
