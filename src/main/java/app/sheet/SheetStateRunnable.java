/*
 * Accessibility action that moves a bottom sheet to the fixed state given at construction when
 * performed.
 */
package app.sheet;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateRunnable implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateRunnable(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments item) {
        this.behavior.setState(this.state);
        // Returning true tells the accessibility framework the action was handled, whatever the
        // state change did.
        return true;
    }
}
