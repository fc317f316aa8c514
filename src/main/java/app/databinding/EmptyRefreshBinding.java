/*
 * Finds the empty-state views, refresh layout, container and list by id and hands them to the
 * superclass. With no variables, its binding methods only keep a one-bit dirty flag: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

/**
 * Binds the followed-matches list (fragment_match_focuse): empty view, refresh layout and list.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class EmptyRefreshBinding extends FragmentMatchFocuseBinding {
    /**
     * Starts at -1, so hasPendingBindings reports true from construction until executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; slot 4, for example, must
        // be the SmartRefreshLayout.
        viewIds.put(R.id.cl_empty, 1);
        viewIds.put(R.id.tv_empty, 2);
        viewIds.put(R.id.tv_empty_text, 3);
        viewIds.put(R.id.refresh_layout, 4);
        viewIds.put(R.id.frame_container, 5);
        viewIds.put(R.id.recycler_view, 6);
    }

    public EmptyRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private EmptyRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can find it from that view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
