/*
 * Draws a sweeping band of light over an image. startLightingAnimation animates lightX from half a
 * width left of the view to half a width past its right edge and invalidates on each frame. onDraw
 * paints a diagonal gradient centred on lightX over the image, and the animator is cancelled when
 * the view is detached.
 */
package cn.belrotec.score.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A card image with a band of light sweeping across it again and again (the VIP gift cards).
 */
public class LightingAnimationView extends AppCompatImageView {
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mValueAnimator;
    private float lightX;

    public LightingAnimationView(Context context) {
        super(context);
    }

    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValueAnimator getmValueAnimator() {
        return mValueAnimator;
    }

    public void startLightingAnimation() {
        // The current width is read once, so a call before layout (width 0) fixes the range at 0
        // to 0 and the band never moves.
        int width = getWidth();
        mValueAnimator = ValueAnimator.ofFloat(-width / 2f, width * 1.5f);
        mValueAnimator.setDuration(1500);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Each 1.5-second sweep repeats forever, after a half-second delay before the first one.
        mValueAnimator.setStartDelay(500);
        mValueAnimator.addUpdateListener(a -> {
            lightX = (float) a.getAnimatedValue();
            invalidate();
        });
        mValueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No band is drawn until the animation has been started.
        if (mValueAnimator == null) {
            return;
        }
        float band = getWidth() / 4f;
        // The gradient spans half the view width around lightX, runs diagonally from the top to
        // the bottom edge, and peaks in semi-transparent white at its centre.
        lightPaint.setShader(new LinearGradient(lightX - band, 0, lightX + band, getHeight(),
                new int[]{Color.TRANSPARENT, Color.argb(110, 255, 255, 255), Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), lightPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mValueAnimator != null) {
            // Cancelling stops the endless updates after the view leaves the window.
            mValueAnimator.cancel();
        }
    }
}
