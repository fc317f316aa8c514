/*
 * Binds a password popup with a LinearLayout root: six digit text views, a custom number keyboard,
 * close and forget texts, an error tip and one plain view, passed on to NumKeyboardBaseBinding2.
 * It includes no layouts, and its rebind methods only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.CustomNumKeyView;

import net.ybsm.yqds.R;

public class PopupUserDiamoRechangePasswordBinding extends NumKeyboardBaseBinding2  {

    /**
     * Maps ids to slots 1 to 11; slot 0 is the root, so mapBindings needs 12 slots.
     */
    public static final SparseIntArray viewIdIndex0F13;
    /**
     * Starts at 0, is set to -1 after the base constructor and then to 1 by invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdIndex0F13=new SparseIntArray();
        viewIdIndex0F13.put(R.id.popup_goods_noview, 1);
        viewIdIndex0F13.put(R.id.tv_forget, 2);
        viewIdIndex0F13.put(R.id.tv_close, 3);
        viewIdIndex0F13.put(R.id.number_1_textView, 4);
        viewIdIndex0F13.put(R.id.number_2_textView, 5);
        viewIdIndex0F13.put(R.id.number_3_textView, 6);
        viewIdIndex0F13.put(R.id.number_4_textView, 7);
        viewIdIndex0F13.put(R.id.number_5_textView, 8);
        viewIdIndex0F13.put(R.id.number_6_textView, 9);
        viewIdIndex0F13.put(R.id.tv_tip_error, 10);
        viewIdIndex0F13.put(R.id.keyboardview, 11);
    }

    public PopupUserDiamoRechangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdIndex0F13));
    }

    // Receives the views mapped once from the root layout.
    private PopupUserDiamoRechangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor and not the slot order: the keyboard from slot
        // 11 first, then the digits from slots 4 to 9, then the plain view from slot 1, close from
        // 3, forget from 2 and the error tip from 10.
        super(bindingComponent, root, 0,
              (CustomNumKeyView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
        );
        // Overwritten straight away by invalidateAll, so the flag leaves the constructor as 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since nothing is bound to these views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero flag keeps hasPendingBindings true until the scheduled rebind clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
