/*
 * Connects an empty-state layout with a retry container, an image and a message text. The four
 * mapped slots go to the superclass, the binding registers on the root, and a single dirty flag
 * records whether a rebind is pending.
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

public class LayoutUserAttenEmptyViewBinding extends HeaderBinding {

    /**
     * The three ids take slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_retry_view, 1);
        sViewsWithIds.put(R.id.iv_expert, 2);
        sViewsWithIds.put(R.id.empty_view_tv, 3);
    }

    public long mDirtyFlags = -1L;

    public LayoutUserAttenEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private LayoutUserAttenEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the order 1, 0, 3, 2, followed by a trailing 0 argument, all to match
        // the superclass parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[2], 0);
        rootLayout.setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind beyond clearing the flag.
            mDirtyFlags = 0;
        }
    }

    // Invalidate all binding fields.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Local field count 0, so the flag is 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
