/*
 * Binds a screen built from two included layouts plus its own rows, buttons and texts. The
 * constructor maps thirteen slots, two of which hold the included layouts' bindings, hands all of
 * them to the parent and links both children to this binding. Invalidation, pending checks and
 * execution each cascade from this binding to the two child bindings, so the screen counts as
 * pending while either child has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class MemberProfileBinding extends PanelBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Thirteen slots in all. Both included layouts sit under slot 0, the root, and their
        // bindings go to slots 1 and 2, pairing in order with the names and layout resources
        // given.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_user_member_profile", "layout_user_member_prizelayout"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_user_member_profile,
                R.layout.layout_user_member_prizelayout});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This binding's own views take slots 3 to 12, after the two slots used by the includes.
        sViewsWithIds.put(R.id.ll_member_examples, 3);
        sViewsWithIds.put(R.id.tv_member_examples, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.tv_open_renew, 6);
        sViewsWithIds.put(R.id.rl_rule, 7);
        sViewsWithIds.put(R.id.rb_consent, 8);
        sViewsWithIds.put(R.id.tv_rechangelicense, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_pay_gold, 11);
        sViewsWithIds.put(R.id.tv_endtime, 12);
    }

    public MemberProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MemberProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. bindings[2] is passed ahead of bindings[1] because the
        // parent's parameters come in that order.
        super(bindingComponent, root, 2
            , (ContentBaseBinding) bindings[2]
            , (PlanPublishBaseBinding) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (CheckBox) bindings[8]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // link the included layouts' bindings back to this one
        if (this.secondChildBinding != null) {
            // Makes the child part of this binding, so the child's rebind requests go through this
            // one.
            setContainedBinding(this.secondChildBinding);
        }
        if (this.firstChildBinding != null) {
            setContainedBinding(this.firstChildBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are marked dirty before this binding asks for a rebind, so the coming pass
        // finds their work pending.
        firstChildBinding.invalidateAll();
        secondChildBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, under the lock. The children are asked only
        // when this binding itself has nothing pending.
        if (firstChildBinding.hasPendingBindings()) {
            return true;
        }
        if (secondChildBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children bind after the flags are cleared; executeBindingsOn skips a child that
        // has no pending changes.
        executeBindingsOn(firstChildBinding);
        executeBindingsOn(secondChildBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
