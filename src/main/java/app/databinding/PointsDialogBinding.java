package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_bottom_points_mall; no code reads its views, so only the root is bound.
 * It binds no variables, so the base class's rebind methods serve as they are.
 */
public class PointsDialogBinding extends ViewDataBinding {

    public PointsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the layout tag and keeps this binding on the root instead.
        root.setTag(null);
        setRootTag(root);
    }
}
