/*
 * Binds a recharge screen's layout to its view fields. The static tables map ten view ids to slots
 * 3–12 and one included layout to slot 2. mapBindings fills a 13-slot array from the root, and the
 * private constructor passes those slots to the superclass. The included status layout, held as
 * emptyState, is the only nested binding. Every execute, pending check and invalidation is
 * forwarded to it after this binding's own dirtyFlags are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

/**
 * 充值
 */
public class ActivityDiamoRechangeBindingImpl extends ActivityDiamoRechangeBinding {

    // 子布局控件存储
    public static final ViewDataBinding.IncludedLayouts includes;

    // 布局控件的存储
    public static final SparseIntArray viewIds;

    static {
        // The size 13 is the highest slot (12) plus one. The view at slot 1 holds the
        // common_recycle_status_view include, and its binding is stored at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // 设置引用的子布局以及子布局对应的layout
        includes.setIncludes(1, new String[] { "common_recycle_status_view" }, new int[] { 2 },
                new int[] { R.layout.common_recycle_status_view});

        // Only views whose ids appear here are captured by id; each value is that view's index in
        // the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_first, 3);
        viewIds.put(R.id.imageView10, 4);
        viewIds.put(R.id.tv_user_deimo, 5);
        viewIds.put(R.id.tv_rate, 6);
        viewIds.put(R.id.tv_rechage_diamo, 7);
        viewIds.put(R.id.tv_coin, 8);
        viewIds.put(R.id.view10, 9);
        viewIds.put(R.id.tv_rechage_sure, 10);
        viewIds.put(R.id.ll_next, 11);
        viewIds.put(R.id.btn_return_rechange, 12);

    }

    /**
     * All bits set, so the binding reads as pending even before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityDiamoRechangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private ActivityDiamoRechangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[12],
                (BaseRefreshListBinding) bindings[2],
                (android.widget.ImageView) bindings[4],
                (androidx.core.widget.NestedScrollView) bindings[3],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[6],
                (android.widget.EditText) bindings[7],
                (android.widget.Button) bindings[10],
                (android.widget.TextView) bindings[5],
                (android.view.View) bindings[9]
        );
        // Sets this binding as the include's container, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(emptyState);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locking on this keeps a clear here from racing a set in invalidateAll on another thread.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The include is executed outside the lock, so its own locking never nests inside this
        // one.
        emptyState.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the include still has work, even when this binding's
        // flags are zero.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        // Schedules a later executePendingBindings rather than running the bindings now.
        requestRebind();
    }

}
