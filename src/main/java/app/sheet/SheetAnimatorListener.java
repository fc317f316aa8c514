package app.sheet;

import O000o00OoO.O0OO000ooOo0O_2;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws.
        float value = (Float) animation.getAnimatedValue();
        O0OO000ooOo0O_2 shapeDrawable = behavior.OOo0OOoooOoo;
        // With no drawable set, updates are dropped rather than failing.
        if (shapeDrawable != null) {
            shapeDrawable.O0ooooOoooOo0(value);
        }
    }
}
