/*
 * Binds a layout with two included layouts, sectionPanel and ropeSelect, plus a tab layout, a
 * time-pick image and two plain views. The public constructor maps the root into an 8-slot array
 * using includedLayouts and viewIdIndex. The private constructor casts those slots into the
 * TabLayoutBinding constructor, links the includes as children, tags the root and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * dirtyFlags first and then pass the same kind of call to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class FragmentPlanCalculatouCommonBinding extends TabLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;

    /**
     * Every bit is set until invalidateAll replaces it with the single own bit, so the binding
     * never reads as clean before its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        // 8 slots; the includes below hang under different parents, slot 0 and slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The LinearLayout in slot 0 holds view_rope_spt_bottom, whose binding lands in slot 3 and
        // is cast to ViewRopeSptBottomBinding below.
        includedLayouts.setIncludes(0, 
            new String[] {"view_rope_spt_bottom"},
            new int[] {3},
            new int[] {R.layout.view_rope_spt_bottom});
        // The ConstraintLayout in slot 1 holds common_recycle_status_view, whose binding lands in
        // slot 2 and is cast to BaseRefreshListBinding.
        includedLayouts.setIncludes(1, 
            new String[] {"common_recycle_status_view"},
            new int[] {2},
            new int[] {R.layout.common_recycle_status_view});
        // Views with ids take slots 4 to 7, after the root, the ConstraintLayout and both
        // includes; 7 is the highest slot, which is why 8 slots are used.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tabs, 4);
        viewIdIndex.put(R.id.view, 5);
        viewIdIndex.put(R.id.btn_time_pick, 6);
        viewIdIndex.put(R.id.div, 7);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Flushes both includes once this binding's own flags are cleared.
        sectionPanel.executePendingBindings();
        ropeSelect.executePendingBindings();
    }

    /**
     * The own flags are read under the lock, then each include in turn; the result is false only
     * when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sectionPanel.hasPendingBindings()) {
            return true;
        }
        if (ropeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The 8 must match the size given to IncludedLayouts, or slots 4 to 7 have no room.
     */
    public FragmentPlanCalculatouCommonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndex));
    }

    private FragmentPlanCalculatouCommonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two includes, so the dirty flag is 0x4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (app.databinding.BaseRefreshListBinding) bindings[2]
            , (android.view.View) bindings[7]
            , (app.databinding.ViewRopeSptBottomBinding) bindings[3]
            , (cn.belrotec.score.widget.TabLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Parent links make the includes route rebinds through this binding; both links are set
        // before invalidateAll runs.
        if (this.sectionPanel != null) {
            setContainedBinding(this.sectionPanel);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        if (this.ropeSelect != null) {
            setContainedBinding(this.ropeSelect);
        }
        // Runs after slots 0 and 1 had their tags cleared, so the library finds this binding from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the own bit is set here; the include bits stay clear, because each include
            // marks itself dirty through its own invalidateAll below.
            dirtyFlags = 0x4L;
        }
        // Invalidating the includes too makes the first pass rebuild them as well.
        sectionPanel.invalidateAll();
        ropeSelect.invalidateAll();
        // requestRebind comes last, so the scheduled pass sees every flag already set.
        requestRebind();
    }
}
