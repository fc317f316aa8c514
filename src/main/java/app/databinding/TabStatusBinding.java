/*
 * Binds a tab screen whose root LinearLayout includes a shared recycler status layout. The
 * includes table puts that included binding in slot 1 and the TabLayout with id tab in slot 2;
 * both go to TabContentBinding, and the included binding is registered as a child. Invalidation,
 * pending checks and execution each deal with this binding's own flag and then pass on to
 * titleBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.TabLayout;

import net.ybsm.yqds.R;

public class TabStatusBinding extends TabContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits directly under the root view; its binding is stored at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_recycle_status_view"},
            new int[] {1},
            new int[] {R.layout.common_recycle_status_view});
        viewIds = new SparseIntArray();

        viewIds.put(R.id.tab, 2);
    }

    public TabStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIds));
    }
    private TabStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseRefreshListBinding) bindings[1]
            , (TabLayout) bindings[2]
            );
        setContainedBinding(titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating titleBar here means one call refreshes both this layout and the included
        // one.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout alone is enough to report true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
