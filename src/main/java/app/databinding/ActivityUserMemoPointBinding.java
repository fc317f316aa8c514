/*
 * Concrete binding for a point-record layout. It has a segment tab, a radio group of three
 * filters, two date texts and an included common_recycle_status_view. mapBindings places the views
 * in a 14-slot array using the static include and id tables. The constructor then casts them in
 * the order the OpinionTabBinding constructor expects. The dirty-flag overrides track a single
 * word and forward each invalidate, check and execute to the included status binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;

import net.ybsm.yqds.R;

public class ActivityUserMemoPointBinding extends OpinionTabBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public ActivityUserMemoPointBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includedLayouts, sViewsWithIds));
    }

    // Receives the views found by mapBindings; index 2 is the included status view binding
    private ActivityUserMemoPointBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (BaseRefreshListBinding) bindings[2], (ImageView) bindings[4], (SegmentTabLayout) bindings[7], (RadioButton) bindings[9], (RadioButton) bindings[11], (RadioButton) bindings[10], (RadioGroup) bindings[8], (RelativeLayout) bindings[3], (EmailCenterTextView) bindings[13], (TextView) bindings[6], (EmailCenterTextView) bindings[12], (TextView) bindings[5]);
        // Assigned after super() returns because the field has no initializer. invalidateAll then
        // overwrites this value with 2 a few steps later.
        this.dirtyFlags = -1;
        // Makes the included status binding a contained child of this binding, so that its rebinds
        // follow the host.
        setContainedBinding(((OpinionTabBinding) this).statusInclude);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // This static block sits below the constructors but runs at class initialization. Both
        // tables therefore exist before any constructor calls mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts = layouts;
        // Slot 1, the LinearLayout, hosts the include, and slot 2 receives its binding. The
        // constructor casts slot 2 to BaseRefreshListBinding.
        layouts.setIncludes(1, new String[]{"common_recycle_status_view"}, new int[]{2}, new int[]{R.layout.common_recycle_status_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids fill slots 3 to 13. Slot 0 is the outer RelativeLayout, which brings the array size
        // to 14.
        sparseIntArray.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_menu_type, 6);
        sViewsWithIds.put(R.id.play_tabs, 7);
        sViewsWithIds.put(R.id.rb_point_group, 8);
        sViewsWithIds.put(R.id.rb_all, 9);
        sViewsWithIds.put(R.id.rb_low, 10);
        sViewsWithIds.put(R.id.rb_high, 11);
        sViewsWithIds.put(R.id.tv_start_date, 12);
        sViewsWithIds.put(R.id.tv_end_date, 13);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included status binding counts too. The host stays pending until both are clean.
        if (((OpinionTabBinding) this).statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the include runs. An invalidate that arrives
        // while the include is executing therefore leaves this binding pending again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ((OpinionTabBinding) this).statusInclude.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ((OpinionTabBinding) this).statusInclude.invalidateAll();
        requestRebind();
    }
}
