/*
 * Concrete binding for a report detail layout that finds eight views and hands six of them to
 * SearchBaseBinding. It tracks a pending rebind with a single dirty flag. Construction maps the
 * views, registers the binding on the root and marks it dirty. executeBindings then only clears
 * the flag, since no variables or expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityCommentReportDetailBinding extends SearchBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here; they
     * hold the root RelativeLayout and the inner LinearLayout cast below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.sv_first, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_reason, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_problem_des, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_choosepic, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.recycler, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_publish, 7);
    }

    public ActivityCommentReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover those two layouts plus the six ids above; null means the layout has no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityCommentReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4
        // (et_problem_des) comes first and slot 3 (tv_reason) comes last.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (RecyclerView) bindings[6]
                , (ScrollView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers this object on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only value this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
