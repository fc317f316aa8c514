/*
 * Concrete binding for a pay-select dialog inside a LinearLayout. It has a title, five
 * RoundTextViews, a list and a close icon. The static id table places the views in a nine-slot
 * array, and the constructor casts them into RoundTabsBinding's fields. The three overrides keep
 * one dirty-flag word because there is nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;

public class DialogExpertArenaPaySelectBinding extends RoundTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor. For example, tv_user_card is
        // slot 6 and becomes the first RoundTextView argument, while tv_user_ticket is slot 4 and
        // becomes the last.
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_title, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_user_point, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_user_damio, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_user_ticket, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_user_coin, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_user_card, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rv_list, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.iv_close, 8);
    }

    public DialogExpertArenaPaySelectBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the LinearLayout plus slots 1 to 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogExpertArenaPaySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (RoundTextView) bindings[6]
                , (RoundTextView) bindings[5]
                , (RoundTextView) bindings[3]
                , (RoundTextView) bindings[2]
                , (RoundTextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the data-binding tag id. This happens
        // after the tag on slot 0 has been cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending and asks the library to schedule a rebind. executeBindings
            // only resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
