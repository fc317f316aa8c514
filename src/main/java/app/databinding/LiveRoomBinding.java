/*
 * Binds a four-slot layout holding a SmartRefreshLayout and two lists to the fields of
 * RefreshListBindingBase, then tags the root with this binding and marks it dirty. Dirty state is
 * a single lock-guarded flag, and executeBindings clears it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedParentRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class LiveRoomBinding extends RefreshListBindingBase {

    /**
     * Slot 1 is the refresh layout, slot 2 the main list and slot 3 the suspended list; slot 0 is
     * the RelativeLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.zhiboList, 2);
        sViewsWithIds.put(R.id.rv_suspend, 3);
    }
    public long mDirtyFlags = -1L;

    public LiveRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LiveRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes slot 3 before slot 2, so the argument order, not the slot order,
        // decides which list lands in which field.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (NestedParentRecyclerView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
