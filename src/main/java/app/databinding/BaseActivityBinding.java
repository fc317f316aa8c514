/*
 * Binds an activity layout whose root is a RelativeLayout. The constructor has mapBindings collect
 * the root and the five views listed in sViewsWithIds into an array, then hands them to
 * LoadingBaseBinding, with the toolbar ViewStub wrapped in a ViewStubProxy. A single dirty bit in
 * mDirtyFlags drives the binding cycle. invalidateAll sets the bit and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it and then runs whatever binding
 * loadingInclude holds. The flag is only touched under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class BaseActivityBinding extends LoadingBaseBinding {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, which the
     * constructor casts to RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id._root_container, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.toolbar_stub, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.base_content_container, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.base_progress, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.main, 5);
    }

    public BaseActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 6 covers the root at index 0 plus the five IDs mapped at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BaseActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (FrameLayout) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[2])
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding with loadingInclude before the first rebind, so a binding it
        // later holds is tied to this one.
        this.loadingInclude.setContainingBinding(this);
        // Stores this binding on the root under the data-binding key so it can be found again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists in this binding, so invalidating sets exactly 0x1.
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
            // The flag is cleared under the lock before the work runs, so an invalidateAll that
            // arrives during execution sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // run the pending bindings of the inflated stub layout, if any
        ViewDataBinding binding = loadingInclude.getBinding();
        if (binding != null) {
            executeBindingsOn(binding);
        }
    }
}
