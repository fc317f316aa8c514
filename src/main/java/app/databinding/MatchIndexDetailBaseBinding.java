/*
 * Abstract binding for a layout that wraps one included child layout, exposing that child's own
 * binding as detailChild for subclasses and screens.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MatchIndexDetailBaseBinding extends ViewDataBinding {
    public final FragmentMatchIndexDetailChildBinding detailChild;
    public MatchIndexDetailBaseBinding(
        Object bindingComponent,
        View root,
        int goneField,
        FragmentMatchIndexDetailChildBinding detailChild
    ) {
        super(bindingComponent, root, goneField);
        this.detailChild = detailChild;
    }
}
