/*
 * Abstract binding base that only keeps a final reference to one nested BaseRefreshListBinding,
 * handed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;

public abstract class IncludedViewBinding extends androidx.databinding.ViewDataBinding {

    public final BaseRefreshListBinding includedView;

    public IncludedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseRefreshListBinding includedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedView = includedView;
    }

}
