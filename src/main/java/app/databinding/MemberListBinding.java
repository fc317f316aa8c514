/*
 * Binds the member list layout: the constructor resolves its views and two included sub-layouts
 * into slots, hands them to the parent binding and registers itself on the root view. Invalidation
 * and pending-binding checks cascade from this binding to both child bindings. The dirtyFlags
 * field is always read and written under the instance lock and records whether a rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class MemberListBinding extends RefreshLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with a single bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Seven slots: 0 and 1 are views found by their layout tags, 3 and 4 are the included
        // layouts hosted by the view in slot 0, and 2, 5 and 6 are views located by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_member_empty_view", "custom_empty_view1"},
            new int[] {3, 4},
            new int[] {R.layout.layout_member_empty_view, R.layout.custom_empty_view1});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.in_title, 2);
        viewIdIndex.put(R.id.refreshLayout, 5);
        viewIdIndex.put(R.id.fl_main, 6);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
        includedBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public MemberListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndex));
    }

    private MemberListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (app.databinding.RelativeItemBinding) bindings[4]
            , (app.databinding.MemberBottomBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is bit 2, one above the two local-field slots (bits 0 and 1) passed to super;
            // the children are then invalidated and a rebind is scheduled so that executeBindings
            // runs.
            dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        includedBinding.invalidateAll();
        requestRebind();
    }
}
