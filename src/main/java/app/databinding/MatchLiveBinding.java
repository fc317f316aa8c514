/*
 * Binds a refresh list with an included empty-state layout. mapBindings fills seven slots, and the
 * constructor passes the views and the SingleTextBinding include to RefreshRecyclerBinding. Each
 * dirty-flag method forwards to emptyState after handling its own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class MatchLiveBinding extends RefreshRecyclerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // transient_notification is included into the root at slot 0 and takes slot 1. Ids then
        // fill slots 2–6, for 7 slots in total.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"transient_notification"}
            , new int[] {1}
            , new int[] {R.layout.transient_notification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_match_live, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.empty_title, 5);
        sViewsWithIds.put(R.id.empty_link, 6);
    }

    public MatchLiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MatchLiveBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 counts the single included binding. The root FrameLayout comes from slot 0, and
        // the empty container comes from slot 4.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (SingleTextBinding) bindings[1],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2],
                (android.widget.FrameLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ViewDataBinding binding = emptyState;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // The root's tag is cleared first, then set to this binding under the dataBinding key so
        // the library can look it up from the view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1. emptyState is invalidated as well, so hasPendingBindings stays
                // true until both this binding and emptyState have executed.
                mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        emptyState.executePendingBindings();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
