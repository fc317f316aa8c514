/*
 * Wires a dialog that holds three RecyclerViews in linear sections, a cancel and a confirm button,
 * a handicap label, a title view and one included check-model layout. The public constructor maps
 * the 13 slots of the inflated tree with mapBindings, and the private constructor casts each slot
 * to the superclass's parameter types. With no variables to bind, the dirty flag only marks that a
 * pass is due. Invalidation, pending checks and executions all cascade into the nested panel
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class FootballRopeBindingImpl extends DialogRopeMorePlaySelectTypeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The include lives inside the view in slot 1, and its binding is placed in slot 3. Slot 0
        // is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"view_rope_spt_football_check_model"}, new int[]{3}, new int[]{R.layout.view_rope_spt_football_check_model});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spt_title_info, 2);
        sViewsWithIds.put(R.id.ll_goal, 4);
        sViewsWithIds.put(R.id.rv_point_list, 5);
        sViewsWithIds.put(R.id.ll_points, 6);
        sViewsWithIds.put(R.id.tv_spt_home_rangqiu, 7);
        sViewsWithIds.put(R.id.rv_goal_list, 8);
        sViewsWithIds.put(R.id.ll_half, 9);
        sViewsWithIds.put(R.id.rv_half_list, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_sure, 12);
    }

    public FootballRopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private FootballRopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Order follows the superclass parameters, not the slot numbers. For example, views[8]
        // (rv_goal_list) comes before views[10] and views[5], and views[3], the include, is passed
        // as a FilterBarBinding.
        super(bindingComponent, root, 1, (LinearLayout) views[4], (LinearLayout) views[9], (LinearLayout) views[6],
                (RecyclerView) views[8], (RecyclerView) views[10], (RecyclerView) views[5],
                (FilterBarBinding) views[3], (View) views[2], (RoundTextView) views[11],
                (TextView) views[7], (RoundTextView) views[12]);
        ((RoundLinearLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // Makes the included binding rebind through this one, so a pass here reaches it too.
        setContainedBinding(this.panel);
        // With this tag set, DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value only has to be nonzero for hasPendingBindings to report true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the panel keeps the whole dialog reported as pending.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound, so a pass clears the flag and flushes the panel.
        panel.executePendingBindings();
    }
}
