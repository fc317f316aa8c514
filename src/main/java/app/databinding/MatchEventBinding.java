package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_match_schedule; no code reads its views, so only the root is bound.
 * It binds no variables, so the base class's rebind methods serve as they are.
 */
public class MatchEventBinding extends ViewDataBinding {

    public MatchEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the layout tag and keeps this binding on the root instead.
        root.setTag(null);
        setRootTag(root);
    }
}
