/*
 * Finds the reasons panel's six id'd views once through mapBindings and passes them, cast in slot
 * order, to the PointDetailBaseBinding base, whose fields the screen code reads. No variables or
 * observed fields exist, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

/**
 * Binds the reasons panel included in the expert plan detail (layout_expert_plan_detail_reasons).
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class OpenLockBinding extends PointDetailBaseBinding {
    /**
     * All bits set, so hasPendingBindings reports true until executeBindings runs; the constructor
     * does not call invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slots 1 to 6, read by the constructor's casts in this same order.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_panel, 1);
        viewIds.put(R.id.ll_panel2, 2);
        viewIds.put(R.id.rv_list, 3);
        viewIds.put(R.id.tv_total_point, 4);
        viewIds.put(R.id.tv_skil_detail, 5);
        viewIds.put(R.id.third_text, 6);
    }

    public OpenLockBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    /**
     * Slot 0 is the root LinearLayout; its tag is cleared and setRootTag tags it with this binding
     * instead.
     */
    private OpenLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending.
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
        // False tells the caller that no variable with that id exists here.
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
