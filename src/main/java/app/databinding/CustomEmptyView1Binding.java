/*
 * Concrete binding for an empty-state view with a RelativeLayout, a retry LinearLayout, an image
 * and a message text. mapBindings fills four slots from the id table, and the constructor casts
 * them in the order RelativeItemBinding expects. The overrides only set, test and clear the
 * dirtyFlags word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class CustomEmptyView1Binding extends RelativeItemBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.empty_retry_view, 1);
        viewIndexes.put(R.id.iv_expert, 2);
        viewIndexes.put(R.id.empty_view_tv, 3);
    }

    public CustomEmptyView1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is not in the id table. Slots 1 to 3 come from the table, which brings the size
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private CustomEmptyView1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's layout tag before the next line retags the root with this binding.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    /**
     * This runs as the last constructor step. The dirtyFlags initializer at the end of the class
     * has already run by then, because field initializers follow super() regardless of their
     * position. The flag therefore ends at 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
