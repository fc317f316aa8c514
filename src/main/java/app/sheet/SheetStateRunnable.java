package app.sheet;

import O0oOoooOo0o.Oo0OO0oO_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateRunnable implements Oo0OO0oO_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateRunnable(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, Oo0OO0oO_2.O0ooOOOoOO_2 item) {
        // The state fixed at construction is passed on as is. Returning true reports the action as
        // handled.
        this.behavior.Oo000Ooo0o00O(this.state);
        return true;
    }
}
