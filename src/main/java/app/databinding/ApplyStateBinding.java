/*
 * Binds a seventeen-slot view tree to the fields of ScoreRowBinding: the id table sends each
 * looked-up view to a fixed slot, mapBindings fills an array from it, and the private constructor
 * hands the slots on by position. Construction then tags the root with this binding and marks it
 * dirty. One dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings under
 * the instance lock, and executeBindings only clears it, so no view values are set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class ApplyStateBinding extends ScoreRowBinding {

    /**
     * Maps view id to slot index; slots 0 and 1 are left out, and the highest index, 16, gives the
     * array size of 17 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_state_1, 2);
        sViewsWithIds.put(R.id.vw_space_1, 3);
        sViewsWithIds.put(R.id.iv_state_2, 4);
        sViewsWithIds.put(R.id.vw_space_2, 5);
        sViewsWithIds.put(R.id.iv_state_3, 6);
        sViewsWithIds.put(R.id.vw_space_3, 7);
        sViewsWithIds.put(R.id.iv_state_4, 8);
        sViewsWithIds.put(R.id.tv_state_1, 9);
        sViewsWithIds.put(R.id.tv_state_2, 10);
        sViewsWithIds.put(R.id.tv_state_3, 11);
        sViewsWithIds.put(R.id.tv_state_4, 12);
        sViewsWithIds.put(R.id.tv_apply_card, 13);
        sViewsWithIds.put(R.id.tv_apply_time, 14);
        sViewsWithIds.put(R.id.ll_mark, 15);
        sViewsWithIds.put(R.id.tv_mark, 16);
    }
    /**
     * Starts at -1, which is nonzero and so reads as pending before invalidateAll first runs.
     */
    public long mDirtyFlags = -1L;

    public ApplyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ApplyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super by position, not in slot order: slot 15, the ll_mark layout, is the
        // fifth argument, and slot 9 is the first of the state texts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
