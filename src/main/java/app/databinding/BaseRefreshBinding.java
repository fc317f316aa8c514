/*
 * Binds a refresh list layout, passing a LinearLayout, a SmartRefreshLayout and a RecyclerView up
 * to CheckLayoutBinding. With no bound variables, a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class BaseRefreshBinding extends CheckLayoutBinding {

    /**
     * The ids below take slots 1–3, and the root LinearLayout sits in slot 0, which is why
     * mapBindings is asked for 4 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.baselinear, 1);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
    }

    public BaseRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }
    private BaseRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rightLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find this object again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Setting bit 0 marks the binding dirty, so hasPendingBindings returns true until
     * executeBindings resets the flags to 0.
     */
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
    // dirty flag
    public long mDirtyFlags = -1L;
}
