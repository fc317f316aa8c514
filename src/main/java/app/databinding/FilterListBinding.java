/*
 * Concrete binding for a filter list screen whose root RelativeLayout includes a common_toolbar
 * layout. Construction maps 15 slots using includes and filterViewIds, casts them into
 * MatchFilterBinding's view parameters, and adopts the toolbar binding as a contained binding. It
 * then tags the root and calls invalidateAll. executeBindings, hasPendingBindings and
 * invalidateAll each handle this binding's own mDirtyFlags and then forward to the toolbar
 * binding, so the two are invalidated, checked and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.FilterPopupWindow;
import cn.belrotec.score.view.SideBar;
import cn.belrotec.score.widget.TabLayout;

import net.ybsm.yqds.R;

public class FilterListBinding extends MatchFilterBinding {


    /**
     * Sized for 15 slots. setIncludes says the view in slot 0, the root, contains one include:
     * common_toolbar, inflated from R.layout.common_toolbar, whose binding goes in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    static {
        includes.setIncludes(
                0, new String[] { "common_toolbar" },
                new int[] { 1 },
                new int[] { R.layout.common_toolbar });
    }
    /**
     * Ids fill slots 2 to 14, because slot 0 is the root and slot 1 holds the included toolbar's
     * binding.
     */
    public static final SparseIntArray filterViewIds = new SparseIntArray();
    static {
        filterViewIds.put(R.id.tabs, 2);
        filterViewIds.put(R.id.ll_all, 3);
        filterViewIds.put(R.id.list_all, 4);
        filterViewIds.put(R.id.sb_bar, 5);
        filterViewIds.put(R.id.list, 6);
        filterViewIds.put(R.id.btn_container, 7);
        filterViewIds.put(R.id.btn_select_all, 8);
        filterViewIds.put(R.id.btn_select_reverse, 9);
        filterViewIds.put(R.id.hide_count, 10);
        filterViewIds.put(R.id.btn_ok, 11);
        filterViewIds.put(R.id.tv_sb_title, 12);
        filterViewIds.put(R.id.main, 13);
        filterViewIds.put(R.id.filter_popupWindow, 14);
    }
    /**
     * -1 marks the new binding as pending until the constructor's invalidateAll sets a definite
     * value.
     */
    public long mDirtyFlags = -1L;


    public FilterListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root, the toolbar binding and the 13 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, filterViewIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match MatchFilterBinding's parameters; bindings[1] is cast to
        // TitleBarBinding because mapBindings stores the included layout's binding there, not a
        // view.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (FilterPopupWindow) bindings[14],
                (TextView) bindings[10],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[3],
                (View) bindings[13],
                (SideBar) bindings[5],
                (TabLayout) bindings[2],
                (TitleBarBinding) bindings[1],
                (TextView) bindings[12]);


        ((RelativeLayout) bindings[0]).setTag(null);


        // the included toolbar binding is driven by this one
        final ViewDataBinding findBento = this.toolbar;
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding, so both update in one pass.
        if (findBento != null) {
            setContainedBinding(findBento);
        }
        // Lets this binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending even when this binding's own flags are 0, so the toolbar's outstanding
        // work is not missed.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (0b10) rather than 1, so the flag value differs from the one used in
            // ExpertProfileBinding.
            mDirtyFlags = 0b10L;
        }
        // The toolbar is invalidated before requestRebind, so the one scheduled pass executes both
        // bindings.
        this.toolbar.invalidateAll();
        requestRebind();
    }

}
