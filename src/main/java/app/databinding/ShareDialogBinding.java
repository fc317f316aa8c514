/*
 * Binds a share-dialog layout of five LinearLayouts and one cancel TextView, found by id into
 * slots 1 to 6 of a 7-entry array, with the root in slot 0. It has no includes and no observed
 * fields, so the binding only tracks whether a rebind is pending. invalidateAll sets that flag,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class ShareDialogBinding extends ShareLayoutBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids start at 1. Passing null includes to mapBindings means
        // only these six ids are looked up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_share_wx_friends, 1);
        sViewsWithIds.put(R.id.ll_share_friends, 2);
        sViewsWithIds.put(R.id.ll_share_screen, 3);
        sViewsWithIds.put(R.id.ll_share_qzone, 4);
        sViewsWithIds.put(R.id.ll_share_qq_friends, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    /**
     * -1 keeps the binding dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a field count of 0 nothing is observed, so no data change can trigger a rebind by
        // itself.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view so the library can map it back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there is no included binding to track.
                dirtyFlags = 1l;
        }
        // Schedules executeBindings for later instead of running it now.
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
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view here takes a bound value.
            dirtyFlags = 0L;
        }
    }
}
