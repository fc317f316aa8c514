/*
 * Abstract holder that keeps a nested DialogButtonsBinding and a RecyclerView as final fields, set
 * once in the constructor after the base class gets the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NestedListBinding extends ViewDataBinding {

    public final DialogButtonsBinding contentBinding;
    public final RecyclerView recyclerView;

    public NestedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DialogButtonsBinding contentBinding
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }
}
