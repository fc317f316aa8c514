/*
 * Binding for an income and rights screen that embeds one included layout. The public constructor
 * maps 11 slots, one of them the included layout's binding; the private one passes them to the
 * parent class, links the included binding as a child and marks everything dirty. Invalidation,
 * pending checks and execution each act on this binding's flags first and then forward to the
 * header binding, so both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class IncomeRightsBinding extends ActivityRechargeMainBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 hosts the named included layout, whose binding goes into slot 2 and
        // is inflated from that layout resource.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"common_recycle_status_view"}
            , new int[] {2}
            , new int[] {R.layout.common_recycle_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 3);
        sViewsWithIds.put(R.id.tv_help, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.tv_total_income, 6);
        sViewsWithIds.put(R.id.rb_consent, 7);
        sViewsWithIds.put(R.id.tv_rechangelicense, 8);
        sViewsWithIds.put(R.id.cl_right_object, 9);
        sViewsWithIds.put(R.id.rv_right_list, 10);
    }

    /**
     * Starts at -1, so the pending check is true before the first pass; invalidateAll sets bit 0x2
     * and executeBindings clears it.
     */
    public long mDirtyFlags = -1;
    public IncomeRightsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncomeRightsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field; the included binding arrives from
        // slot 2 as headerLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (app.databinding.BaseRefreshListBinding) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // make this binding the parent of the included layout
        if (headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the included layout.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the included layout's bindings as well
        headerLayout.executePendingBindings();
    }
}
