/*
 * When window insets arrive, records the bottom mandatory system gesture inset on the bottom sheet
 * behavior and recomputes its peek height, passing the insets through unchanged.
 */
package app.sheet;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public class SheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;

    public SheetInsetsListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        BottomSheetBehavior bs = this.behavior;
        bs.gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
        // This must follow the store above, so the recalculation sees the new inset.
        bs.updatePeekHeight(false);
        return insets;
    }
}
