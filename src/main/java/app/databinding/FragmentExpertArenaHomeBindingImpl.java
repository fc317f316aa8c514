/*
 * Concrete FragmentExpertArenaHomeBinding that maps a FrameLayout root, the refresh layout and the
 * list with id zhiboList into a three-slot array. The constructor passes the two views to the
 * abstract parent, tags the root with this binding and invalidates. No variables are bound, so
 * dirtyFlags only records whether a rebind requested by invalidateAll has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class FragmentExpertArenaHomeBindingImpl extends FragmentExpertArenaHomeBinding  {

    public static final SparseIntArray viewIdIndex0F2=new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdIndex0F2.put(R.id.refreshLayout, 1);
        viewIdIndex0F2.put(R.id.zhiboList, 2);
    }

    public FragmentExpertArenaHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex0F2));
    }

    // Receives the views mapped once from the root layout.
    private FragmentExpertArenaHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]);
        // dirtyFlags has no initializer, so it is 0 when super returns. invalidateAll below then
        // sets it to 1, so a new instance reports pending bindings until executeBindings runs.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
