/*
 * Binds the main home activity layout to the fields of ActivityMainBinding by mapping four id
 * views into slots 1 to 4 of a five-entry array and passing them to the superclass. No expressions
 * are bound, so the dirty flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class HomeActivityBinding extends ActivityMainBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.main, 1);
        sViewIds.put(R.id.fl_home_container, 2);
        sViewIds.put(R.id.bnb_home, 3);
        sViewIds.put(R.id.tv_middle_title, 4);
    }

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the highest slot, 4, plus one; adding an id view means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both FrameLayouts and are passed as 2 then 1, so the superclass
        // parameter order, not the slot order, decides which field each view fills.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.CommonTabLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[4]);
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
