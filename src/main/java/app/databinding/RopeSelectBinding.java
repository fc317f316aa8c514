/*
 * Binds a fifteen-slot layout to ViewRopeSptBottomBinding. mapBindings fills an array using the
 * ids in VIEW_IDS, the private constructor passes fourteen of those slots to the parent by
 * position, and the root's binding tag is set to this instance. Slot 0, which has no id entry, is
 * cast to LinearLayout and its tag is cleared. No variables are bound, so mDirtyFlags alone tracks
 * pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.ybsm.yqds.R;

public class RopeSelectBinding extends ViewRopeSptBottomBinding{

    /**
     * Slots run from 1 to 14 with no gaps, which matches the size 15 given to mapBindings. For
     * example, tv_rope_select maps to 2, and bindings[2] becomes the EmailCenterTextView passed
     * last to the parent.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.ll_rope_select, 1);
        VIEW_IDS.put(R.id.tv_rope_select, 2);
        VIEW_IDS.put(R.id.ll_spt_bottom, 3);
        VIEW_IDS.put(R.id.tv_bottom_clean, 4);
        VIEW_IDS.put(R.id.tv_bottom_rule, 5);
        VIEW_IDS.put(R.id.ll_bouns, 6);
        VIEW_IDS.put(R.id.tv_info, 7);
        VIEW_IDS.put(R.id.tv_bouns, 8);
        VIEW_IDS.put(R.id.ll_choose, 9);
        VIEW_IDS.put(R.id.ll_bottom_choosenum, 10);
        VIEW_IDS.put(R.id.tv_bottom_choosenum, 11);
        VIEW_IDS.put(R.id.tv_bottom_choosetipmsg, 12);
        VIEW_IDS.put(R.id.btn_cut_image, 13);
        VIEW_IDS.put(R.id.btn_bottom_submit, 14);
    }

    public RopeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }
    private RopeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. Each slot is cast to
        // the type the parent expects: tv_bottom_clean and tv_bottom_rule, at slots 4 and 5, are
        // cast to ImageView. The layout must therefore use ImageViews for those ids, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.kproduce.roundcorners.RoundButton) bindings[14]
                , (com.kproduce.roundcorners.RoundButton) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[2]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind after all views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Resetting the flags is the whole rebind, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
