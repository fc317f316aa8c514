/*
 * Concrete binding for an AI-center screen with a LinearLayout root, a SlidingTabLayout, a
 * ViewPager and an ImageView button. The constructor maps the views by id into a four-slot array,
 * then passes them to TabPagerActivityBinding as image, tabs, pager. It then tags the root with
 * this binding and invalidates. With no bound variables, mDirtyFlags holds one bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

public class FragmentAiCenterBinding extends TabPagerActivityBinding {

    /**
     * The static block below fills this map at class load. Class initialization guarantees it is
     * complete before any constructor calls mapBindings.
     */
    public static final SparseIntArray tabViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        tabViewIds.put(R.id.tab_layout, 1);
        tabViewIds.put(R.id.view_pager, 2);
        tabViewIds.put(R.id.bt_caiwang, 3);
    }

    public FragmentAiCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, tabViewIds));
    }

    private FragmentAiCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first because the superclass takes the ImageView before the tab layout
        // and the pager.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (SlidingTabLayout) bindings[1],
                (ViewPager) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

}
