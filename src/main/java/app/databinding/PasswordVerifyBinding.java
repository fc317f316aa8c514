/*
 * Binds a password-verification layout that has no bound expressions: the constructor maps nine
 * view slots and passes seven of them to the parent binding. The dirty-flag methods only track
 * whether the single pending full rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class PasswordVerifyBinding extends LoginBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.textView46, 2);
        viewIdIndex.put(R.id.et_input_password, 3);
        viewIdIndex.put(R.id.et_input_verify, 4);
        viewIdIndex.put(R.id.tv_send_code, 5);
        viewIdIndex.put(R.id.textView2, 6);
        viewIdIndex.put(R.id.textView47, 7);
        viewIdIndex.put(R.id.btn_confirm, 8);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PasswordVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slots 0 and 1 are found through layout tags, slots 2 to 8 through
        // viewIdIndex; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private PasswordVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent: for example R.id.btn_confirm maps to slot 8, which
        // becomes the first view argument, the Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With zero local fields, bit 0 (0x1) is the invalidate-all flag; executeBindings
            // clears it to 0, after which hasPendingBindings returns false.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
