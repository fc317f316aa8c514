/*
 * Connects a card-binding layout to the view fields that InputDialogBinding declares. The public
 * constructor has ViewDataBinding.mapBindings walk the root into a ten-slot array, placing each id
 * from sViewsWithIds at its fixed index. The private constructor then casts those slots and hands
 * them to the superclass. No data is bound, so the three overrides only set, test and clear
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;

public class BindCardBinding extends InputDialogBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, which is why the ids start at 1; nine ids plus
        // the root give the array length of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.rl_toolbar, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_toolbar_menu, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_user_name, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.textView28, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_card_tip, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_card_num, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.btn_sure, 9);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings is already true before invalidateAll in
     * the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public BindCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BindCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: btn_sure from slot
        // 9 goes first as a RoundTextView, then et_user_name from slot 5 as an EditText.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[9]
            , (EditText) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RoundTextView) bindings[4]
            , (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
