/*
 * Concrete binding for an empty-state layout with no binding expressions. The public constructor
 * collects the views and the private one hands them to HeaderBinding. A dirty-flag word, guarded
 * by this object's lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class EmptyStateBinding extends HeaderBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.empty_retry_view, 1);
        viewIdMap.put(R.id.iv_expert, 2);
        viewIdMap.put(R.id.empty_view_tv, 3);
    }

    public long dirtyFlags = -1;

    public EmptyStateBinding(DataBindingComponent component, View root) {
        // Array size 4 covers the three mapped ids plus index 0, which has no id entry; null means
        // there are no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap
    private EmptyStateBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Views go in HeaderBinding's positional order, not index order: index 1 first, then 0, 3
        // and 2.
        super(component, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[2], 1);
        rootLayout.setTag(null);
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
        // There is nothing to evaluate, so executing only clears the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
