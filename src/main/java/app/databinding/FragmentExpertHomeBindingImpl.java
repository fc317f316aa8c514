/*
 * Concrete binding for the expert home layout: a static id map locates five views under the root,
 * the public constructor maps them once with mapBindings, and the private constructor hands them
 * to the base class, tags the root and requests a first rebind. The layout has no bound variables,
 * so dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class FragmentExpertHomeBindingImpl extends FragmentExpertHomeBinding {

    /**
     * Slot 0 is the root RelativeLayout; these ids fill slots 1 to 5.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Starts with all bits set, so hasPendingBindings already reports true in the gap between the
     * super call and the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.status_bar, 1);
        viewIdIndex.put(R.id.title_bar, 2);
        viewIdIndex.put(R.id.tab_layout, 3);
        viewIdIndex.put(R.id.mviewpager, 4);
        viewIdIndex.put(R.id.rl_rank_view, 5);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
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

    public FragmentExpertHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private FragmentExpertHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor; the view pager at slot 4 comes first.
        super(bindingComponent, root, 0
            , (cn.belrotec.score.view.NoScrollViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (com.selnotia.library.view.YPKTabLayoutView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding tag id, so the root view can be
        // traced back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the initial rebind after all fields and tags are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Lowered from all bits to a single bit, still non-zero, so hasPendingBindings stays
            // true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
