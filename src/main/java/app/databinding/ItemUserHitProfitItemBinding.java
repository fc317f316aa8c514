/*
 * Binds a list item layout rooted at a RoundLinearLayout, with one included layout and
 * twenty-eight views found by id, and hands all of them to ProfileLayoutBinding. The included
 * layout becomes a child binding, titleInclude, which this class drives. invalidateAll invalidates
 * it, and hasPendingBindings reports work if either side has any. executeBindings clears this
 * binding's flag and then runs the child's pending bindings. No values are written to the views
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundLinearLayout;

import net.ybsm.yqds.R;

public class ItemUserHitProfitItemBinding extends ProfileLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewIds;

    /**
     * The all-ones start value is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Thirty slots: slot 0 for the root, slot 1 for the included binding and slots 2 to 29 for
        // the ids below. The count must match the 30 passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        // The include is found under the view at slot 0 and its binding goes to slot 1, which is
        // why the id table starts at 2.
        includedLayouts.setIncludes(0
                , new String[]{"live_zq_hy_jctj_bottom"}
                , new int[]{1}
                , new int[]{R.layout.live_zq_hy_jctj_bottom});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ll_match_info, 2);
        sViewIds.put(R.id.tv_type_saishi, 3);
        sViewIds.put(R.id.tv_issue_num, 4);
        sViewIds.put(R.id.tv_label, 5);
        sViewIds.put(R.id.ll_left_tag, 6);
        sViewIds.put(R.id.tv_left_key, 7);
        sViewIds.put(R.id.tv_left_value, 8);
        sViewIds.put(R.id.ll_right_tag, 9);
        sViewIds.put(R.id.tv_right_key, 10);
        sViewIds.put(R.id.tv_right_value, 11);
        sViewIds.put(R.id.ll_competition, 12);
        sViewIds.put(R.id.sll_football_zhu_ke, 13);
        sViewIds.put(R.id.tv_time, 14);
        sViewIds.put(R.id.iv_A_dui, 15);
        sViewIds.put(R.id.tv_A_dui, 16);
        sViewIds.put(R.id.tv_score, 17);
        sViewIds.put(R.id.tv_half_score, 18);
        sViewIds.put(R.id.iv_B_dui, 19);
        sViewIds.put(R.id.tv_B_dui, 20);
        sViewIds.put(R.id.iv_results, 21);
        sViewIds.put(R.id.ll_match_rate, 22);
        sViewIds.put(R.id.tv_buyvip, 23);
        sViewIds.put(R.id.tv_rate, 24);
        sViewIds.put(R.id.ll_buyvip, 25);
        sViewIds.put(R.id.tv_match_rate, 26);
        sViewIds.put(R.id.tv_filter_company, 27);
        sViewIds.put(R.id.ll_page, 28);
        sViewIds.put(R.id.rv_list, 29);
    }

    public ItemUserHitProfitItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, sViewIds));
    }

    private ItemUserHitProfitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding from slot 1. The other arguments
        // are view slots in the superclass's order: for example, slot 15 (iv_A_dui) and slot 19
        // (iv_B_dui) are the two CircleImageView arguments, and slot 3 (tv_type_saishi) comes
        // last.
        super(bindingComponent, root, 1
                , (SimpleItemBindingBase) bindings[1]
                , (cn.belrotec.score.widget.CircleImageView) bindings[15]
                , (cn.belrotec.score.widget.CircleImageView) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (com.kproduce.roundcorners.RoundLinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (com.kproduce.roundcorners.RoundTextView) bindings[27]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]);
        // Links the child only when the include was found, making this binding its container so
        // the child's rebinds go through the parent.
        if (titleInclude != null) {
            setContainedBinding(titleInclude);
        }
        ((RoundLinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's own pending work after this binding's flag is cleared.
        titleInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so executePendingBindings on this binding is not
        // skipped while the include still has work.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L marks this binding as dirty, and the include is invalidated next so both sides
            // rebind on the scheduled pass.
            mDirtyFlags = 2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }
}
