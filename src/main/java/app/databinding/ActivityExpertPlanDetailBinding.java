/*
 * Binds the plan detail screen. The static block places four included layouts under three parent
 * slots and 31 view ids in slots 8–38. mapBindings then fills a 39-slot array, and the private
 * constructor passes every slot except 2 to SearchTabsBaseBinding in its parameter order. The four
 * included bindings (header, content, tabLayout, listHost) are attached as children.
 * executeBindings, hasPendingBindings and invalidateAll all handle this binding's dirtyFlags
 * first, then visit those four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.classic.common.MultipleStatusView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ActivityExpertPlanDetailBinding extends SearchTabsBaseBinding {

    /**
     * Both tables are filled by the static block at the end of the class, which runs when the
     * class is initialised, before any constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * All bits set, so a new instance reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    /**
     * The 39 must equal the array size used for includes, since mapBindings stores views by the
     * slot numbers in the tables.
     */
    public ActivityExpertPlanDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includes, viewIds));
    }

    // Takes the views that mapBindings found in the layout, indexed as in viewIds and includes.
    private ActivityExpertPlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to MultipleStatusView. Slots 4–7 hold include bindings, not
        // views, and slot 2 is not passed at all. A wrong cast fails here with a
        // ClassCastException.
        super(bindingComponent, root, 4, (ImageView) bindings[9], (UserProfileBinding) bindings[5], (SmartRefreshLayout) bindings[11], (LayoutExpertPlanDetailTopBinding) bindings[4], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[10], (LinearLayout) bindings[24], (LinearLayout) bindings[26], (LinearLayout) bindings[14], (LinearLayout) bindings[25], (LinearLayout) bindings[13], (LinearLayout) bindings[22], (ImageView) bindings[15], (MultipleStatusView) bindings[0], (LayoutExpertPlanDetailOptionsBinding) bindings[6], (LinearLayout) bindings[3], (PointDetailBaseBinding) bindings[7], (RecyclerView) bindings[23], (NestedScrollView) bindings[12], (TextView) bindings[37], (RelativeLayout) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[32], (TextView) bindings[34], (TextView) bindings[35], (RoundTextView) bindings[28], (EmailCenterTextView) bindings[19], (EmailCenterTextView) bindings[18], (EmailCenterTextView) bindings[21], (TextView) bindings[38], (RoundLinearLayout) bindings[31], (TextView) bindings[33], (RoundTextView) bindings[27], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[36], (EmailCenterTextView) bindings[20]);
        // Each include is made a child so its rebind requests go through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.content);
        ((LinearLayout) bindings[2]).setTag(null);
        // Clears the tag mapBindings used to find this view.
        this.statusView.setTag(null);
        setContainedBinding(this.tabLayout);
        this.tabHolder.setTag(null);
        setContainedBinding(this.listHost);
        this.bottomBar.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock only guards dirtyFlags; the children are executed after it is released.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Children run in a fixed order: content, header, tabLayout, listHost.
        this.content.executePendingBindings();
        this.header.executePendingBindings();
        this.tabLayout.executePendingBindings();
        this.listHost.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first child with pending work, so later children are not queried.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.tabLayout.hasPendingBindings()) {
            return true;
        }
        return this.listHost.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sets bit 4 only. Any nonzero value makes hasPendingBindings report true until
            // executeBindings stores 0.
            this.dirtyFlags = 16;
        }
        this.content.invalidateAll();
        this.header.invalidateAll();
        this.tabLayout.invalidateAll();
        this.listHost.invalidateAll();
        // Requests one rebind after this binding and all four children are marked dirty.
        requestRebind();
    }

    static {
        // 39 is the highest slot (38) plus one; a smaller size could not hold slot 38.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(39);
        includes = includedLayouts;
        // The view at slot 1 contains layout_expert_plan_detail_top, and its binding is placed at
        // slot 4.
        includedLayouts.setIncludes(1, new String[]{"layout_expert_plan_detail_top"}, new int[]{4}, new int[]{R.layout.layout_expert_plan_detail_top});
        // The view at slot 2 contains two includes. The name, slot and layout arrays are matched
        // by position, so content goes to 5 and options to 6.
        includes.setIncludes(2, new String[]{"layout_expert_plan_detail_content", "layout_expert_plan_detail_options"}, new int[]{5, 6}, new int[]{R.layout.layout_expert_plan_detail_content, R.layout.layout_expert_plan_detail_options});
        // The view at slot 3 contains layout_expert_plan_detail_reasons, and its binding goes to
        // slot 7.
        includes.setIncludes(3, new String[]{"layout_expert_plan_detail_reasons"}, new int[]{7}, new int[]{R.layout.layout_expert_plan_detail_reasons});
        // Ids map to slots 8–38, after the include slots, so no two entries share an index.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tool_bar, 8);
        viewIds.put(R.id.back_img, 9);
        viewIds.put(R.id.iv_share, 10);
        viewIds.put(R.id.contentView, 11);
        viewIds.put(R.id.scrollview, 12);
        viewIds.put(R.id.ll_lock_main, 13);
        viewIds.put(R.id.ll_lock, 14);
        viewIds.put(R.id.lock_status_text, 15);
        viewIds.put(R.id.tv_plan_num, 16);
        viewIds.put(R.id.tv_plantime, 17);
        viewIds.put(R.id.tv_focus, 18);
        viewIds.put(R.id.tv_cut_image, 19);
        viewIds.put(R.id.tv_weichat, 20);
        viewIds.put(R.id.tv_friend, 21);
        viewIds.put(R.id.ll_sell, 22);
        viewIds.put(R.id.recycleView, 23);
        viewIds.put(R.id.ll_bottmo_tip, 24);
        viewIds.put(R.id.ll_lock_desc, 25);
        viewIds.put(R.id.ll_coupon_tips, 26);
        viewIds.put(R.id.tv_pay_price, 27);
        viewIds.put(R.id.tv_coupon_price, 28);
        viewIds.put(R.id.imageView4, 29);
        viewIds.put(R.id.imageView9, 30);
        viewIds.put(R.id.tv_pay, 31);
        viewIds.put(R.id.tv_1, 32);
        viewIds.put(R.id.tv_pay_gold, 33);
        viewIds.put(R.id.tv_2, 34);
        viewIds.put(R.id.tv_3, 35);
        viewIds.put(R.id.tv_total_pay, 36);
        viewIds.put(R.id.textView9, 37);
        viewIds.put(R.id.tv_nolock_tip, 38);
    }
}
