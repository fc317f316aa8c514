/*
 * Binds a two-slot layout, a LinearLayout root and one TextView, to SimpleTextBinding, then tags
 * the root with this binding and marks it dirty. Unlike the sibling bindings, it passes the root
 * itself to super along with the text view. The three overrides share the dirty flag under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class PlayerProvalBinding extends SimpleTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is looked up by id; the root fills slot 0, which gives the array size of 2.
        sViewsWithIds.put(R.id.tv_player_proval, 1);
    }
    public long mDirtyFlags = -1L;

    public PlayerProvalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PlayerProvalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout here, so a root of another type fails at construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // root is bindings[0]; clearing its tag comes before the binding
        // tag is set on the root.
        root.setTag(null);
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
    @Override
    public void executeBindings() {
        // No view is bound; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
