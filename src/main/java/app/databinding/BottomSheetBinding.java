/*
 * Binds a bottom-sheet layout that has no data variables. The public constructor maps the layout's
 * views into an eight-slot array, and the private one casts those slots into the parent binding's
 * fields. The dirty-flag methods only track whether a rebind is pending. executeBindings writes
 * nothing to the views, so invalidation just queues an empty pass.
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

public class BottomSheetBinding extends ListItemBinding2 {
    
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are left for views located
     * by their data binding tags, and the private constructor clears those tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.vw_space, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.rl_list, 5);
        VIEW_IDS.put(R.id.tv_cancel, 6);
        VIEW_IDS.put(R.id.tv_sure, 7);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    public long mDirtyFlags = -1L;
    
    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    
    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[0], (RecyclerView) bindings[5], (LinearLayout) bindings[1],
            (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (View) bindings[3]);
        ((View) this.primaryView).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((View) this.tertiaryView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The flags are read and written under a lock on this binding, because a rebind can be
        // requested from any thread and executed later on the UI thread.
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
            mDirtyFlags = 0x0L;
        }
    }
}
