package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CheckableTextView;

import net.ybsm.yqds.R;

/**
 * Wires a mixed result-selection row in two halves. Each half has a container, a handicap label, a
 * number label, and three checkable cells for win, draw and lose, each paired with a result icon.
 * A spacer view separates the halves. The constructor maps 22 slots with mapBindings and casts
 * them into the superclass's fields, and no variables are bound.
 */
public class SptSpfMixBindingImpl extends FilterBarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Ids take slots 1 to 21, and slot 0 is the root LinearLayout. That is why mapBindings is
        // asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_spt_first, 1);
        sViewsWithIds.put(R.id.tv_spt_home_rangqiu, 2);
        sViewsWithIds.put(R.id.tv_spt_spfno, 3);
        sViewsWithIds.put(R.id.lll_spt_mix_spf, 4);
        sViewsWithIds.put(R.id.spt_spf_win_cll, 5);
        sViewsWithIds.put(R.id.iv_result_1, 6);
        sViewsWithIds.put(R.id.spt_spf_draw_cll, 7);
        sViewsWithIds.put(R.id.iv_result_2, 8);
        sViewsWithIds.put(R.id.spt_spf_lose_cll, 9);
        sViewsWithIds.put(R.id.iv_result_3, 10);
        sViewsWithIds.put(R.id.vw_space, 11);
        sViewsWithIds.put(R.id.ll_spt_next, 12);
        sViewsWithIds.put(R.id.tv_spt_rqspfrangqiu, 13);
        sViewsWithIds.put(R.id.tv_spt_rqspfno, 14);
        sViewsWithIds.put(R.id.lll_spt_mix_rqspf, 15);
        sViewsWithIds.put(R.id.spt_rqspf_win_cll, 16);
        sViewsWithIds.put(R.id.iv_result_4, 17);
        sViewsWithIds.put(R.id.spt_rqspf_draw_cll, 18);
        sViewsWithIds.put(R.id.iv_result_5, 19);
        sViewsWithIds.put(R.id.spt_rqspf_lose_cll, 20);
        sViewsWithIds.put(R.id.iv_result_6, 21);
    }

    public SptSpfMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are no included layouts, so the includes table is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                null, sViewsWithIds));
    }

    private SptSpfMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Order follows the superclass parameters, not the slot numbers. The six icons come first
        // (6, 8, 10, 17, 19, 21), then the four layouts, then the checkable cells starting with
        // views[18] (spt_rqspf_draw_cll) before views[20] and views[16]. The labels follow, and
        // views[11] is last as the spacer.
        super(bindingComponent, root, 0, (ImageView) views[6], (ImageView) views[8], (ImageView) views[10],
                (ImageView) views[17], (ImageView) views[19], (ImageView) views[21], (LinearLayout) views[1],
                (LinearLayout) views[12], (LinearLayout) views[15], (LinearLayout) views[4],
                (CheckableTextView) views[18], (CheckableTextView) views[20], (CheckableTextView) views[16],
                (CheckableTextView) views[7], (CheckableTextView) views[9], (CheckableTextView) views[5],
                (TextView) views[2], (TextView) views[14], (TextView) views[13], (TextView) views[3],
                (View) views[11]);
        ((LinearLayout) views[0]).setTag(null);
        // With this tag set, DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value only signals that a pass is due. There is no nested binding to
            // cascade to.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
