package app.widget;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Close button of a bottom sheet: hides the sheet through its behaviour.
 */
public class BehaviorClickListener implements View.OnClickListener {
    public final BottomSheetBehavior<?> behavior;

    public BehaviorClickListener(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onClick(View v) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
