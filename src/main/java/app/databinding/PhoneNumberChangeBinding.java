/*
 * Binds a phone-number change layout that has no bound expressions: the constructor locates
 * fifteen views, passes fourteen of them to the parent binding in its own order, and tags the root
 * with this binding. invalidateAll sets the single pending flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class PhoneNumberChangeBinding extends ActivityChangePhone1Binding {

    public static final SparseIntArray viewIdIndex;

    /**
     * Begins at -1 (all bits set) until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ll_old_num, 1);
        viewIdIndex.put(R.id.textView32, 2);
        viewIdIndex.put(R.id.textView33, 3);
        viewIdIndex.put(R.id.textView34, 4);
        viewIdIndex.put(R.id.editText, 5);
        viewIdIndex.put(R.id.textView37, 6);
        viewIdIndex.put(R.id.ll_new_num, 7);
        viewIdIndex.put(R.id.ll_input_phone, 8);
        viewIdIndex.put(R.id.textView36, 9);
        viewIdIndex.put(R.id.et_phone_num, 10);
        viewIdIndex.put(R.id.ll_sms_code, 11);
        viewIdIndex.put(R.id.textView38, 12);
        viewIdIndex.put(R.id.et_sms_code, 13);
        viewIdIndex.put(R.id.textView35, 14);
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

    public PhoneNumberChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: slot 0 is the root RelativeLayout found by its layout tag, slots 1 to 14
        // are the views listed in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndex));
    }

    private PhoneNumberChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the three EditTexts come from slots
        // 5, 10 and 13, so R.id.et_phone_num (slot 10) is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding id lets the library find the binding again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
