/*
 * Concrete binding for a league filter layout with no binding expressions. It holds a refresh
 * layout, a tab bar, radio buttons, filter texts and four RecyclerViews. The public constructor
 * maps views by id into a 15-slot array, and the private one casts them and passes them to
 * LeagueFilterBindingBase. invalidateAll then schedules the first rebind, after which
 * executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class LeagueFilterBinding extends LeagueFilterBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices 1 to 14 come from these ids; index 0 has no entry here and is the
        // NestedScrollView cast in the constructor.
        viewIdMap.put(R.id.refreshLayout, 1);
        viewIdMap.put(R.id.tab_league, 2);
        viewIdMap.put(R.id.rb_dx, 3);
        viewIdMap.put(R.id.rb_sx, 4);
        viewIdMap.put(R.id.rb_spf, 5);
        viewIdMap.put(R.id.rb_lm, 6);
        viewIdMap.put(R.id.tv_tine_filter, 7);
        viewIdMap.put(R.id.tv_type_1, 8);
        viewIdMap.put(R.id.tv_type_2, 9);
        viewIdMap.put(R.id.tv_type_3, 10);
        viewIdMap.put(R.id.rv_type, 11);
        viewIdMap.put(R.id.rv_left, 12);
        viewIdMap.put(R.id.rv_mid, 13);
        viewIdMap.put(R.id.rv_right, 14);
    }

    public long dirtyFlags = -1;

    public LeagueFilterBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap
    private LeagueFilterBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not the indices: rb_dx (3),
        // rb_lm (6), rb_spf (5), rb_sx (4), then refreshLayout (1).
        super(component, root, 0, (RadioButton) bindings[3], (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioButton) bindings[4], (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[12], (RecyclerView) bindings[13], (RecyclerView) bindings[14], (RecyclerView) bindings[11], (SegmentTabLayout) bindings[2], (RoundTextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, where
        // DataBindingUtil.getBinding finds it instead of creating a new binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
