/*
 * Binds a layout whose root LinearLayout holds a RadioGroup with three RadioButtons and a
 * RecyclerView, handing those views to RadioGroupListBinding. The public constructor maps the view
 * tree into an array, and the private one casts each slot to its view type. No variables are
 * bound. dirtyFlags is set to 1 by invalidateAll and cleared to 0 by executeBindings, and
 * hasPendingBindings reports that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class CheckGroupBinding extends RadioGroupListBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Values are slots in the array from mapBindings. Slot 0 is left for the root layout, so
        // the highest slot is 5 and the array size passed below is 6.
        viewsWithIds.put(R.id.checkGroup, 1);
        viewsWithIds.put(R.id.cb_Check1, 2);
        viewsWithIds.put(R.id.cb_Check2, 3);
        viewsWithIds.put(R.id.cb_Check3, 4);
        viewsWithIds.put(R.id.recycleView, 5);
    }
    public CheckGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, CheckGroupBinding.viewsWithIds));
    }
    private CheckGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioGroup) bindings[1], (RecyclerView) bindings[5]);
        dirtyFlags = -1L;
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Marks the binding dirty and schedules its first pass once the root carries this binding.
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
