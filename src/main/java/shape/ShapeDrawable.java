package shape;

import android.graphics.drawable.GradientDrawable;

import overlay.ViewState;

/** A rounded background whose corner radius and elevation live in drawableState. */
public class ShapeDrawable extends GradientDrawable {
    public final State drawableState = new State();

    public void invalidateShape() {
        setCornerRadius(drawableState.cornerRadius);
        invalidateSelf();
    }

    public static class State {
        public float cornerRadius;
        public float elevation;
        public ViewState viewState;
    }
}
