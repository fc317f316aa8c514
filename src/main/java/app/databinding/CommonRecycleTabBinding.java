/*
 * Binds a LinearLayout-rooted layout that includes a list/status layout next to a tab parent view.
 * The included layout has its own BaseRefreshListBinding, which the constructor registers as a
 * contained binding. From then on every invalidate, pending check and execute on this binding is
 * forwarded to that child, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class CommonRecycleTabBinding extends PagerContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the tab_parent view and 2 the included binding.
        // setIncludes records that the root (index 0) holds an include tagged
        // common_recycle_status_view whose binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"common_recycle_status_view"}, new int[] {2}, new int[] {net.ybsm.yqds.R.layout.common_recycle_status_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_parent, 1);
    }
    public long dirtyFlags = -1L;

    public CommonRecycleTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CommonRecycleTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseRefreshListBinding) bindings[2]
            , (View) bindings[1]
            );
        // Registers the child as contained in this binding before invalidateAll below, which
        // already calls into the child.
        setContainedBinding((BaseRefreshListBinding) this.mContent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears this binding's flag first, then has the included binding apply its own
                // pending work in the same pass.
                dirtyFlags = 0L;
        }
        ((BaseRefreshListBinding) this.mContent).executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking only
        // this binding also sees the child's state.
        if (((BaseRefreshListBinding) this.mContent).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        ((BaseRefreshListBinding) this.mContent).invalidateAll();
        // The child is invalidated before this binding schedules its rebind, so both carry pending
        // work when executeBindings runs.
        requestRebind();
    }

}
