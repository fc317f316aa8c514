/*
 * Binds a LinearLayout-rooted layout whose four child views it passes to UserHeaderBinding. The
 * public constructor gathers the root and the four children into a five-slot array through
 * mapBindings and viewIds. The private constructor then hands the children to the superclass in
 * the order it expects. No variables are bound, so dirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it and schedules one, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.CircleImageView;

import net.ybsm.yqds.R;

public class AboutUsBinding extends UserHeaderBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root
     * LinearLayout.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_logo, 1);
        viewIds.put(R.id.tv_app_name, 2);
        viewIds.put(R.id.tv_app_version, 3);
        viewIds.put(R.id.tv_about_us_des, 4);
    }

    public long dirtyFlags = -1L;

    public AboutUsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this object on the root so the root view can be looked up back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
