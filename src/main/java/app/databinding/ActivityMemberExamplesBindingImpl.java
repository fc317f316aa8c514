/*
 * Implements ActivityMemberExamplesBinding. Three ids map to slots 1–3, mapBindings fills a 4-slot
 * array, and the constructor casts those slots to the container, tab layout and pager. With no
 * bound variables or includes, the overrides only set, test and clear dirtyFlags while holding the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

/**
 * Binding for the main tab screen; tabs, pager and container are mapped by id and passed to
 * ActivityMemberExamplesBinding.
 */
public class ActivityMemberExamplesBindingImpl extends ActivityMemberExamplesBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at zero and is set to -1 in the constructor once the superclass constructor has
     * returned.
     */
    public long dirtyFlags;

    public ActivityMemberExamplesBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 4 is slot 3 plus one; null includes means no nested bindings are created.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private ActivityMemberExamplesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (SlidingTabLayout) bindings[1], (NoScrollViewPager) bindings[2]);
        // Every bit set, so the binding reads as pending until executeBindings runs.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.vp_main, 2);
        sViewsWithIds.put(R.id.main, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, and false once executeBindings stores 0.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding pending; requestRebind then schedules the pass that clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
