/*
 * Drives the bottom sheet's background shape from an animator: each frame's animated float becomes
 * the drawable's interpolation, morphing its shape.
 */
package app.sheet;

import com.google.android.material.shape.MaterialShapeDrawable;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // With no drawable there is no shape to morph, so frames are skipped.
        MaterialShapeDrawable shapeDrawable = behavior.materialShapeDrawable;
        if (shapeDrawable != null) {
            shapeDrawable.setInterpolation(value);
        }
    }
}
