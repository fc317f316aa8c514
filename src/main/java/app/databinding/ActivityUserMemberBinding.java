/*
 * Concrete binding for the user member layout, which contains one included layout. The static
 * tables tell ViewDataBinding.mapBindings where each view goes in a 21-slot array. The private
 * constructor casts those slots into the superclass fields, attaches the included binding and
 * marks everything dirty. The three overrides keep one dirty-flag word and pass each invalidate,
 * pending check and execute on to the included header binding. executeBindings does nothing else,
 * so this layout binds no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ActivityUserMemberBinding extends MinePageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 1 holds the view that includes layout_user_member_prizelayout, and that layout's
        // binding lands in slot 2. The constructor casts slot 2 to ContentBaseBinding and passes
        // it as the first view argument.
        includes.setIncludes(1
            , new String[] {"layout_user_member_prizelayout"}
            , new int[] {2}
            , new int[] {R.layout.layout_user_member_prizelayout});
        // Maps each view id to its slot in the bindings array. The slots run from 3 to 20, so an
        // array of 21 leaves slot 0 for the outer RelativeLayout, slot 1 for the include host and
        // slot 2 for the included binding.
        viewIdMap.put(R.id.refreshView, 3);
        viewIdMap.put(R.id.sv_layout, 4);
        viewIdMap.put(R.id.iv_cover, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.tv_msg, 7);
        viewIdMap.put(R.id.tv_limitvip, 8);
        viewIdMap.put(R.id.tv_price, 9);
        viewIdMap.put(R.id.tv_orgion, 10);
        viewIdMap.put(R.id.tv_pay_member, 11);
        viewIdMap.put(R.id.rv_disicion, 12);
        viewIdMap.put(R.id.rl_open, 13);
        viewIdMap.put(R.id.tv_open_renew, 14);
        viewIdMap.put(R.id.rl_rule, 15);
        viewIdMap.put(R.id.rb_consent, 16);
        viewIdMap.put(R.id.tv_rechangelicense, 17);
        viewIdMap.put(R.id.ll_bottom, 18);
        viewIdMap.put(R.id.tv_pay_gold, 19);
        viewIdMap.put(R.id.tv_endtime, 20);
    }

    /**
     * Starts with every bit set. invalidateAll at the end of the constructor replaces it with 0x2,
     * and any nonzero value means bindings are pending.
     */
    public long dirtyFlags = -1;

    public ActivityUserMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    private ActivityUserMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ContentBaseBinding) bindings[2],(ImageView) bindings[5],(LinearLayout) bindings[18],(CheckBox) bindings[16],(SmartRefreshLayout) bindings[3],(LinearLayout) bindings[1],(RelativeLayout) bindings[13],(RelativeLayout) bindings[15],(RecyclerView) bindings[12],(NestedScrollView) bindings[4],(TextView) bindings[20],(TextView) bindings[8],(TextView) bindings[7],(TextView) bindings[14],(TextView) bindings[10],(TextView) bindings[19],(RoundTextView) bindings[11],(TextView) bindings[9],(TextView) bindings[17],(TextView) bindings[6]);
         // Registers the included header binding as contained by this one, so that it is rebound
         // together with its host.
         setContainedBinding(this.headerInclude);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        // Tags the root with this binding under the library's data-binding id. This is how the
        // library finds an existing binding for an already bound view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flag word is cleared first, inside the lock. The included binding then runs outside
        // the lock.
        executeBindingsOn(this.headerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
         synchronized (this) {
             if (dirtyFlags != 0) {
                 return true;
             }
         }
         // Checked outside the lock. A clean host still reports pending work while its included
         // header binding is dirty.
         if (this.headerInclude.hasPendingBindings()) {
             return true;
         }
         return false;
    }

    @Override
    public void invalidateAll() {
         synchronized (this) {
             dirtyFlags = 0x2L;
         }
         this.headerInclude.invalidateAll();
         requestRebind();
    }
}
