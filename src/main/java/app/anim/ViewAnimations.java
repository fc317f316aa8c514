package app.anim;

import android.view.View;

/** Starts setting up an animation of a view. */
public class ViewAnimations {
    public static ViewAnimationBuilder create(View view) {
        return new ViewAnimationBuilder(view);
    }
}
