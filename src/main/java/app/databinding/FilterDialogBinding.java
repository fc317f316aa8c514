/*
 * Binds a 10-slot dialog layout in which eight views come from the ID table and slots 0 and 1 are
 * LinearLayouts found by tag. The superclass receives the views in fixed positional order. This
 * class only keeps the dirty flag, which invalidateAll sets and executeBindings clears, since no
 * expressions are bound.
 */
package app.databinding;

import android.view.View;

import net.ybsm.yqds.R;

public class FilterDialogBinding extends ListItemBinding {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.btn_confirm, 9);
        viewIds.put(R.id.list_all, 4);
        viewIds.put(R.id.tv_default, 5);
        viewIds.put(R.id.tv_reset, 7);
        viewIds.put(R.id.tv_select, 8);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.view_line, 6);
        viewIds.put(R.id.vw_space, 2);
    }

    public long mDirtyFlags = -1L;

    public FilterDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots are needed because the ID table reaches slot 9 (R.id.btn_confirm), so the
        // array needs indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private FilterDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , 1
            );
        // Clears the binding tags that mapBindings relied on, so that later setTag calls on these
        // views do not clash with binding lookup.
        this.listLeft.setTag(null);
        this.listRight.setTag(null);
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; there are no bound expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields, bit 0 (0x1) marks everything stale and requestRebind schedules
            // the pass.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
