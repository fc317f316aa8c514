/*
 * Binds a form layout with phone, verification code and identity fields, a send-code text and a
 * confirm button. The id table fills slots 2–7 of the 8-slot array built by mapBindings. Slot 0,
 * the root relative layout, and slot 1, a linear layout, are mapped from the layout's own tags and
 * only have those tags cleared. mDirtyFlags, guarded by this object's lock, is the only state the
 * rebind methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;
import cn.belrotec.score.widget.LoginClearEditText;

import net.ybsm.yqds.R;

public class ActivityUserDiamoFindPasswordBinding extends LoginBindingBase {

    @Nullable
    public static final SparseIntArray loginViewIds = new SparseIntArray();
    /**
     * Begins at -1, all bits dirty, until invalidateAll in the constructor sets 0b1.
     */
    public long mDirtyFlags = -1L;

    static {
        loginViewIds.put(R.id.textView46, 2);
        loginViewIds.put(R.id.et_phone_num, 3);
        loginViewIds.put(R.id.et_verify_code, 4);
        loginViewIds.put(R.id.tv_send_code, 5);
        loginViewIds.put(R.id.et_identity_card, 6);
        loginViewIds.put(R.id.btn_confirm, 7);
    }


    public ActivityUserDiamoFindPasswordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, loginViewIds));
    }

    private ActivityUserDiamoFindPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (LoginClearEditText) bindings[6],
                (TextView) bindings[3],
                (LoginClearEditText) bindings[4],
                (EmailCenterTextView) bindings[2],
                (TextView) bindings[5]);

        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0b1 is bit 0; with no local fields declared in the super call, that bit alone marks
            // a pending rebind.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

}
