/*
 * Binds a LinearLayout with a type label, three check boxes, a bill text, two LinearLayout groups
 * each paired with a coin text, and an included list layout. The public constructor fills an
 * eleven-slot array: slot 0 is the root, slot 1 is the binding of the included
 * common_recycle_status_view, and slots 2 to 10 come from viewIds. The private constructor then
 * passes these to FilterBinding in its own order. Each binding pass is forwarded to the
 * superclass's mHeaderBinding, so executing, checking or invalidating this binding also covers
 * that one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class BillBinding extends FilterBinding{

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0, new String[]{"common_recycle_status_view"}, new int[]{1}
                , new int[]{R.layout.common_recycle_status_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_type, 2);
        viewIds.put(R.id.cb_all, 3);
        viewIds.put(R.id.cb_in, 4);
        viewIds.put(R.id.cb_out, 5);
        viewIds.put(R.id.tv_bill, 6);
        viewIds.put(R.id.ll_in, 7);
        viewIds.put(R.id.tv_coin_in, 8);
        viewIds.put(R.id.ll_out, 9);
        viewIds.put(R.id.tv_coin_out, 10);
    }

    public long dirtyFlags = -1L;

    public BillBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private BillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The check boxes from
        // slots 3, 4 and 5 go first, the included binding from slot 1 goes fourth, and tv_type
        // from slot 2 goes last.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (CheckBox) bindings[5]
                , (BaseRefreshListBinding) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        if (mHeaderBinding != null) {
            setContainedBinding(mHeaderBinding);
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
        mHeaderBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than 0, so hasPendingBindings returns true until executeBindings
            // clears it; mHeaderBinding is invalidated on its own just after.
            dirtyFlags = 2;
        }
        mHeaderBinding.invalidateAll();
        requestRebind();
    }
}
