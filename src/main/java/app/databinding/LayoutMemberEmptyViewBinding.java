/*
 * Connects a layout that holds two included sub-layouts and 17 directly mapped views. mapBindings
 * fills 21 slots, using the includes table to create the child bindings at slots 2 and 3. The
 * constructor links both children to this binding. After that, invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's own flag and then on both children, so the whole
 * tree is marked dirty, rebound or queried together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class LayoutMemberEmptyViewBinding extends MemberBottomBinding {

    /**
     * Sized for all 21 slots, the root included.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The custom_empty_view1 layout is included directly under slot 0, the root, and its
        // binding goes to slot 3.
        includes.setIncludes(0
            , new String[] {"custom_empty_view1"}
            , new int[] {3}
            , new int[] {R.layout.custom_empty_view1});
        // The layout_user_member layout is included under the view in slot 1, and its binding goes
        // to slot 2.
        includes.setIncludes(1
            , new String[] {"layout_user_member"}
            , new int[] {2}
            , new int[] {R.layout.layout_user_member});
        // Plain views take slots 4 to 20, after the two include slots.
        viewIdMap.put(R.id.ll_super_member, 4);
        viewIdMap.put(R.id.iv_super_me, 5);
        viewIdMap.put(R.id.tv_tips, 6);
        viewIdMap.put(R.id.tv_member_examply, 7);
        viewIdMap.put(R.id.tv_member_tip, 8);
        viewIdMap.put(R.id.ll_lock_desc, 9);
        viewIdMap.put(R.id.tv_pay, 10);
        viewIdMap.put(R.id.tv_update, 11);
        viewIdMap.put(R.id.tv_2, 12);
        viewIdMap.put(R.id.tv_pay_gold, 13);
        viewIdMap.put(R.id.tv_3, 14);
        viewIdMap.put(R.id.ll_gift_bag_tips, 15);
        viewIdMap.put(R.id.tv_skil_bdg, 16);
        viewIdMap.put(R.id.imageView9, 17);
        viewIdMap.put(R.id.rl_member_tip, 18);
        viewIdMap.put(R.id.ll_bottom, 19);
        viewIdMap.put(R.id.tv_pay_member, 20);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1;
    /**
     * The child binding from slot 3. The slot 2 child reaches the superclass as includedBar.
     */
    public final RelativeItemBinding includedBinding;

    public LayoutMemberEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    private LayoutMemberEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as a binding, not a view. A local field count of 1 is passed to the
        // superclass.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0],(ImageView) bindings[17],(LayoutUserMemberBinding) bindings[2],(ImageView) bindings[5],(LinearLayout) bindings[19],(LinearLayout) bindings[15],(RelativeLayout) bindings[9],(LinearLayout) bindings[4],(RelativeLayout) bindings[18],(TextView) bindings[12],(TextView) bindings[14],(TextView) bindings[7],(TextView) bindings[8],(RoundLinearLayout) bindings[10],(TextView) bindings[13],(TextView) bindings[20],(RoundTextView) bindings[16],(TextView) bindings[6],(TextView) bindings[11]);
        this.memberTipLayout.setTag(null);
         // Links the child to this binding, so the child's rebind requests go through this parent
         // rather than being scheduled on their own.
         setContainedBinding(this.includedBar);
        // Must be assigned before setContainedBinding and invalidateAll below, since both use this
        // field.
        this.includedBinding = (RelativeItemBinding) bindings[3];
         setContainedBinding(this.includedBinding);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
         // The children are already assigned at this point, so invalidateAll can reach them.
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Each child runs its own pending bindings after this binding's flag is cleared.
        executeBindingsOn(this.includedBar);
        executeBindingsOn(includedBinding);
    }
    @Override
    public boolean hasPendingBindings() {
         synchronized (this) {
             if (dirtyFlags != 0) {
                 return true;
             }
         }
         // The binding counts as pending if it or either child has work left.
         if (this.includedBar.hasPendingBindings()) {
             return true;
         }
         if (includedBinding.hasPendingBindings()) {
             return true;
         }
         return false;
    }

    @Override
    public void invalidateAll() {
         synchronized (this) {
             // With a local field count of 1, this flag value is 0x2, one bit above it.
             dirtyFlags = 0x2L;
         }
         // Both children are marked dirty before requestRebind, so the single scheduled pass finds
         // them dirty too.
         this.includedBar.invalidateAll();
         includedBinding.invalidateAll();
         requestRebind();
    }
}
