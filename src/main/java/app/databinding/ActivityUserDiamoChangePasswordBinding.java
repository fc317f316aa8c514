/*
 * Binds an entry screen that has no bound variables. A static table places a container, six text
 * views, an error text and a custom number keyboard in slots 1–9 of the 10-slot array from
 * mapBindings, with the root relative layout at 0. The private constructor passes these to the
 * base class, keyboard first, then stores this binding on the root. dirtyFlags, read and written
 * under this object's lock, is all the state the rebind methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CustomNumKeyView;

import net.ybsm.yqds.R;

public class ActivityUserDiamoChangePasswordBinding extends NumKeyboardBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_first, 1);
        viewIdMap.put(R.id.number_1_textView, 2);
        viewIdMap.put(R.id.number_2_textView, 3);
        viewIdMap.put(R.id.number_3_textView, 4);
        viewIdMap.put(R.id.number_4_textView, 5);
        viewIdMap.put(R.id.number_5_textView, 6);
        viewIdMap.put(R.id.number_6_textView, 7);
        viewIdMap.put(R.id.tv_error, 8);
        viewIdMap.put(R.id.keyboardview, 9);
    }

    /**
     * -1 flags everything dirty until the constructor's invalidateAll sets the single bit 0x1.
     */
    public long dirtyFlags = -1;

    public ActivityUserDiamoChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ActivityUserDiamoChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor's parameters, not the slot numbers, so slot
        // 9 goes first.
        super(bindingComponent, root, 0,(CustomNumKeyView) bindings[9],(LinearLayout) bindings[1],(TextView) bindings[2],(TextView) bindings[3],(TextView) bindings[4],(TextView) bindings[5],(TextView) bindings[6],(TextView) bindings[7],(TextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
         synchronized (this) {
             if (dirtyFlags != 0) {
                 return true;
             }
         }
         return false;
    }

    @Override
    public void invalidateAll() {
         synchronized (this) {
             dirtyFlags = 0x1L;
         }
         requestRebind();
    }
}
