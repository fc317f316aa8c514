/*
 * Binds an address list layout whose root is a rounded relative layout holding a text view, a
 * RecyclerView and a rounded add button. The public constructor maps the view hierarchy into a
 * four-slot array through mapBindings, hands the typed views to the superclass, stores this
 * binding as the root's dataBinding tag and marks everything dirty. No variables are bound, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundRelativeLayout;

import net.ybsm.yqds.R;

public class AddressListBinding extends SingleViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.bt_add_address, 3);
    }

    // Dirty flags
    public long dirtyFlags = -1;

    public AddressListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                // numBindings
                4,
                null,
                sViewsWithIds
            )
        );
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private AddressListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
        ) {
        // The superclass receives the slots in reverse order, 3, 2, 1: the add button, the
        // RecyclerView, then the text view.
        super(
            bindingComponent,
            root,
            // localFieldCount
            0,
            (RoundButton) bindings[3],
            (RecyclerView) bindings[2],
            (TextView) bindings[1]
        );
        ((RoundRelativeLayout) bindings[0]).setTag(null);
    }

    /**
     * dirtyFlags starts at -1, with every bit set, so this reports true until the first
     * executeBindings clears it.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
