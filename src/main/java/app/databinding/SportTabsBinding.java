/*
 * Binds a sports screen layout with a toolbar, a segment tab strip and a ViewPager to the fields
 * of SegmentTabBinding. Twelve id views fill slots 1 to 12 of a 13-entry array from mapBindings,
 * and slot 0 only has its tag cleared. The root is tagged with this binding and invalidateAll runs
 * at the end of construction. No expressions are bound, so the dirty flag is the binding's only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class SportTabsBinding extends SegmentTabBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is left out of the table, so the id slots start at 1.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.status_bar, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.filter, 3);
        sViewIds.put(R.id.filter1, 4);
        sViewIds.put(R.id.iv_find, 5);
        sViewIds.put(R.id.iv_filter, 6);
        sViewIds.put(R.id.tv_histroy, 7);
        sViewIds.put(R.id.iv_setting, 8);
        sViewIds.put(R.id.iv_sort_week, 9);
        sViewIds.put(R.id.iv_sort_num, 10);
        sViewIds.put(R.id.tab_layout_sport, 11);
        sViewIds.put(R.id.view_pager2, 12);
    }

    public SportTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private SportTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven ImageViews come first, in superclass order (slots 3, 4, 6, 5, 8, 10, 9), so
        // swapping two arguments of the same type would compile but wire the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[1]
                , (com.flyco.tablayout.SegmentTabLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[12]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
