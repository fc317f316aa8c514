/*
 * Concrete binding for a points record screen with one included status view. The screen has a
 * title bar, four check boxes, a date range, coin totals, tabs and a radio group. The public
 * constructor maps ids and the include into a 25-slot array. The private one casts them, passes
 * them to MemberCenterBaseBinding and links the included binding as a child. Invalidation, pending
 * checks and execution act on this binding's flags and then on memberPrizeLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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

public class PointsRecordBinding extends MemberCenterBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray viewIdMap;
    static {
        // The view at index 1 hosts an include of common_recycle_status_view, whose binding fills
        // slot 2; the constructor casts that slot to BaseRefreshListBinding.
        includedLayouts.setIncludes(1, new String[] {"common_recycle_status_view"}, new int[] {2}, new int[] {R.layout.common_recycle_status_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.tv_menu_type, 6);
        viewIdMap.put(R.id.tv_type, 7);
        viewIdMap.put(R.id.cb_box1, 8);
        viewIdMap.put(R.id.cb_box2, 9);
        viewIdMap.put(R.id.cb_box3, 10);
        viewIdMap.put(R.id.cb_box4, 11);
        viewIdMap.put(R.id.tv_start_date, 12);
        viewIdMap.put(R.id.tv_end_date, 13);
        viewIdMap.put(R.id.ll_in, 14);
        viewIdMap.put(R.id.tv_bill, 15);
        viewIdMap.put(R.id.tv_coin_in, 16);
        viewIdMap.put(R.id.tv_coin_out, 17);
        viewIdMap.put(R.id.play_tabs, 18);
        viewIdMap.put(R.id.ll_point_group, 19);
        viewIdMap.put(R.id.rb_point_group, 20);
        viewIdMap.put(R.id.rb_all, 21);
        // rb_high takes 23 and rb_low takes 22, so indices need not follow line order; the
        // constructor reads each view by its index, not its position here.
        viewIdMap.put(R.id.rb_high, 23);
        viewIdMap.put(R.id.rb_low, 22);
        viewIdMap.put(R.id.publish_rate_seven_rank, 24);
    }

    public long dirtyFlags = -1;

    public PointsRecordBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 25, includedLayouts, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap and includedLayouts
    private PointsRecordBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, e.g. rb_all (21), rb_high (23),
        // rb_low (22) and rb_point_group (20) are the 11th to 14th views passed.
        super(component, root, 1, (CheckBox) bindings[8], (CheckBox) bindings[9], (CheckBox) bindings[10], (CheckBox) bindings[11], (BaseRefreshListBinding) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[19], (SegmentTabLayout) bindings[18], (TextView) bindings[24], (RadioButton) bindings[21], (RadioButton) bindings[23], (RadioButton) bindings[22], (RadioGroup) bindings[20], (RelativeLayout) bindings[3], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (EmailCenterTextView) bindings[13], (TextView) bindings[6], (EmailCenterTextView) bindings[12], (TextView) bindings[5], (TextView) bindings[7]);
        if (memberPrizeLayout != null) {
            setContainedBinding(memberPrizeLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks all of this layout's bindings stale, the same bit the other screen
            // bindings with one included layout set.
            dirtyFlags = 0x2L;
        }
        memberPrizeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending updates in the included layout count as pending here too, so a caller checking
        // this binding also sees the child's state.
        if (memberPrizeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        memberPrizeLayout.executePendingBindings();
    }
}
