/*
 * Connects a LinearLayout-rooted season filter header, with a title, three checkable tabs and a
 * RecyclerView, to the parent binding's fields. The five view ids take slots 1 to 5, mapBindings
 * fills a 6-slot array, and the private constructor casts the slots into the superclass. The dirty
 * flag is set to 1 by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class SeasonFilterBinding extends CheckedTabsBinding {

    /**
     * Slot 0 is the root; the ids use slots 1 to 5, within the 6 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.tv_season, 1);
        sViewIds.put(R.id.cb_home, 2);
        sViewIds.put(R.id.cb_guest, 3);
        sViewIds.put(R.id.cb_half, 4);
        sViewIds.put(R.id.listView, 5);
    }

    public SeasonFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    // takes the views already mapped from the layout
    private SeasonFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so slot 3 is passed first, then 4 and
        // 2; slot 5 must be a RecyclerView.
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[3]
                , (android.widget.CheckedTextView) bindings[4]
                , (android.widget.CheckedTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overrides the -1 from the field initializer with 1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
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
        // Flag writes share this lock with the read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
