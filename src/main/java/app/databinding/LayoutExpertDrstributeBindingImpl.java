/*
 * Binds a layout rooted at a SmartRefreshLayout that contains a FrameLayout, a RecyclerView and a
 * LinearLayout, and passes them to LayoutExpertDrstributeBinding. The dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which writes nothing
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.ybsm.yqds.R;

public class LayoutExpertDrstributeBindingImpl extends LayoutExpertDrstributeBinding{

    /**
     * The ids take slots 1 to 3; slot 0 is the root, so four slots are requested.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.fl_parent, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.baselinear, 3);
    }

    public LayoutExpertDrstributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private LayoutExpertDrstributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (baselinear) is passed first and the root SmartRefreshLayout from slot 0 last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                );
        // Clears the tag on the root refresh layout once mapBindings has used it.
        refreshLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this value, so a new binding reports pending work
     * with the flag at 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
