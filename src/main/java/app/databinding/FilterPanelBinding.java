/*
 * Wraps an inflated layout: the constructor collects the root and eight id-tagged views into an
 * array, hands them typed to AbstractTypeFilterBinding, tags the root with this binding and marks
 * it dirty. With no bound variables, the single dirty bit is the only state: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class FilterPanelBinding extends AbstractTypeFilterBinding {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_season, 1);
        sViewsWithIds.put(R.id.cb_home, 2);
        sViewsWithIds.put(R.id.cb_guest, 3);
        sViewsWithIds.put(R.id.cb_half, 4);
        sViewsWithIds.put(R.id.rbtnl_compare, 5);
        sViewsWithIds.put(R.id.rbtn_1, 6);
        sViewsWithIds.put(R.id.rbtn_3, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }

    public FilterPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 covers index 0 for the root plus ids 1 to 8; null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so bindings[3]
        // (cb_guest) goes first.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    // no variables are bound, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
