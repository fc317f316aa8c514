/*
 * Binds a list layout with two included layouts to ListWithHeaderBinding. The static
 * IncludedLayouts puts the include bindings in slots 1 and 2 under the view in slot 0, and
 * sViewIds puts the scroll view and RecyclerView in slots 3 and 4. executeBindings,
 * hasPendingBindings and invalidateAll each forward to both included bindings, so their state
 * counts as this binding's state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class ListEmptyBinding extends ListWithHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        // Sized 5 to match the array length given to mapBindings; the first argument to
        // setIncludes names slot 0 as the parent of the includes, and the name, slot and layout
        // arrays must line up position by position.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0
                , new String[]{"layout_member_empty_view", "custom_empty_view1"}
                , new int[]{1, 2}
                , new int[]{R.layout.layout_member_empty_view, R.layout.custom_empty_view1});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ns_Layout, 3);
        sViewIds.put(R.id.rl_qdsj_list, 4);
    }

    public ListEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewIds));
    }

    private ListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 equals the number of included bindings passed in the next two arguments.
        super(bindingComponent, root, 2
                , (RelativeItemBinding) bindings[2]
                , (MemberBottomBinding) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // Each include is handed this binding through setContainedBinding when it exists.
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        if (footerLayout != null) {
            setContainedBinding(footerLayout);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Footer runs before header; each included binding executes its own pending work after
        // this flag is cleared.
        footerLayout.executePendingBindings();
        headerLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending even when its own flag is 0.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the value 4 (binary 100) rather than 1; both included bindings are invalidated
            // before requestRebind, so they are already dirty when the rebind runs.
            mDirtyFlags = 4L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }
}
