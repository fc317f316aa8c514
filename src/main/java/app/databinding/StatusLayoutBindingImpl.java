/*
 * Binds a LinearLayout root that includes a common status layout and exposes that layout's own
 * BaseRefreshListBinding through IncludedViewBinding. Each lifecycle call is passed on:
 * invalidateAll, hasPendingBindings and executeBindings act on this binding's dirtyFlags and then
 * on the included binding, so the two stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class StatusLayoutBindingImpl extends IncludedViewBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    public long dirtyFlags = -1L;
    static {
        // The status view layout is included under the root (index 0) in binding slot 1
        includedLayouts = new IncludedLayouts(2);
        // The name, slot and layout arrays are parallel: entry 0 of each describes the same
        // include.
        includedLayouts.setIncludes(0, new String[]{"common_recycle_status_view"}, new int[]{1}, new int[]{R.layout.common_recycle_status_view});
    }

    public StatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, null));
    }
    private StatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseRefreshListBinding) bindings[1]
            );
        // Link the included binding back to this containing binding
        ViewDataBinding binding = includedView;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; the included binding is invalidated
                // separately just below.
                dirtyFlags = 0x2L;
        }
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending even when only the included layout has changes.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // One pass here also flushes the included layout's pending bindings, so callers need to
        // execute only this binding.
        includedView.executePendingBindings();
    }
}
