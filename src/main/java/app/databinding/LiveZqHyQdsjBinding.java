/*
 * Binds a layout with a RelativeLayout root, two included empty-state layouts and nine id'd views,
 * among them a refresh layout, a scroll view, tabs, a pager and a list. The constructor maps
 * twelve slots once, passes them to MainTabsBinding and links the two included bindings to this
 * one. Each rebind call acts on this binding's own flag first and then on both included bindings.
 * No variables or observable fields are bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class LiveZqHyQdsjBinding extends MainTabsBinding {

    /**
     * Shared by every instance: 12 slots, with the root at 0, the includes at 1 and 2 and the id'd
     * views at 3 to 11.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                12);
        // The includes sit in the slot-0 root: slot 1 is layout_member_empty_view and slot 2 is
        // custom_empty_view1.
        includes.setIncludes(
                0,
                new String[]{"layout_member_empty_view", "custom_empty_view1"},
                new int[]{1, 2},
                new int[]{R.layout.layout_member_empty_view, R.layout.custom_empty_view1}
        );
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.ns_Layout, 4);
        viewIdMap.put(R.id.tabs, 5);
        viewIdMap.put(R.id.iv_example, 6);
        viewIdMap.put(R.id.viewpager, 7);
        viewIdMap.put(R.id.ll_winresult, 8);
        viewIdMap.put(R.id.tv_result, 9);
        viewIdMap.put(R.id.tv_rightPer, 10);
        viewIdMap.put(R.id.rv_list, 11);
    }

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;


    public LiveZqHyQdsjBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills all twelve slots for the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewIdMap));
    }

    private LiveZqHyQdsjBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 2 as the local field count; the arguments follow the base constructor's order, so
        // the two includes are cast to RelativeItemBinding (slot 2) and MemberBottomBinding (slot
        // 1).
        super(bindingComponent, view, 2, (ImageView) bindings[6] // iv_example
                , (LinearLayout) bindings[8] // ll_winresult
                , (RelativeItemBinding) bindings[2] // custom_empty_view1
                , (MemberBottomBinding) bindings[1] // layout_member_empty_view
                , (NestedScrollView) bindings[4] // ns_Layout
                , (SmartRefreshLayout) bindings[3] // refreshLayout
                , (RecyclerView) bindings[11] // rv_list
                , (SegmentTabLayout) bindings[5] // tabs
                , (TextView) bindings[9] // tv_result
                , (RoundTextView) bindings[10] // tv_rightPer
                , (ViewPager) bindings[7] // viewpager
        );
        // Both included bindings are linked without a null check, so both includes must be present
        // in the layout.
        setContainedBinding(this.topTabView);
        setContainedBinding(this.bottomTabView);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is non-zero, so hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 4L;
        }
        bottomTabView.invalidateAll();
        topTabView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomTabView.hasPendingBindings()) {
            return true;
        }
        if (topTabView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, then each included binding's pending work runs through
            // the library helper.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomTabView);
        executeBindingsOn(topTabView);
    }

}
