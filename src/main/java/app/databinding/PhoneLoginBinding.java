/*
 * Binds a phone login layout that has no data variables. The public constructor maps eight slots
 * by view id, and the private one casts them into the parent binding's button, input fields and
 * text views. The dirty-flag methods only record whether an empty rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

import net.ybsm.yqds.R;

public class PhoneLoginBinding extends LoginBinding {
    
    /**
     * Slots 2 to 7 come from view ids. Slots 0 and 1, the root RelativeLayout and an inner
     * LinearLayout, are found by their binding tags, which the constructor clears once the array
     * is built.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.textView46, 2);
        VIEW_IDS.put(R.id.et_input_phone, 3);
        VIEW_IDS.put(R.id.et_input_code, 4);
        VIEW_IDS.put(R.id.tv_send_code, 5);
        VIEW_IDS.put(R.id.et_input_password, 6);
        VIEW_IDS.put(R.id.btn_confirm, 7);
    }
    
    public long mDirtyFlags = -1L;
    
    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    
    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (Button) bindings[7], (LoginClearEditText) bindings[4], (LoginClearEditText) bindings[6],
            (LoginClearEditText) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Called last, after every field is set. It replaces the all-bits initial flag with 0x1
        // and schedules the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
