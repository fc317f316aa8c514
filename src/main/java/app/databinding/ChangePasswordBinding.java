/*
 * Binds a layout with thirteen id-tagged views and no includes onto the fields of
 * ActivityUpdatePasswordBinding. mapBindings fills a 16-slot array from the root view, and the
 * private constructor casts the slots to the superclass's field types. dirtyFlags records whether
 * a rebind is pending. With no bound variables or includes, a bind pass does nothing but clear
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class ChangePasswordBinding extends ActivityUpdatePasswordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 15 come from view ids. Slots 0 to 2 come from layout tags, which is why only
        // those three are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_new_1, 3);
        sViewsWithIds.put(R.id.include_new_2, 4);
        sViewsWithIds.put(R.id.ll_jump_login, 5);
        sViewsWithIds.put(R.id.btn_return_login, 6);
        sViewsWithIds.put(R.id.et_oraginal_psd, 7);
        sViewsWithIds.put(R.id.tv_next_old, 8);
        sViewsWithIds.put(R.id.textView41, 9);
        sViewsWithIds.put(R.id.et_new_psd, 10);
        sViewsWithIds.put(R.id.textView42, 11);
        sViewsWithIds.put(R.id.et_reinput_psd, 12);
        sViewsWithIds.put(R.id.ll_tips, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.tv_preserver, 15);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Includes are passed as null because this layout has none, and 16 covers slots 0 through
        // 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // bindings holds the layout's views at the indexes given in sViewsWithIds
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. include_new_1 and include_new_2
        // arrive as plain Views in slots 3 and 4, not as nested bindings.
        super(bindingComponent, root, 0, (Button) bindings[6], (EditText) bindings[10], (EditText) bindings[7]
                , (EditText) bindings[12], (View) bindings[3], (View) bindings[4], (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[13]
                , (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8]
                , (TextView) bindings[15]);
        // The tags on slots 0 to 2, reached here partly through superclass fields, are cleared
        // because mapping no longer needs them.
        rootLayout.setTag(null);
        footerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flag is the whole bind.
            dirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;
}
