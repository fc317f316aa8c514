/*
 * Concrete binding for a member hit-list screen with one included layout. The screen has a
 * toolbar, stats texts, tabs, an order bar, a refreshable hit list and a bottom pay area. The
 * public constructor maps ids and the include into a 32-slot array. The private one casts them,
 * passes them to AbstractMatchListBinding and registers the included binding as a child.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's flags first and
 * then forward to titleBar, so the included layout is refreshed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class MemberHitBinding extends AbstractMatchListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(32);
    public static final SparseIntArray viewIdMap;
    static {
        // The view at index 2 hosts an include of layout_user_member_single_prizelayout, whose
        // binding goes in slot 3; the constructor casts slot 3 to
        // LayoutUserMemberSinglePrizelayoutBinding.
        includedLayouts.setIncludes(2, new String[] {"layout_user_member_single_prizelayout"}, new int[] {3}, new int[] {R.layout.layout_user_member_single_prizelayout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_toolbar, 4);
        viewIdMap.put(R.id.iv_toolbar_back, 5);
        viewIdMap.put(R.id.tv_toolbar_title, 6);
        viewIdMap.put(R.id.tv_toolbar_menu, 7);
        viewIdMap.put(R.id.tv_content, 8);
        viewIdMap.put(R.id.rv_league_list, 9);
        viewIdMap.put(R.id.tv_c_30_num, 10);
        viewIdMap.put(R.id.tv_c_30_per, 11);
        viewIdMap.put(R.id.tv_num_count, 12);
        viewIdMap.put(R.id.ll_content, 13);
        viewIdMap.put(R.id.tabs, 14);
        viewIdMap.put(R.id.tv_count, 15);
        viewIdMap.put(R.id.tv_limit, 16);
        viewIdMap.put(R.id.ll_order, 17);
        viewIdMap.put(R.id.tv_hit_rate, 18);
        viewIdMap.put(R.id.iv_top_0, 19);
        viewIdMap.put(R.id.iv_bottom_0, 20);
        viewIdMap.put(R.id.iv_filter, 21);
        viewIdMap.put(R.id.swipeRefreshLayout, 22);
        viewIdMap.put(R.id.rv_hit_list, 23);
        viewIdMap.put(R.id.rl_open, 24);
        viewIdMap.put(R.id.tv_open_renew, 25);
        viewIdMap.put(R.id.rl_rule, 26);
        viewIdMap.put(R.id.rb_consent, 27);
        viewIdMap.put(R.id.tv_rechangelicense, 28);
        viewIdMap.put(R.id.ll_bottom, 29);
        viewIdMap.put(R.id.tv_pay_gold, 30);
        viewIdMap.put(R.id.tv_endtime, 31);
    }

    public long dirtyFlags = -1;

    public MemberHitBinding(DataBindingComponent component, View root) {
        // The 32 slots cover indices 0 to 31. Slots 0, 1 and 2 are tagged views without id
        // entries, 3 is the included binding, and 4 to 31 come from viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 32, includedLayouts, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap and includedLayouts
    private MemberHitBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not the indices, e.g.
        // iv_bottom_0 (20), iv_filter (21), iv_toolbar_back (5), iv_top_0 (19).
        super(component, root, 1, (LayoutUserMemberSinglePrizelayoutBinding) bindings[3], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[5], (ImageView) bindings[19], (LinearLayout) bindings[29], (RoundLinearLayout) bindings[13], (LinearLayout) bindings[0], (RoundLinearLayout) bindings[17], (CheckBox) bindings[27], (LinearLayout) bindings[2], (RelativeLayout) bindings[24], (RelativeLayout) bindings[26], (RelativeLayout) bindings[4], (RecyclerView) bindings[23], (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[22], (SegmentTabLayout) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[31], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[25], (TextView) bindings[30], (TextView) bindings[28], (TextView) bindings[7], (TextView) bindings[6]);
        if (titleBar != null) {
            // Links the included binding to this one as its container, so a rebind requested on it
            // runs through this binding's executePendingBindings.
            setContainedBinding(titleBar);
        }
        emptyLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        bottomLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, marking every binding of this layout stale; the included binding
            // is then invalidated on its own.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The included layout's views are updated here, after this binding's own flags are
        // cleared.
        titleBar.executePendingBindings();
    }
}
