/*
 * Binds the point recharge screen: a static table places one included status layout and ten
 * id-bearing views in slots of a thirteen-entry array that mapBindings fills once from the root.
 * The private constructor casts those slots into the InputFormBinding fields, registers statusView
 * as a child binding and tags the root. After that, invalidateAll, hasPendingBindings and
 * executeBindings update this binding's dirtyFlags and forward to statusView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class RechargePointBinding extends InputFormBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex0F13;

    static {
        includedLayouts = new IncludedLayouts(13);
        // The include sits inside slot 1, the LinearLayout, and its binding goes to slot 2; the
        // ids below fill slots 3 to 12, while slot 0 is the root.
        includedLayouts.setIncludes(1, new String[]{"common_recycle_status_view"}, new int[]{2},
                new int[]{R.layout.common_recycle_status_view});

        viewIdIndex0F13=new SparseIntArray();
        viewIdIndex0F13.put(R.id.ll_first, 3);
        viewIdIndex0F13.put(R.id.imageView10, 4);
        viewIdIndex0F13.put(R.id.tv_user_point, 5);
        viewIdIndex0F13.put(R.id.tv_rate, 6);
        viewIdIndex0F13.put(R.id.et_rechage_point, 7);
        viewIdIndex0F13.put(R.id.tv_skill_bag, 8);
        viewIdIndex0F13.put(R.id.view10, 9);
        viewIdIndex0F13.put(R.id.tv_rechage_sure, 10);
        viewIdIndex0F13.put(R.id.ll_next, 11);
        viewIdIndex0F13.put(R.id.btn_return_rechange, 12);
    }

    public long dirtyFlags;

    public RechargePointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex0F13));
    }

    // Receives the views mapped once from the root layout.
    private RechargePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves dirty bit 0, which is why invalidateAll uses 2.
        super(bindingComponent, root,  1, (Button) bindings[12], (BaseRefreshListBinding) bindings[2], (EditText) bindings[7], (ImageView) bindings[4], (NestedScrollView) bindings[3], (LinearLayout) bindings[11], (TextView) bindings[6], (Button) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (View) bindings[9]);
        this.dirtyFlags = -1;
        if (this.statusView != null) {
            setContainedBinding(this.statusView);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 are absent from the id map; their tags were cleared just above, after
        // mapBindings filled the array, and the root now carries this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are reset under the lock, then the included status view runs its own pending
        // bindings outside it.
        this.statusView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1, just past the single local field bit, so hasPendingBindings reports
            // true until executeBindings clears the flags.
            this.dirtyFlags = 2;
        }
        this.statusView.invalidateAll();
        requestRebind();
    }
}
