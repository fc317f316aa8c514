/*
 * Binds a RelativeLayout root and five views found by id, casting each to its widget type and
 * passing them to RoundActionBinding, then tags the root with this binding and marks it dirty. No
 * variables are bound, so the dirty state is one bit: invalidateAll sets it and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class ActivityUserDeleteAccountBinding extends RoundActionBinding {

    /**
     * Keys are view ids and values are their slots in the array mapBindings fills; slot 0 holds
     * the root, so these indices start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView7, 1);
        sViewsWithIds.put(R.id.bt_delect, 2);
        sViewsWithIds.put(R.id.fl_read_rule, 3);
        sViewsWithIds.put(R.id.tv_read_rule, 4);
        sViewsWithIds.put(R.id.tv_read, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityUserDeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityUserDeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view must match its cast or construction throws ClassCastException; for example,
        // the bt_delect view in slot 2 must be a RoundButton.
        super(bindingComponent, root, 0, (RoundButton) bindings[2], (FrameLayout) bindings[3], (ImageView) bindings[1],
                (RoundTextView) bindings[5], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    mDirtyFlags = 0;
        }
    }
}
