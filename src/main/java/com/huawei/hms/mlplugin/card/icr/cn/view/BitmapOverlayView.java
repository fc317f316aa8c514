/*
 * Base for overlay icons: it holds a fixed width and height and draws a bitmap into a rectangle at
 * a given position. Subclasses translate the canvas first so that position 0,0 centres the icon.
 */
package com.huawei.hms.mlplugin.card.icr.cn.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapOverlayView {
    private int width;
    private int height;

    public BitmapOverlayView(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void drawBitmap(Canvas canvas, Bitmap bitmap, int dstX, int dstY, int dstWidth, int dstHeight, int srcX,
        int srcY) {
        Rect srcRect = new Rect();
        Rect dstRect = new Rect();

        srcRect.left = srcX;
        srcRect.top = srcY;
        srcRect.right = srcX + dstWidth;
        srcRect.bottom = srcY + dstHeight;

        dstRect.left = dstX;
        dstRect.top = dstY;
        dstRect.right = dstX + dstWidth;
        dstRect.bottom = dstY + dstHeight;

        // A null source rectangle draws the whole bitmap scaled to fill dstRect, and anti-aliasing
        // smooths the scaled edges.
        canvas.drawBitmap(bitmap, null, dstRect, new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
