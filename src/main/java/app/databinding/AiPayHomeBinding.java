/*
 * Builds the binding object for a 33-slot layout. A static table maps view IDs to slots and
 * declares one included layout, and the constructor resolves the views through mapBindings and
 * hands them to the superclass. The three binding methods keep a dirty-flag word and pass each
 * step on to the nested included binding. No expressions are evaluated, so a rebind only clears
 * flags and makes the included binding run its own pending work. Construction ends in
 * invalidateAll, so a first rebind is requested as soon as the object exists.
 */
package app.databinding;

import android.view.View;

import net.ybsm.yqds.R;

public class AiPayHomeBinding extends MainFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // The capacity 33 must equal the slot count passed to mapBindings below. Slot 2 hosts one
        // included layout whose root goes to slot 4, which the constructor casts to
        // NestedFrameBaseBinding.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        includedLayouts.setIncludes(2, new String[]{"layout_ai_pay_empty_view"}, new int[]{4}, new int[]{R.layout.layout_ai_pay_empty_view});
        // These views are found by ID rather than by tag, and each value is a slot index into the
        // bindings array. For example, R.id.app_bar_layout lands in slot 5, which the constructor
        // passes as the AppBarLayout argument.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.app_bar_layout, 5);
        viewIds.put(R.id.in_ai_data_header, 3);
        viewIds.put(R.id.in_ai_note, 30);
        viewIds.put(R.id.iv_banner, 8);
        viewIds.put(R.id.iv_note_bg, 31);
        viewIds.put(R.id.ll_fix_top_pay, 24);
        viewIds.put(R.id.ll_main_collapsing_layout, 6);
        viewIds.put(R.id.ll_my_info, 7);
        viewIds.put(R.id.ll_my_record, 17);
        viewIds.put(R.id.ll_notice, 9);
        viewIds.put(R.id.ll_select_time, 27);
        viewIds.put(R.id.nv_notice, 10);
        viewIds.put(R.id.rv_list, 32);
        viewIds.put(R.id.tabs, 28);
        viewIds.put(R.id.tv_c_30_num, 11);
        viewIds.put(R.id.tv_c_30_num1, 13);
        viewIds.put(R.id.tv_c_30_num2, 15);
        viewIds.put(R.id.tv_c_30_title, 12);
        viewIds.put(R.id.tv_c_30_title1, 14);
        viewIds.put(R.id.tv_c_30_title2, 16);
        viewIds.put(R.id.tv_custom_time, 29);
        viewIds.put(R.id.tv_pay, 26);
        viewIds.put(R.id.tv_record_push_state, 20);
        viewIds.put(R.id.tv_record_sms_state, 22);
        viewIds.put(R.id.tv_record_sms_tips, 21);
        viewIds.put(R.id.tv_record_tips, 23);
        viewIds.put(R.id.tv_record_wechat_state, 19);
        viewIds.put(R.id.tv_record_wechat_tips, 18);
        viewIds.put(R.id.tv_title, 25);
    }

    /**
     * Dirty bits for this binding, read and written only under the object's monitor. The field
     * starts at all ones and is replaced by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public AiPayHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 33-element array. Views found by
        // tag fill the low slots, and the viewIds table fills the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewIds));
    }
    private AiPayHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. The superclass takes its views
        // by position, so each cast must match the slot its view was mapped to.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (cn.belrotec.score.widget.NestedFrameLayout) bindings[30]
            , (NestedFrameBaseBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (com.kproduce.roundcorners.RoundFrameLayout) bindings[7]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (cn.belrotec.score.widget.MarqueeNoticeView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (com.kproduce.roundcorners.RoundTextView) bindings[26]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[20]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            );
        // Registers the included binding as a child so that its rebind requests are routed through
        // this binding. The step is skipped when the include slot came back empty.
        if(headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        // Clears the tags that mapBindings used to find these views, leaving setTag free for app
        // code.
        this.tabContainer.setTag(null);
        this.bottomLayout.setTag(null);
        this.refreshLayout.setTag(null);
        View view = root;
        // Lets DataBindingUtil.getBinding(root) recover this object from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to an expression, so a rebind consists of clearing
            // the flags and then flushing the included binding outside the lock.
            this.mDirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, and the included binding
            // is queried only when they are clear.
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        if(headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one local field using bit 0, bit 1 (0x2) is the all-dirty flag.
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so that the single scheduled pass finds
        // both of them dirty.
        headerBinding.invalidateAll();
        requestRebind();
    }
}
