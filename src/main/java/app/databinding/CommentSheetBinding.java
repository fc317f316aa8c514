/*
 * Binds the comment sheet layout, whose root is a RelativeLayout, to the fields of
 * RecyclerPanelBinding. The constructor pair first collects eight views into an array by id or
 * binding tag, then casts them and passes them up. mDirtyFlags carries rebind state between
 * invalidateAll, hasPendingBindings and executeBindings; with no expressions in the layout, a pass
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class CommentSheetBinding extends RecyclerPanelBinding {

    /**
     * Ids fill slots 1 to 7; slot 0 is the root, which is found by its tag, so mapBindings is
     * sized 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.recyclerView, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.dialog_bottomsheet_rl_title, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.dialog_bottomsheet_iv_close, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_notice, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_bootm, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_input, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_send, 7);
    }

    public long mDirtyFlags = -1L;

    public CommentSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CommentSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close ImageView from slot 3 comes first, matching the superclass parameters rather
        // than the slot numbers; slot 7 (tv_send) is cast to Button, so the layout must declare a
        // Button there.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2],
                (TextView) bindings[6], (LinearLayout) bindings[5], (RecyclerView) bindings[1],
                (TextView) bindings[4], (Button) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a pass for a later frame; a pass does nothing except reset mDirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
