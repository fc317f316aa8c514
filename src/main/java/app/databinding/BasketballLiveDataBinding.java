/*
 * Binds a LinearLayout holding an included title layout and a RecyclerView, keeping the included
 * binding in step with this one. The public constructor fills a three-slot array: slot 0 is the
 * root, slot 1 is the included layout's binding (placed there through includes) and slot 2 is the
 * list (placed through viewIds). executeBindings runs the included binding's pending bindings,
 * hasPendingBindings also asks it, and invalidateAll invalidates it before scheduling its own
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class BasketballLiveDataBinding extends NestedListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds;

    static {
        // The view in slot 0 includes basketball_live_data_team_title, and that layout's binding
        // goes into slot 1; the size of 3 matches the array that mapBindings builds.
        includes.setIncludes(0, new String[]{"basketball_live_data_team_title"}, new int[]{1}
                , new int[]{R.layout.basketball_live_data_team_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_data_count, 2);
    }

    public long dirtyFlags = -1L;

    public BasketballLiveDataBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private BasketballLiveDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DialogButtonsBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Registers the included binding as contained, so its rebinds are tied to this binding.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        contentBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

}
