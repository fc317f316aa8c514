/*
 * Binding for a super-member header layout. The fourteen ids in viewIds fill slots 1 to 14 of a
 * 15-slot array, with slot 0 the root RelativeLayout. The private constructor hands the cast views
 * to FragmentHeaderBinding in its parameter order, clears the root's tag, stores itself on the
 * root and invalidates. With no observed variables, a single dirty bit records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class SuperMemberBinding extends FragmentHeaderBinding {

    public static final SparseIntArray                  viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_super_member, 1);
        viewIds.put(R.id.iv_super_me, 2);
        viewIds.put(R.id.tv_tips, 3);
        viewIds.put(R.id.tv_member_examply, 4);
        viewIds.put(R.id.tv_member_tip, 5);
        viewIds.put(R.id.ll_lock_desc, 6);
        viewIds.put(R.id.tv_pay, 7);
        viewIds.put(R.id.tv_update, 8);
        viewIds.put(R.id.tv_2, 9);
        viewIds.put(R.id.tv_pay_gold, 10);
        viewIds.put(R.id.tv_3, 11);
        viewIds.put(R.id.ll_gift_bag_tips, 12);
        viewIds.put(R.id.tv_skil_bdg, 13);
        viewIds.put(R.id.imageView9, 14);
    }

    public long dirtyFlags = -1L;

    public SuperMemberBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the root slot plus ids 1 to 14, so adding an id also needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private SuperMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (slot 14 comes before slot 2), so each cast must
        // follow the parent constructor's signature, not the slot numbers.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (com.kproduce.roundcorners.RoundLinearLayout) bindings[7],
                (android.widget.TextView) bindings[10],
                (com.kproduce.roundcorners.RoundTextView) bindings[13],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[8]
        );
        // Clears the tag left on the layout root after mapping.
        this.layoutRoot.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
