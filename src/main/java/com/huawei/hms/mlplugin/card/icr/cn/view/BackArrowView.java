/*
 * Draws a back-arrow image, decoded once at construction, scaled to the view's size and centred on
 * the canvas's current origin.
 */
package com.huawei.hms.mlplugin.card.icr.cn.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.huawei.hms.mlplugin.card.icr.cn.R;

public class BackArrowView extends BitmapOverlayView {
    private Bitmap arrowBitmap;

    public BackArrowView(Context context, int width, int height) {
        super(width, height);
        arrowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_icr_back_arrow);
    }

    public void draw(Canvas canvas, Context context) {
        canvas.save();
        // Unary minus binds before the shift, so a width of 101 gives -101 >> 1 = -51, which moves
        // the corner up and left by half the size.
        canvas.translate(-this.getWidth() >> 1, -this.getHeight() >> 1);
        this.drawBitmap(canvas, arrowBitmap, 0, 0, this.getWidth(), this.getHeight(), 0, 0);
        canvas.restore();
    }
}
