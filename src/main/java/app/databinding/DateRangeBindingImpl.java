/*
 * Wires a date-range screen: a title bar, a back icon, title and menu labels, start and end date
 * labels, and one included layout. The public constructor walks the inflated tree once with
 * mapBindings and passes the filled array to the private constructor, which casts each slot to its
 * view type. No variables are bound here. The dirty flag only records that a pass is due, and each
 * pass forwards to the nested headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class DateRangeBindingImpl extends BaseContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The size 9 matches the array that mapBindings fills. The included layout sits inside the
        // view in slot 1, and its binding object goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"common_recycle_status_view"}, new int[]{2}, new int[]{R.layout.common_recycle_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_menu_type, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
    }

    public DateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private DateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 0 is the root and slot 1 holds the include's container. Slots 3 to 8 come from the
        // id table, so R.id.tv_start_date, stored as 7, arrives here as a TextView.
        super(bindingComponent, root, 1, (BaseRefreshListBinding) views[2], (ImageView) views[4],
                (RelativeLayout) views[3], (TextView) views[8], (TextView) views[6], (TextView) views[7],
                (TextView) views[5]);
        // Attaches the nested binding to this one, so rebinding this binding also drives the
        // include.
        setContainedBinding(this.headerBinding);
        ((RelativeLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // With this tag set, DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending. The nested binding is invalidated as
            // well, so both refresh on the next scheduled pass.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, even when this binding's own flag is
        // clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing the flag and then flushing the include is the whole pass.
        headerBinding.executePendingBindings();
    }
}
