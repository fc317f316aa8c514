/*
 * Binds a layout with six id-tagged views and two copies of a shared toolbar include onto the
 * fields of AccountLoginBinding. The public constructor has mapBindings walk the root view once
 * into an 11-slot array, and the private constructor hands the typed slots to the superclass. The
 * dirtyFlags field records whether a rebind is due. No variables are bound, so each bind pass only
 * clears the flags and has both included bindings run their own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

import net.ybsm.yqds.R;

public class BankInfoBinding extends AccountLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 matches the slot count given to mapBindings. The common_toolbar include
        // found inside the view at slot 1 is stored at slot 3, and the one inside slot 2 is stored
        // at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"common_toolbar"}, new int[]{3}, new int[]{R.layout.common_toolbar});
        sIncludes.setIncludes(2, new String[]{"common_toolbar"}, new int[]{4}, new int[]{R.layout.common_toolbar});
        // View ids map to slots 5 through 10. Slots 0 to 4 come from layout tags and includes
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_bank_holder_1, 5);
        sViewsWithIds.put(R.id.et_id_card_1, 6);
        sViewsWithIds.put(R.id.btn_return_diamo, 7);
        sViewsWithIds.put(R.id.et_user_name, 8);
        sViewsWithIds.put(R.id.et_id_card, 9);
        sViewsWithIds.put(R.id.btn_sure, 10);
    }

    public BankInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views at the indexes given in sIncludes and sViewsWithIds
    private BankInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the local field count given to ViewDataBinding. Slot 0 is the
        // RelativeLayout root, and slots 1 and 2 are the LinearLayouts that hold the includes.
        super(bindingComponent, root, 2, (Button) bindings[7], (Button) bindings[10], (TitleBarBinding) bindings[3]
                , (RelativeLayout) bindings[0], (LoginClearEditText) bindings[5], (LoginClearEditText) bindings[9]
                , (LoginClearEditText) bindings[6], (LoginClearEditText) bindings[8], (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1], (TitleBarBinding) bindings[4]);
        // the included layouts report to this binding
        if (topBar != null) {
            setContainedBinding(topBar);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (bottomBar != null) {
            setContainedBinding(bottomBar);
        }
        // Tagging the root with this binding lets the framework find it from the view later, as
        // DataBindingUtil.getBinding does.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer has set dirtyFlags to -1, so it replaces that with
        // its own value and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether the initial -1 or the value set by invalidateAll, means
            // this binding still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Both includes are reset before requestRebind is called.
        topBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so an invalidation that arrives while
            // they execute stays recorded.
            dirtyFlags = 0;
        }
        topBar.executePendingBindings();
        bottomBar.executePendingBindings();
    }

    /**
     * Every access in this class happens inside a synchronized block on this.
     */
    public long dirtyFlags = -1L;
}
