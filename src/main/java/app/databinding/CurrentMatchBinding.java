/*
 * Connects a layout whose LinearLayout root holds one RecyclerView to a binding with no variables.
 * mapBindings fills a two-slot array, the view in slot 1 goes to SimpleListBinding, and the root's
 * tag is cleared and replaced by this binding. mDirtyFlags goes from -1 to 1 through invalidateAll
 * and back to 0 in executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class CurrentMatchBinding extends SimpleListBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // Only one view is mapped, to slot 1; slot 0 is the root.
        viewIdMap.put(R.id.rv_current_match, 1);
    }

    public long mDirtyFlags = -1L;


    public CurrentMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 slots are the root plus rv_current_match.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private CurrentMatchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1] // rv_current_match
        );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the dirty flag consistent with hasPendingBindings across threads.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
