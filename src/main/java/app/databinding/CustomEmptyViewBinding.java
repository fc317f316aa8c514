/*
 * Concrete binding for an empty-state view with a RelativeLayout, a retry LinearLayout and a
 * message text. Views land in a three-slot array: slot 0 is the RelativeLayout, and slots 1 and 2
 * come from the id table. The views are passed on to TitledLayoutBinding, and the overrides only
 * manage one dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class CustomEmptyViewBinding extends TitledLayoutBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_retry_view, 1);
        viewIds.put(R.id.empty_view_tv, 2);
    }

    public long dirtyFlags = -1L;

    public CustomEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // If a view id is absent from the inflated layout, its slot stays null. The cast then
        // passes that null on to the superclass.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CustomEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[2]
        );
        containerLayout.setTag(null);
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
            // Any nonzero value counts. Both the initial -1 and the 1 set by invalidateAll report
            // pending until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
