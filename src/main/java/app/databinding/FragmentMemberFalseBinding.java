/*
 * Binds a layout rooted at a FrameLayout that includes layout_member_empty_view as a nested
 * binding, next to a SmartRefreshLayout and a RecyclerView. The parent drives the child.
 * invalidateAll invalidates both, and hasPendingBindings reports work if either has any.
 * executeBindings clears this binding's flag and then runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class FragmentMemberFalseBinding extends RefreshBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        // Sized to the four binding slots: the include sits under slot 0 (the root) and its
        // binding fills slot 1, which leaves the two ids for slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_empty_view"},
            new int[] {1},
            new int[] {R.layout.layout_member_empty_view});
        viewIds = new SparseIntArray();

        viewIds.put(R.id.refreshLayout, 2);
        viewIds.put(R.id.zhiboList, 3);
    }

    public FragmentMemberFalseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIds));
    }
    private FragmentMemberFalseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one included binding, which arrives from slot 1 as
        // MemberBottomBinding.
        super(bindingComponent, root, 1
            , (MemberBottomBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Makes this binding the container of header, so the child's rebind requests run through
        // this parent.
        setContainedBinding(header);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending; 0x2 is the value this class writes,
                // and only executeBindings sets it back to 0.
                dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding after this one is cleared, so its views are brought up to date
        // in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
