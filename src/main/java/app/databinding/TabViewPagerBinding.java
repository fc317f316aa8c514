/*
 * Binds a layout with a LinearLayout root, a SlidingTabLayout, a ViewPager, an ImageView and a
 * DragFloatActionButton, passing them to MainBinding. Views are mapped into a five-slot array,
 * with slot 0 for the root and slots 1 to 4 from viewsWithIds, then cast in the superclass's
 * argument order. dirtyFlags is the only state: it is 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.DragFloatActionButton;

import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

public class TabViewPagerBinding extends MainBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab, 1);
        viewsWithIds.put(R.id.viewpager, 2);
        viewsWithIds.put(R.id.dragFloatAction, 3);
        viewsWithIds.put(R.id.dragFloatActionButton, 4);
    }
    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 must equal the highest slot in viewsWithIds plus one (4 + 1), or the casts
        // below would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, TabViewPagerBinding.viewsWithIds));
    }
    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: the superclass receives slots 3 and 4 before slots 1 and 2, so the
        // ImageView and the button come ahead of the tab layout and the pager.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (DragFloatActionButton) bindings[4], (SlidingTabLayout) bindings[1],
                (ViewPager) bindings[2]);
        dirtyFlags = -1L;
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
