/*
 * Binds a list layout that includes four other layouts. mapBindings fills six slots, and the
 * private constructor casts the four included bindings and the RecyclerView into
 * ListPageBaseBinding. Each dirty-flag method handles its own flags first, then forwards to all
 * four includes, which keeps them in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class LiveZqBinding extends ListPageBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table attaches to the root at slot 0 and places the included layouts at
        // slots 1–4. Slots 1 and 2 reuse the same layout, so both are cast to StatsBinding.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"live_zq_hy_jxtz_item_1", "live_zq_hy_jxtz_item_1", "live_zq_hy_jxtz_item_2", "live_zq_hy_jctj_bottom"}
            , new int[] {1, 2, 3, 4}
            , new int[] {R.layout.live_zq_hy_jxtz_item_1,
                    R.layout.live_zq_hy_jxtz_item_1, R.layout.live_zq_hy_jxtz_item_2,
                R.layout.live_zq_hy_jctj_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    public LiveZqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LiveZqBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The count 4 equals the number of included bindings passed below.
        super(
                bindingComponent,
                root,
                4,
                (StatsBinding) bindings[2],
                (StatsBinding) bindings[1],
                (OptionBarBinding) bindings[3],
                (SimpleItemBindingBase) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers each include as contained so its rebinds are routed through this binding. The
        // null checks skip any include that is absent.
        ViewDataBinding binding = topInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = bottomInclude;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = loadInclude;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = titleInclude;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sets only bit 4 and leaves bits 0–3 clear. Any nonzero value is enough for
                // hasPendingBindings to see the binding as dirty.
                mDirtyFlags = 0x10L;
        }
        bottomInclude.invalidateAll();
        topInclude.invalidateAll();
        loadInclude.invalidateAll();
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first include with pending work, so a dirty bottomInclude returns
        // true without querying the others.
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        if (loadInclude.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        bottomInclude.executePendingBindings();
        topInclude.executePendingBindings();
        loadInclude.executePendingBindings();
        titleInclude.executePendingBindings();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
