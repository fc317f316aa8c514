/*
 * Binds a LinearLayout-rooted layout with a top bar, a title, a selection list, a filter area and
 * reset and confirm texts. The public constructor fills an eight-slot array, with the root at slot
 * 0 and seven children at slots 1 to 7 taken from viewIds. The private constructor passes all of
 * them, the root included, to LoginFormBindingBase. No variables are bound, so dirtyFlags only
 * records a pending rebind: invalidateAll sets it to 1 and schedules one, and executeBindings
 * resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class GoodsFilterBinding extends LoginFormBindingBase{

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.popup_goods_noview, 1);
        viewIds.put(R.id.topbar_lay, 2);
        viewIds.put(R.id.top_title, 3);
        viewIds.put(R.id.selection_list, 4);
        viewIds.put(R.id.filter_layout, 5);
        viewIds.put(R.id.filter_reset, 6);
        viewIds.put(R.id.filter_sure, 7);
    }

    public long dirtyFlags = -1L;

    public GoodsFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private GoodsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fixes this order. The filter layout from slot 5 comes first, the root
        // from slot 0 comes fourth, and the top bar from slot 2 comes last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[0]
                , (View) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        ((LinearLayout) root).setTag(null);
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
