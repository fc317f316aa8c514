/*
 * Draws a card locator image, picking a front or back image by the capture singleton's current
 * side. Both images are decoded once at construction, and the chosen one is scaled to the view's
 * size and centred on the canvas origin.
 */
package com.huawei.hms.mlplugin.card.icr.cn.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.R;

import java.util.HashMap;
import java.util.Map;

public class CardLocatorView extends BitmapOverlayView {
    private Map<String, Bitmap> bitmaps = new HashMap<>();

    public CardLocatorView(Context context, int width, int height) {
        super(width, height);
        bitmaps.put("front",
            BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_icr_bd_ocr_id_card_locator_front));
        bitmaps.put("back",
            BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_icr_bd_ocr_id_card_locator_back));
    }

    public void draw(Canvas canvas, Context context) {
        // The side is read on every draw, so switching sides in MLCnIcrCapture changes the guide
        // on the next frame without rebuilding the view.
        Bitmap bitmap = (MLCnIcrCapture.getInstance().isFront() ? bitmaps.get("front") : bitmaps.get("back"));
        canvas.save();
        canvas.translate(-this.getWidth() >> 1, -this.getHeight() >> 1);

        this.drawBitmap(canvas, bitmap, 0, 0, this.getWidth(), this.getHeight(), 0, 0);
        canvas.restore();
    }
}
