/*
 * Binds a RelativeLayout root holding a FrameLayout, an ImageView and one included
 * custom_empty_view1 layout that is passed to the superclass as a RelativeItemBinding. The
 * constructor maps four slots with the include at slot 1, links the child binding read back from
 * relativeItem as contained, then tags the root with this binding and invalidates. Pending checks,
 * invalidation and execution each also reach the child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class WebExampleBinding extends FragmentExclusiveRoadBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots to match numBindings; the single include sits under the root at index 0 and
        // is bound into slot 1, leaving fl_webview and iv_example2 at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"custom_empty_view1"}
            , new int[] {1}
            , new int[] {R.layout.custom_empty_view1}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_webview, 2);
        sViewsWithIds.put(R.id.iv_example2, 3);
    }

    // Dirty flags
    public long dirtyFlags = -1;

    public WebExampleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                // numBindings
                4,
                sIncludes,
                sViewsWithIds
            )
        );
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private WebExampleBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
        ) {
        super(
            bindingComponent,
            root,
            // localFieldCount
            1,
            (FrameLayout) bindings[2],
            (RelativeItemBinding) bindings[1],
            (ImageView) bindings[3]
        );
        ViewDataBinding binding = relativeItem;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (relativeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 << 1, the bit above the one local field slot declared by localFieldCount 1;
            // the child is invalidated before requestRebind schedules this binding.
            dirtyFlags = 0x2L;
        }
        relativeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        relativeItem.executePendingBindings();
    }
}
