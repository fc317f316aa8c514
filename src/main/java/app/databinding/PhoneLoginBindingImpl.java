/*
 * Wires a phone login screen: phone, verification code and password inputs, next and confirm
 * buttons, a send-code label, two row layouts and an included toolbar. The public constructor has
 * mapBindings fill a 12-slot array from the tree, and the private constructor casts the slots into
 * the superclass's typed fields. No variables are bound. Each pass clears the dirty flag and
 * forwards invalidation, pending checks and execution to the nested title bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

import net.ybsm.yqds.R;

public class PhoneLoginBindingImpl extends LoginButtonsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The include is attached under the root in slot 0, and its binding goes into slot 3.
        // Slots 4 to 11 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{3}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input_phone, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.et_input_verify, 8);
        sViewsWithIds.put(R.id.tv_send_code, 9);
        sViewsWithIds.put(R.id.et_input_password, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }

    public PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Argument order follows the superclass parameters. For example, views[11] (btn_confirm)
        // comes before views[5] (btn_next), and views[3] is the toolbar include cast to
        // TitleBarBinding.
        super(bindingComponent, root, 1, (Button) views[11], (Button) views[5], (LoginClearEditText) views[10],
                (LoginClearEditText) views[4], (LoginClearEditText) views[8], (LinearLayout) views[1],
                (LinearLayout) views[2], (TextView) views[6], (TitleBarBinding) views[3], (TextView) views[7],
                (TextView) views[9]);
        // The row layouts are reached through the fields just set by super, and their mapping tags
        // are dropped once they are mapped.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        // Attaches the toolbar binding to this one, so rebinding here also refreshes the toolbar.
        setContainedBinding(this.titleBarInclude);
        // With this tag set, DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending. The toolbar is invalidated too before the
            // rebind is requested.
            mDirtyFlags = 0x2L;
        }
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also makes this binding report pending.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only work in a pass is flushing the included toolbar after the flag is cleared.
        titleBarInclude.executePendingBindings();
    }
}
