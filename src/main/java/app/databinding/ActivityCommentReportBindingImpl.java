/*
 * Builds the view binding for a layout whose root LinearLayout holds one RecyclerView. mapBindings
 * fills the slot array from sViewsWithIds, and the private constructor passes slot 1 to the base
 * class and tags the root with this binding. The three overrides share mDirtyFlags under the
 * instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it for
 * nonzero, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

/**
 * Wraps a single list view; nothing is bound beyond finding rv_list.
 */
public class ActivityCommentReportBindingImpl extends ActivityCommentReportBinding {

    /**
     * Each slot stored here must stay below the count of 2 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    /**
     * Starts at -1, a nonzero value, so the binding reads as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCommentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and rv_list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityCommentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets all dirty at construction so the first frame runs executeBindings once.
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
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
