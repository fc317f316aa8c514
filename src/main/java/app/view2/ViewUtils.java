/*
 * Static helpers for Android views and bitmaps: power-of-two decode sampling, dp-to-pixel
 * conversion, emptiness checks, resetting view transforms and fitting a width inside bounds.
 * isIndexValid builds on isAnyEmpty.
 */
package app.view2;

import util.common.Pair;

import app.transform.ViewTransform;
import app.transform.ViewTransformRegistry;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

/** View utility helpers including bitmap sampling, sizing, and reset transforms. */

public class ViewUtils {

    /**
     * Pairs a Bitmap with a Throwable of type S, held as the first and second values.
     */
    public static class BitmapResult<S extends Throwable> extends Pair<Bitmap, S> {

        public BitmapResult(Bitmap first, S second) {
            super(first, second);
        }
    }

    /**
     * True only for a non-null, non-empty c and an i below its size.
     */
    public static boolean isIndexValid(int i, Collection c) {
        return !isAnyEmpty(c) && i < c.size();
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // A zero requested size means no downscaling.
        if (reqWidth == 0 || reqHeight == 0) return 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // For example, a 2000 by 1000 image with 500 by 250 requested has halves of 1000 and
            // 500, which pass at 1 and 2; at 4, 500/4 = 125 < 250 stops the loop, so 4 is
            // returned.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }


    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Null counts as empty, so the result is true if c or any extra collection is null or empty.
     */
    public static boolean isAnyEmpty(Collection c, Collection... c1) {
        if (c == null || c.isEmpty()) return true;
        for (Collection v : c1) if (v == null || v.isEmpty()) return true;
        return false;
    }


    public static void resetViews(List<? extends View> views) {

        if (views == null) return;

        for (View sv : views) {
            sv.setVisibility(View.VISIBLE);
            WeakHashMap<View, ViewTransform> transforms = ViewTransformRegistry.transforms;
            sv.setAlpha(1F);
            // The pivot goes to the centre of the measured size.
            sv.setPivotX(sv.getMeasuredWidth() * .5F);
            sv.setPivotY(sv.getMeasuredHeight() * .5F);
            sv.setTranslationX(0F);
            sv.setTranslationY(0F);
            sv.setScaleX(1F);
            sv.setScaleY(1F);
            sv.setRotationX(0F);
            sv.setRotationY(0F);
            sv.setRotation(0F);

        }
    }

    /**
     * Returns only a width: the original width if both limits are zero, the width scaled by
     * maxH/height if only maxH is set, and maxW if only maxW is set.
     */
    public static int computeFitSize(int maxW, int maxH, int width, int height) {
        if (maxW == 0 && maxH == 0) return width;
        if (maxW == 0) return (int) (width * (maxH / (double) height));
        if (maxH == 0) return maxW;
        double ratio = height / (double) width;
        // For example, 400 by 200 inside 300 by 100 gives a ratio of 0.5; 300 * 0.5 = 150 exceeds
        // 100, so 100 / 0.5 = 200.
        if ((maxW * ratio) > maxH) return (int) (maxH / ratio);
        return maxW;
    }
}
