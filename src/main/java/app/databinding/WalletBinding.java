package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the wallet screen (activity_diamo_main); UserDiamoActivity finds its views by id, so only the root is bound.
 * It binds no variables, so the base class's rebind methods serve as they are.
 */
public class WalletBinding extends ViewDataBinding {

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the layout tag and keeps this binding on the root instead.
        root.setTag(null);
        setRootTag(root);
    }
}
