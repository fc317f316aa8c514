/*
 * Concrete binding for a popup layout that holds two plain views, a TextView and a confirm Button.
 * Views are looked up by id into a five-slot array and passed to ButtonRecyclerBinding. The dirty
 * flags follow the usual rebind cycle, but nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class PopupGoodsBinding extends ButtonRecyclerBinding {

    /**
     * Ids map to slots 1 to 4, for example R.id.bt_sure to slot 4. The superclass constructor
     * receives the Button first, so the argument order differs from the slot order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.popup_goods_noview, 1);
        viewIdMap.put(R.id.tv_user_deimo, 2);
        viewIdMap.put(R.id.view10, 3);
        viewIdMap.put(R.id.bt_sure, 4);
    }

    /**
     * Starts at -1 so a rebind counts as pending from construction onward.
     */
    public long dirtyFlags = -1;

    public PopupGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are the root at index 0 and the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PopupGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(Button) bindings[4],(View) bindings[1],(TextView) bindings[2],(View) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be fetched from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, because this layout declares no variables.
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
         // Marks the binding dirty and schedules executeBindings via requestRebind.
         synchronized (this) {
             dirtyFlags = 0x1L;
         }
         requestRebind();
    }
}
