package app.anim;

import android.view.View;

/** Starts setting up an animation of a view. */
public class ProfileService {
    public static FollowService create(View view) {
        return new FollowService(view);
    }
}
