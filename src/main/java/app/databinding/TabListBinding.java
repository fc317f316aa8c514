/*
 * Binds a layout holding a tab view and one included status layout onto the fields of
 * TabBaseBinding. mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 is the
 * included binding, and slot 2 is the TabLayout with id tab_type. The include is registered as
 * contained, and every invalidate or bind pass on this binding is passed down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.TabLayout;

import net.ybsm.yqds.R;

public class TabListBinding extends TabBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits directly inside slot 0, the root, and its binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_recycle_status_view"}, new int[]{1}, new int[]{R.layout.common_recycle_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_type, 2);
    }

    public TabListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views at the indexes given in sIncludes and sViewsWithIds
    private TabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed to ViewDataBinding. The superclass takes the included
        // binding and the TabLayout in that order.
        super(bindingComponent, root, 1, (BaseRefreshListBinding) bindings[1], (TabLayout) bindings[2]);
        // the included layout reports to this binding
        if (tabContent != null) {
            setContainedBinding(tabContent);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets the framework find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, and it is queried outside this binding's lock.
        if (tabContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is reset before this binding calls requestRebind.
        tabContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clearing also cascades to the included binding through its executePendingBindings method.
        tabContent.executePendingBindings();
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;
}
