package app.sheet;

import OO00Oo0oo0o.OO00Oo0oo0o_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

/**
 * Copies one value from the incoming insets onto the behavior, then calls its update with false.
 * The insets go on unchanged.
 */
public class SheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;

    public SheetInsetsListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public OO00Oo0oo0o_2 onApplyWindowInsets(View view, OO00Oo0oo0o_2 insets, ViewUtils.RelativePadding padding) {
        BottomSheetBehavior bs = this.behavior;
        bs.O00O0OOOoOooo = insets.O0ooOOOoOO.OoOO000oOO0O0().Oo0OO0oO;
        bs.Oo0O0O000OooO(false);
        return insets;
    }
}
