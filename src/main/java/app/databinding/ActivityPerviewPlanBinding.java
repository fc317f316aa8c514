/*
 * Binds the plan preview screen, which holds three included layouts besides its own views. The
 * static tables tell mapBindings where everything goes: the include inside view slot 1 lands in
 * slot 3, the two inside view slot 2 land in slots 4 and 5, and eight plain ids take slots 6–13.
 * The rebind methods act on this binding's flag and then on titleBar, bottomBar and emptyView, so
 * a rebind here also rebinds the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class ActivityPerviewPlanBinding extends ScrollContentBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 matches the slot count passed to mapBindings; each setIncludes call takes the parent
        // view's slot, the include layout names, the slots their bindings go to, and their layout
        // resources.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1
            , new String[] {"layout_expert_plan_detail_top"}
            , new int[] {3}
            , new int[] {R.layout.layout_expert_plan_detail_top});
        sIncludes.setIncludes(2
            , new String[] {"layout_expert_plan_detail_content", "layout_expert_plan_detail_options"}
            , new int[] {4, 5}
            , new int[] {R.layout.layout_expert_plan_detail_content
                       , R.layout.layout_expert_plan_detail_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_pay_type, 9);
        sViewsWithIds.put(R.id.tv_preview, 10);
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.tv_introduce_title, 12);
        sViewsWithIds.put(R.id.tv_introduce_reason, 13);
    }

    /**
     * -1 marks all bits dirty until invalidateAll in the constructor replaces it.
     */
    public long mDirtyFlags = -1;
    public ActivityPerviewPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPerviewPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (app.databinding.UserProfileBinding) bindings[4]
            , (app.databinding.LayoutExpertPlanDetailTopBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (app.databinding.LayoutExpertPlanDetailOptionsBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // make this binding the parent of each included layout
        if (bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        if (titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (emptyView != null) {
            setContainedBinding(this.emptyView);
        }
        // Stores this binding on the root view under the library's dataBinding key, where lookups
        // from the view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sets bit 3, the bit just past the three local field slots given to the super
                // call; any non-zero value counts as pending.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        bottomBar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, after this binding's own flag; the first
        // child with pending work ends the search with true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidate that arrives meanwhile
            // sets them again.
            mDirtyFlags = 0;
        }
        // run the included layouts' bindings as well
        titleBar.executePendingBindings();
        bottomBar.executePendingBindings();
        emptyView.executePendingBindings();
    }
}
