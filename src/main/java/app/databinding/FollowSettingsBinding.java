/*
 * Fills the check-box rows declared by CheckOptionsBinding from an eleven-slot array built by
 * mapBindings. Slot 0 is the root ScrollView, and slots 3 to 10 come from the ids in
 * sViewsWithIds. Slots 1 and 2 hold LinearLayouts that have no id mapped here, so they are filled
 * from their binding tags. The dirty-flag overrides only record whether a rebind is pending, since
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowSettingsBinding extends CheckOptionsBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 go to tagged layouts; 8 ids plus slots 0, 1
        // and 2 give the count of 11.
        sViewsWithIds.put(net.ybsm.yqds.R.id.rl_item3, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_follow, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.cb_item3, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rl_item5, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rl_item6, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.cb_item6, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rl_item7, 9);
        sViewsWithIds.put(net.ybsm.yqds.R.id.cb_item7, 10);
    }

    public long mDirtyFlags = -1L;

    public FollowSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FollowSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three CheckBoxes come first (cb_item3, cb_item6, cb_item7 from slots 5, 8, 10). They
        // are followed by the LinearLayout from slot 2, the four RelativeLayout rows, and finally
        // tv_follow from slot 4.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[10]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[4]);
        // The tags on optionsLayout, the root ScrollView and the slot-1 layout are reset once
        // mapping has read them.
        this.optionsLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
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
