/*
 * Splits a badge bitmap into a grid of square cells, each keeping its sampled color and its
 * position on screen, and runs a 500 ms animation from 0 to 1 over them. The badge view is held
 * only weakly. Each frame invalidates that view so it can redraw the cells. The animation cancels
 * itself once the view is gone or no longer shown. When the animation ends, the view is told
 * through onShatterFinished.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

public class PixelShatterAnimator extends ValueAnimator {

    public class Pixel {
        public float x, y;
        public float size;
        public int color;
        public int maxDimension;
        public Paint paint;
        public Random random;

        public Pixel() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            random = new Random();
        }
    }

    public Pixel[][] pixels;
    public WeakReference<BadgeView> badgeRef;

    public PixelShatterAnimator(Bitmap badge, PointF center, BadgeView silentTextView) {
        badgeRef = new WeakReference<>(silentTextView);

        setFloatValues(0.0f, 1.0f);
        setDuration((long) (500f));

        int w = badge.getWidth();
        int h = badge.getHeight();
        // The cell side is a sixth of the shorter edge, so a 60x30 badge gives 5 px cells.
        float pixelSize = Math.min(w, h) / 6.0f;

        float offsetX = center.x - badge.getWidth() / 2.0f;
        float offsetY = center.y - badge.getHeight() / 2.0f;

        // Rows come from the height and columns from the width, both truncated: 60x30 with 5 px
        // cells gives 6 rows by 12 columns, and a leftover strip narrower than a cell gets no
        // cell.
        pixels = new Pixel[(int) (h / pixelSize)][(int) (w / pixelSize)];
        for (int i = 0; i < pixels.length; i += 1) {
            for (int j = 0; j < pixels[i].length; j += 1) {
                Pixel pixel = new Pixel();
                float x = j * pixelSize;
                float y = i * pixelSize;
                // Each cell takes the color of its top-left source pixel, and truncated counts
                // keep x and y inside the bitmap.
                pixel.color = badge.getPixel((int) x, (int) y);
                pixel.x = x + offsetX;
                pixel.y = y + offsetY;
                pixel.size = pixelSize;
                pixel.maxDimension = Math.max(w, h);
                pixels[i][j] = pixel;
            }
        }
        // The bitmap is recycled once every color is sampled, so the caller must not draw it
        // afterward.
        badge.recycle();

        addUpdateListener(new AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BadgeView tv = badgeRef.get();
                if (tv != null && tv.isShown()) {
                    tv.invalidate();
                } else {
                    // Cancelling still runs the end listener below, so a view that is hidden but
                    // still referenced gets onShatterFinished too.
                    cancel();
                }
            }
        });

        addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                BadgeView tv = badgeRef.get();
                if (tv != null) {
                    tv.onShatterFinished();
                }
            }
        });
    }
}
