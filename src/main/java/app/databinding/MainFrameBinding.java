/*
 * Binds a layout with a RelativeLayout root and one FrameLayout, which is passed to
 * FrameBaseBinding together with a fixed int 1. The view tree is mapped into a two-slot array:
 * slot 0 is the root, and slot 1 is the FrameLayout listed in viewsWithIds. With nothing to bind,
 * dirtyFlags only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class MainFrameBinding extends FrameBaseBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main, 1);
    }
    public MainFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, MainFrameBinding.viewsWithIds));
    }
    private MainFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], 1);
        dirtyFlags = -1L;
        RelativeLayout container = (RelativeLayout) bindings[0];
        // Clears the container's view tag. The binding itself is then stored under the dataBinding
        // key, where DataBindingUtil.getBinding looks it up.
        container.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
