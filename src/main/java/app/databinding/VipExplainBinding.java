/*
 * Concrete binding for a short layout with a LinearLayout root, an explanation TextView and a
 * RecyclerView list. Views are mapped by id into a three-slot array and handed to
 * SingleViewBinding, and the root is registered so it can find this binding. Dirty flags mark
 * pending rebinds, and a rebind only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class VipExplainBinding extends SingleViewBinding {

    /**
     * Slot 1 holds the TextView and slot 2 the RecyclerView. Slot 0 holds the LinearLayout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_explain_content, 1);
        viewIdMap.put(R.id.rv_explain_viplst, 2);
    }

    /**
     * Every bit is set at first, so a rebind is pending from the start.
     */
    public long dirtyFlags = -1;

    public VipExplainBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private VipExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root first, then the RecyclerView, then the TextView, so
        // slots 2 and 1 are passed out of id order.
        super(bindingComponent, root, 0,(LinearLayout) bindings[0],(RecyclerView) bindings[2],(TextView) bindings[1]);
        ((LinearLayout) target).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
         synchronized (this) {
             if (dirtyFlags != 0) {
                 return true;
             }
         }
         return false;
    }

    @Override
    public void invalidateAll() {
         // Setting a nonzero flag makes hasPendingBindings true until executeBindings runs.
         synchronized (this) {
             dirtyFlags = 0x1L;
         }
         requestRebind();
    }
}
