/*
 * Builds the data binding for a football match screen whose layout has no bound variables. The
 * public constructor has the library walk the inflated view tree into a 25-slot array, using
 * viewIds to place each view at its slot, and the private constructor casts those slots and hands
 * them to the superclass. Binding state is one flag word: construction and invalidateAll set it to
 * 1 and request a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CircleImageView;

import net.ybsm.yqds.R;

public class FootballMatchBinding extends UserInfoBaseBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, which mapBindings
     * fills without an entry here, so ids start at 1.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with all bits set, so the binding counts as dirty from creation until the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_bar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_rope, 4);
        viewIds.put(R.id.tv_preview, 5);
        viewIds.put(R.id.iv_guandianguize, 6);
        viewIds.put(R.id.ll_header, 7);
        viewIds.put(R.id.tv_type_saishi, 8);
        viewIds.put(R.id.tv_issue_num, 9);
        viewIds.put(R.id.v_plan_layout_time_week, 10);
        viewIds.put(R.id.tv_plan_layout_time, 11);
        viewIds.put(R.id.iv_right_enter, 12);
        viewIds.put(R.id.ll_football, 13);
        viewIds.put(R.id.tv_match_time, 14);
        viewIds.put(R.id.ll_teams, 15);
        viewIds.put(R.id.iv_A_dui, 16);
        viewIds.put(R.id.tv_score, 17);
        viewIds.put(R.id.iv_B_dui, 18);
        viewIds.put(R.id.ll_competition, 19);
        viewIds.put(R.id.tv_A_dui, 20);
        viewIds.put(R.id.sll_right, 21);
        viewIds.put(R.id.tv_B_dui, 22);
        viewIds.put(R.id.shoufei_divider, 23);
        viewIds.put(R.id.fl_content, 24);
    }

    public FootballMatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 25 must be one more than the highest slot in viewIds (24), or fl_content would
        // fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    private FootballMatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example fl_content
        // at slot 24 goes first and the title bar at slot 1 comes mid-list, and the 0 means no
        // observable local fields.
        super(bindingComponent, root, 0, (FrameLayout) bindings[24], (CircleImageView) bindings[16], (CircleImageView) bindings[18], (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[12], (LinearLayout) bindings[19], (LinearLayout) bindings[13], (LinearLayout) bindings[7], (LinearLayout) bindings[15], (View) bindings[23], (LinearLayout) bindings[21], (RelativeLayout) bindings[1], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[8], (View) bindings[10]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this same instance when asked
        // for the binding of that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules a rebind, so the next frame runs
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * With no variables or expressions to push to views, clearing the flags is the whole rebind,
     * after which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
