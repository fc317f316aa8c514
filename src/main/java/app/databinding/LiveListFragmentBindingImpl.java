/*
 * Concrete binding for a FrameLayout root that includes a second layout with its own binding.
 * mapBindings inflates that include into slot 1, and the private constructor registers it as a
 * contained binding. Invalidation, pending checks and execution each pass through to the included
 * binding, so the parent reports pending work whenever the child has some.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class LiveListFragmentBindingImpl extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static  {
        // The include belongs to the root in slot 0 and its binding is stored in slot 1; the size
        // 4 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_empty_view"},
            new int[] {1},
            new int[] {R.layout.layout_member_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.zhiboList, 3);
    }

    public LiveListFragmentBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveListFragmentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes a local field count of 1, where the bindings without an include pass 0.
        super(bindingComponent, root, 1
                , (MemberBottomBinding) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // Links the child to this binding, so a rebind the child requests is routed through this
        // parent.
        setContainedBinding(this.appHeader);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of this binding also refreshes the
        // included layout.
        appHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appHeader);
    }
}
