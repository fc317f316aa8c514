/*
 * Provides a Glide option that loads the video cover blurred. setGaussBlur wraps the nested Blur
 * transformation in RequestOptions. Blur shrinks the bitmap to an eighth and scales it back up,
 * and its cache key, equals and hashCode make Glide treat every Blur instance as the same
 * transformation for caching.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The cover image of VideoPlayerStandard (iv_cover), shown over the player until it starts. */
public class MaskImageView extends AppCompatImageView {
    public MaskImageView(Context context) {
        super(context);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Glide options that load the cover blurred. */
    public RequestOptions setGaussBlur() {
        return RequestOptions.bitmapTransform(new Blur());
    }

    /** Blurs by shrinking the image eightfold and scaling it back with filtering. */
    static class Blur extends BitmapTransformation {
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Each side is kept at least 1px so small images don't give zero-size bitmaps; for
            // example, 800x450 shrinks to 100x56.
            int w = Math.max(1, toTransform.getWidth() / 8), h = Math.max(1, toTransform.getHeight() / 8);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            // The filtered scaling back to the source size, not outWidth and outHeight, is what
            // smears the detail into a blur.
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is fixed, so cached blurred results are shared by all instances; a change to
            // the blur strength needs a new key, or stale cached images remain.
            messageDigest.update("MaskImageView.Blur".getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.hashCode();
        }
    }
}
