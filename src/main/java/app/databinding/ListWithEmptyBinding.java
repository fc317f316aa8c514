/*
 * Builds the binding for a list layout that contains an included empty-view layout. mapBindings
 * fills a 5-slot array: includedLayouts tells it to inflate custom_empty_view into slot 2 inside
 * the container at slot 1, and viewIds places the refresh layout and recycler at slots 3 and 4.
 * Each lifecycle method also forwards to the included binding held in expandableRow, so
 * invalidation, the pending check and execution cover both layouts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ListWithEmptyBinding extends MessageRecycleViewBinding {
    /**
     * Records the one include: the container at index 1 holds layout custom_empty_view, whose
     * binding is stored at index 2 of a 5-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    /**
     * Starts with all bits set so the binding is dirty until the constructor's invalidateAll sets
     * it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"custom_empty_view"}, new int[]{2}, new int[]{R.layout.custom_empty_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_view, 3);
        viewIds.put(R.id.swipe_target, 4);
    }

    public ListWithEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ListWithEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one local field to the included binding; the refresh layout, include and
        // recycler come from slots 3, 2 and 4.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[3], (TitledLayoutBinding) bindings[2], (RecyclerView) bindings[4]);
        // Linking the included binding makes it follow this binding's lifecycle; a null slot is
        // skipped.
        if (expandableRow != null) {
            setContainedBinding(expandableRow);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates the included binding as well, so one rebind refreshes both this layout and the
     * empty view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        expandableRow.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under this object's lock, while the include is asked outside it; either
     * one having work makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (expandableRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, so the empty view is updated
        // whenever this binding executes.
        expandableRow.executePendingBindings();
    }
}
