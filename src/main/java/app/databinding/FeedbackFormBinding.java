/*
 * Binds a form layout that has a radio group, two text inputs, a recycler and an included toolbar.
 * The static tables tell mapBindings which of 20 slots each view fills, and the private
 * constructor passes those views to ContentBinding. A dirty-flag word is kept in step with the
 * toolbar binding. invalidateAll marks both dirty and requests a rebind, and executeBindings
 * clears the flags and flushes the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class FeedbackFormBinding extends ContentBinding {
    /**
     * The root, slot 0, has one include: a common_toolbar layout whose binding lands in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put maps a view id to its slot; ids fill slots 3 to 19, after the root (0), a
        // LinearLayout (1) and the toolbar (2).
        sparseIntArray.put(R.id.sv_first, 3);
        sViewsWithIds.put(R.id.rb_opinion_group, 4);
        sViewsWithIds.put(R.id.rb_bug, 5);
        sViewsWithIds.put(R.id.rb_function, 6);
        sViewsWithIds.put(R.id.rb_report, 7);
        sViewsWithIds.put(R.id.rb_other, 8);
        sViewsWithIds.put(R.id.et_problem_des, 9);
        sViewsWithIds.put(R.id.tv_choosepic, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.textView31, 12);
        sViewsWithIds.put(R.id.et_contact_way, 13);
        sViewsWithIds.put(R.id.tv_publish, 14);
        sViewsWithIds.put(R.id.ll_next, 15);
        sViewsWithIds.put(R.id.textView44, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
        sViewsWithIds.put(R.id.textView45, 18);
        sViewsWithIds.put(R.id.tv_link_center, 19);
    }

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a 20-entry Object[] indexed by those
        // slots; an id absent from the layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includes, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private FeedbackFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so each cast stays
        // paired with its index; the first EditText comes from slot 13.
        super(bindingComponent, view, 1, (EditText) bindings[13], (EditText) bindings[9], (LinearLayout) bindings[15], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioGroup) bindings[4], (RadioButton) bindings[8], (RadioButton) bindings[7], (RecyclerView) bindings[11], (ScrollView) bindings[3], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[18], (TitleBarBinding) bindings[2], (ImageView) bindings[10], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[14]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Hands this binding to the toolbar as its container; skipped when the include is
        // absent.
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Stores this binding on the root under the library's dataBinding tag, where
        // DataBindingUtil.getBinding looks for it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.toolbar.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Once its own flags are clear the answer rests on the toolbar: right after construction
        // the flags are 2 and this returns true, after executeBindings they are 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag value 2 here, while bindings without includes use 1; the toolbar is invalidated
            // before requestRebind runs.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
