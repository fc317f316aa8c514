/*
 * Binds a layout to ListItemBinding. mapBindings walks the root view once and fills a ten-slot
 * array, using VIEW_IDS to turn each resource id into a slot. The private constructor passes those
 * slots to the parent by position. No variables are bound, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.ybsm.yqds.R;

public class BetConfirmBinding extends ListItemBinding{

    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.btn_confirm maps to 9,
     * so bindings[9] becomes the RoundButton passed first to the parent. Slots 0 and 1 have no
     * entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.vw_space, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.list_all, 4);
        VIEW_IDS.put(R.id.tv_default, 5);
        VIEW_IDS.put(R.id.view_line, 6);
        VIEW_IDS.put(R.id.tv_reset, 7);
        VIEW_IDS.put(R.id.tv_select, 8);
        VIEW_IDS.put(R.id.btn_confirm, 9);
    }

    public BetConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 must be larger than the highest slot in VIEW_IDS, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }
    private BetConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.kproduce.roundcorners.RoundButton) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[2]
                , 0
                );
        // listLeft and listRight belong to the parent; they must already be set by super, since
        // this runs right after it.
        this.listLeft.setTag(null);
        this.listRight.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind once all views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // Clears the flags without writing to any view, so a rebind leaves the views as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super() returns and before the rest of the constructor. The
     * all-ones value is therefore replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
