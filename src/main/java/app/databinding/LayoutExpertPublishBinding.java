/*
 * Connects a small empty-state layout to its retry container, image, message text and publish
 * view. The public constructor maps five views by slot, and the private one hands them to the
 * superclass in its parameter order. As a result, rebinding consists only of raising and clearing
 * one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class LayoutExpertPublishBinding extends PartialBaseBinding {

    /**
     * Ids take slots 1 to 4, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Overwritten with 0x1 by invalidateAll inside the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.empty_retry_view, 1);
        viewIdIndex.put(R.id.imageView2, 2);
        viewIdIndex.put(R.id.empty_view_tv, 3);
        viewIdIndex.put(R.id.tv_publish, 4);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No values are bound; clearing the flag is what makes hasPendingBindings return
                // false.
                dirtyFlags = 0;
        }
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

    public LayoutExpertPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: four mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private LayoutExpertPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed before slot 0, so the argument order must stay in step with the
        // superclass constructor, not with the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) root).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty so the library's first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
