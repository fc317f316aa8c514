/*
 * Binds the member tab screen: a static table maps view ids and two included layouts to slots of
 * an eight-entry array, which mapBindings fills once from the root and the private constructor
 * casts into the superclass fields. The two included bindings are registered as children, and
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's dirtyFlags and
 * then forward to navInclude and toolbarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class MemberTabsBinding extends ViewPagerRefreshBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex0F8;

    static {
        // Slot 0 is the root, its two included layouts fill slots 1 and 2, and the id map below
        // takes slots 3 to 7.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"layout_member_empty_view", "custom_empty_view1"},
                new int[]{1, 2}, new int[]{R.layout.layout_member_empty_view, R.layout.custom_empty_view1});

        viewIdIndex0F8=new SparseIntArray();
        viewIdIndex0F8.put(R.id.refreshLayout, 3);
        viewIdIndex0F8.put(R.id.ns_Layout, 4);
        viewIdIndex0F8.put(R.id.tabs, 5);
        viewIdIndex0F8.put(R.id.iv_example, 6);
        viewIdIndex0F8.put(R.id.viewpager, 7);
    }

    public long dirtyFlags;

    public MemberTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndex0F8));
    }

    // Receives the views mapped once from the root layout.
    private MemberTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  2,  (ImageView) bindings[6],  (RelativeItemBinding) bindings[2],  (MemberBottomBinding) bindings[1],  (NestedScrollView) bindings[4],  (SmartRefreshLayout) bindings[3], (SegmentTabLayout) bindings[5],  (ViewPager) bindings[7]);
        // All bits set marks the binding dirty until invalidateAll replaces the value with 4.
        this.dirtyFlags = -1;
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        if (this.navInclude != null) {
            setContainedBinding(this.navInclude);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock, then the included bindings run their own pending
            // work outside it, navInclude before toolbarInclude.
            this.dirtyFlags = 0;
        }
        this.navInclude.executePendingBindings();
        this.toolbarInclude.executePendingBindings();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.navInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 sets bit 2, the one past the two local field bits declared in the super call, so
            // hasPendingBindings stays true until executeBindings clears it.
            this.dirtyFlags = 4;
        }
        this.navInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }
}
