/*
 * Binds a layout whose root includes a reusable status/list layout at slot 1 and holds nine views
 * found by id in slots 2 to 10. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated tree into an 11-entry array using the two static tables. The private constructor casts
 * each entry and passes it to the superclass. Pending work is tracked in dirtyFlags, and
 * invalidateAll, hasPendingBindings and executeBindings each also act on the included binding, so
 * the child is marked, checked and flushed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MoneyLogBinding extends ActivityCoinDetailBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the 11 slots that mapBindings fills below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in the root (index 0) and its binding goes into slot 1, so slot 1 holds
        // a nested binding, not a View.
        sIncludes.setIncludes(0
            , new String[] {"common_recycle_status_view"}
            , new int[] {1}
            , new int[] {net.ybsm.yqds.R.layout.common_recycle_status_view});
        // Maps each view id to its fixed array slot. Slot 0 is the root and slot 1 is the include,
        // so the ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_type, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.cb_all, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.cb_in, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.cb_out, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_bill, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_in, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_coin_in, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_out, 9);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_coin_out, 10);
    }
    /**
     * -1 has every bit set, so the binding reads as dirty until the constructor's invalidateAll
     * narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public MoneyLogBinding(DataBindingComponent bindingComponent, View root) {
        // Example: the view with id tv_type is stored at index 2, then cast to TextView and passed
        // as the last superclass argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MoneyLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The casts follow the superclass's parameter order, not
        // slot order, so slots 3, 4 and 5 come first.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (BaseRefreshListBinding) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the included binding to this one so its lifecycle and rebinds follow the parent;
        // this must run after the superclass constructor has set mHeaderBinding.
        setContainedBinding(this.profileLayout);
        // Tags the root view so the library can later find this binding from that view.
        setRootTag(root);
        // This runs last so the first rebind sees all fields and the contained binding already
        // registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 rather than OR-ing it into the old value; any nonzero value counts as
                // pending.
                dirtyFlags = 2l;
        }
        // Marks the included binding as well, so a full refresh also reaches its views.
        profileLayout.invalidateAll();
        // Schedules executeBindings for later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only dirtyFlags; the included binding is checked after the lock is
        // released.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child is flushed, so an invalidateAll that arrives
            // meanwhile sets them back to 2 and leaves this binding pending.
            dirtyFlags = 0L;
        }
        // No view of this layout is written here; only the included binding's pending changes are
        // applied.
        profileLayout.executePendingBindings();
    }
}
