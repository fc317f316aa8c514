/*
 * Concrete binding for a list screen with a refresh layout, a RecyclerView and an included empty
 * view. The public constructor maps ids and the include into a 5-slot array. The private one
 * passes them to SingleViewBinding and links the included binding, target, as a child.
 * Invalidation, pending checks and execution then act on this binding's flags before forwarding to
 * target.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ZhiboListBinding extends SingleViewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;
    static {
        // The LinearLayout at index 1 hosts an include of layout_member_empty_view; its binding
        // fills slot 2 and is passed on as MemberBottomBinding.
        includedLayouts.setIncludes(1, new String[] {"layout_member_empty_view"}, new int[] {2}, new int[] {R.layout.layout_member_empty_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.zhiboList, 4);
    }

    public long dirtyFlags = -1;

    public ZhiboListBinding(DataBindingComponent component, View root) {
        // Slot 0 is the FrameLayout, 1 the include host, 2 the included binding, 3 refreshLayout
        // and 4 zhiboList.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap and includedLayouts
    private ZhiboListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (MemberBottomBinding) bindings[2], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        if (target != null) {
            // Makes this binding the container of target, so rebinds requested on target run
            // through this binding.
            setContainedBinding((ViewDataBinding) target);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        ((ViewDataBinding) target).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((ViewDataBinding) target).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ((ViewDataBinding) target).executePendingBindings();
    }
}
