/*
 * Binds a LinearLayout root holding a SlidingTabLayout and a NoScrollViewPager to
 * SlidingTabBinding, with no data variables. tabIdMap puts the tabs in slot 1 and the pager in
 * slot 2; slot 0 is the root. A dirty flag, set by invalidateAll and cleared by executeBindings
 * under the binding's lock, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ybsm.yqds.R;

public class TabsPagerBindingImpl extends SlidingTabBinding {

    @Nullable
    public static final SparseIntArray tabIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        tabIdMap.put(R.id.tabs, 1);
        tabIdMap.put(R.id.view_pager, 2);
    }

    public TabsPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indexes 0 to 2, one more than the highest value in tabIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, tabIdMap));
    }
    private TabsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (cn.belrotec.score.view.NoScrollViewPager) bindings[2]
            );
        this.tabBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so execution only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
