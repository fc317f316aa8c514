/*
 * Binds a LinearLayout root that holds a tab_parent view and two included layouts, each with its
 * own child binding. mapBindings uses sIncludes to turn the includes into child bindings in slots
 * 2 and 3. The superclass receives those child bindings plus the view at slot 1, and the
 * constructor links each non-null child as contained. Invalidation, pending checks and execution
 * all cascade from this binding into both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class TabContainerBinding extends SearchPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; index 0 attaches both includes to the root, pairing
        // each layout name with its slot (2, 3) and its layout resource by array position.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"common_recycle_status_view", "view_rope_spt_bottom"}
            , new int[] {2, 3}
            , new int[] {R.layout.common_recycle_status_view, R.layout.view_rope_spt_bottom}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_parent, 1);
    }

    // Dirty flags
    public long dirtyFlags = -1;

    public TabContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                // numBindings
                4,
                sIncludes,
                sViewsWithIds
            )
        );
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private TabContainerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
        ) {
        super(
            bindingComponent,
            root,
            // localFieldCount
            2,
            (BaseRefreshListBinding) bindings[2],
            (ViewRopeSptBottomBinding) bindings[3],
            (View) bindings[1]
        );
        ViewDataBinding binding = statusViewBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding binding1 = pagerBinding;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusViewBinding.hasPendingBindings()) {
            return true;
        }
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is 1 << 2, the bit just above the two local field bits reserved by
            // localFieldCount 2.
            dirtyFlags = 0x4L;
        }
        statusViewBinding.invalidateAll();
        pagerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Children are flushed in the same pass after this binding's flags clear, so one
        // executePendingBindings on the parent also updates both includes.
        statusViewBinding.executePendingBindings();

        pagerBinding.executePendingBindings();
    }
}
