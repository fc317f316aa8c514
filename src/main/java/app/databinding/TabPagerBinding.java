/*
 * Binds a tab strip, a view pager and an image view on a LinearLayout root, and hands them to
 * TabPagerBaseBinding. The public constructor collects a four-slot array through mapBindings, with
 * viewIds filling slots 1 to 3. No variables are bound, so dirtyFlags only records whether a
 * rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

public class TabPagerBinding extends TabPagerBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tab_layout, 1);
        viewIds.put(R.id.view_pager, 2);
        viewIds.put(R.id.bt_caiwang, 3);
    }

    public long dirtyFlags = -1L;

    public TabPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image from slot 3 first, then the tabs from slot 1 and the
        // pager from slot 2, so this order differs from viewIds.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (SlidingTabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
