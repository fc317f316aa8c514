/*
 * Connects a layout made of a tab strip and a ViewPager2 page container under a LinearLayout root.
 * Three slots are mapped, the two widgets go to the superclass, and the root is registered with
 * this binding. Rebinding only raises and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.TabLayout;

public class LayoutMemerDecisionBinding extends PagerContentBinding {

    /**
     * The tab strip takes slot 1 and the pager slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.tab, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.viewpager2, 2);
    }

    public long mDirtyFlags = -1L;

    public LayoutMemerDecisionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: two ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutMemerDecisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable variables are tracked.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
