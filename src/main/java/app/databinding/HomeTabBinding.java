/*
 * Binds a home tab layout that has no data variables. The public constructor walks the root view
 * tree through mapBindings, using the static id-to-slot map. The private constructor casts the
 * views it finds into the superclass fields, then marks the binding dirty and requests a rebind.
 * dirtyFlags is shared by the three overrides under the instance lock; executeBindings only clears
 * it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.DragFloatActionButton;

import com.flyco.tablayout.SegmentTabLayout;

import net.ybsm.yqds.R;

public class HomeTabBinding extends FragmentArenaSpfMainBinding {
    /**
     * Slot 0 is kept for the root LinearLayout, so the mapped ids start at 1.
     */
    public static final SparseIntArray viewIndexMap =
        new SparseIntArray();
    
    // Maps view ids of the layout to their index in the bindings array
    static {

        viewIndexMap.put(R.id.tab, 1);
        viewIndexMap.put(R.id.viewpager, 2);
        viewIndexMap.put(R.id.dragFloatAction, 3);
        viewIndexMap.put(R.id.dragFloatActionButton, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public HomeTabBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // Five slots: the root plus the four mapped ids; null means there are no included layouts.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root, 
                5, 
                null, 
                viewIndexMap
            )
        );
    }

    private HomeTabBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[3],
            (DragFloatActionButton) bindings[4],
            (SegmentTabLayout) bindings[1],
            (ViewPager) bindings[2]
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
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
