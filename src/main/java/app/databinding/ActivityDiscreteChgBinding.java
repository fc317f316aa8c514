/*
 * Builds the binding for a layout whose root LinearLayout holds an image, a RecyclerView and a
 * SmartRefreshLayout. mapBindings fills four slots from viewIds, and the constructor casts slots 1
 * to 3 into the base class. The overrides share mDirtyFlags under the instance lock: invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings tests it, and executeBindings resets it
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

/**
 * Binds the discrete change screen (activity_discrete_chg): back image and refreshable list.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class ActivityDiscreteChgBinding extends LiveListFragmentBinding {
    /**
     * Starts at -1, a nonzero value, so hasPendingBindings is true until executeBindings clears it
     * or invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_view, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.refresh_layout, 3);
    }

    public ActivityDiscreteChgBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActivityDiscreteChgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view again.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for every id, since this layout declares no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
