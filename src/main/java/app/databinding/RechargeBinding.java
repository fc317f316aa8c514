/*
 * Binds a layout whose root (slot 0) wraps a LinearLayout (slot 1) that includes the common
 * status/list layout at slot 2, with ten views found by id in slots 3 to 12. mapBindings fills a
 * 13-entry array from the static tables. The private constructor casts each slot in the
 * superclass's parameter order and then registers the included binding as a child. dirtyFlags
 * records pending work, and invalidateAll, hasPendingBindings and executeBindings each also act on
 * the included binding, so the two stay in step.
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
import androidx.databinding.ViewDataBinding;

public class RechargeBinding extends ActivityRechangePointBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The first argument is the index of the view that holds the include. Here it is slot 1,
        // not the root, so the nested layout is looked up inside that LinearLayout.
        sIncludes.setIncludes(1
            , new String[] {"common_recycle_status_view"}
            , new int[] {2}
            , new int[] {net.ybsm.yqds.R.layout.common_recycle_status_view});
        // The ids start at 3 because slots 0 to 2 are taken by the root, its LinearLayout and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_first, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.imageView10, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_user_skilbag, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_rate, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_rechage_skillbag, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_point, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.view10, 9);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_rechage_sure, 10);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_next, 11);
        sViewsWithIds.put(net.ybsm.yqds.R.id.btn_return_rechange, 12);
    }
    /**
     * -1 sets every bit, so the binding counts as dirty until the constructor's invalidateAll sets
     * it to 2.
     */
    public long dirtyFlags = -1L;

    public RechargeBinding(DataBindingComponent bindingComponent, View root) {
        // Example: the EditText with id et_rechage_skillbag lands in slot 7 and becomes the third
        // superclass argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. Swapping two casts of the
        // same type would still compile but wire the wrong view.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (BaseRefreshListBinding) bindings[2]
            , (EditText) bindings[7]
            , (ImageView) bindings[4]
            , (NestedScrollView) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (Button) bindings[10]
            , (TextView) bindings[5]
            , (View) bindings[9]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // This must follow super, which sets mIncludedBar. Registering the child lets it rebind
        // together with this binding.
        setContainedBinding(this.mIncludedBar);
        // Tags the root view so the library can map it back to this binding.
        setRootTag(root);
        // Called last so the first pass covers this binding and the already-registered child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is assigned outright, replacing any earlier bits.
                dirtyFlags = 2l;
        }
        // Marks the child dirty too, so its views are refreshed on the next pass.
        mIncludedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock; the child is checked after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child is flushed, so an invalidation during that work makes this
            // binding pending again.
            dirtyFlags = 0L;
        }
        // Only the included binding's pending changes are applied; no view of this layout is set
        // here.
        mIncludedBar.executePendingBindings();
    }
}
