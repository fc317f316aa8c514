/*
 * Binding for a price popup layout with a button, a list and a text view that binds no
 * expressions. The public constructor maps the tree into five slots, and the private one casts
 * them into the parent's fields, tags the root and marks the binding dirty; executing bindings
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class PricePopupBinding extends ButtonRecyclerBinding {


    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdIndex;

    static {

        // Slot 0 is the root LinearLayout, so the four ids take slots 1 to 4.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.popup_goods_noview, 1);
        viewIdIndex.put(R.id.tv_value, 2);
        viewIdIndex.put(R.id.bt_sure, 3);
        viewIdIndex.put(R.id.rv_price_list, 4);
    }

    public PricePopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }
    private PricePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // the button from slot 3 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
