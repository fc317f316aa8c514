/*
 * Binds a LinearLayout root holding a TabLayout and a ViewPager2, found by id in slots 1 and 2 and
 * passed to ActivityWelfareCenterMainBinding. It follows the same dirty-flag cycle as the other
 * concrete bindings here: construction calls invalidateAll, which sets one bit and requests a
 * rebind, and executeBindings clears the bit without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.TabLayout;

import net.ybsm.yqds.R;

public class TabsViewPagerBinding extends ActivityWelfareCenterMainBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.view_pager2, 2);
    }
    public long mDirtyFlags = -1L;

    public TabsViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabsViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, which lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
                    mDirtyFlags = 0;
        }
    }
}
