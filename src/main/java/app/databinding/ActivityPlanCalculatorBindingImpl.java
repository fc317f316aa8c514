/*
 * Concrete binding for the plan calculator layout, which has no bound variables. mapBindings fills
 * three slots: the root linear layout at 0, and the tab layout and pager at 1 and 2 as the static
 * table assigns them. The constructor hands slots 1 and 2 to the base class, and dirtyFlags alone
 * tracks pending work under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

public class ActivityPlanCalculatorBindingImpl extends ActivityPlanCalculatorBinding  {

    public static final SparseIntArray viewIdIndex0F2=new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex0F2.put(R.id.tab_layout, 1);
        viewIdIndex0F2.put(R.id.view_pager2, 2);
    }

    public ActivityPlanCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex0F2));
    }

    // Receives the views mapped once from the root layout.
    private ActivityPlanCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SlidingTabLayout) bindings[1], (ViewPager2) bindings[2]);
        // This is set after super() returns. invalidateAll just below then sets it to 1 and
        // schedules a rebind, and executeBindings clears it.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
