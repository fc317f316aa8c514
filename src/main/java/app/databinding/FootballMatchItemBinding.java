/*
 * Binds an eighteen-slot match-row layout to the fields of UserProfileBinding. mapBindings fills
 * an array using the id table, every slot but 0 is handed to super by position, and the root is
 * tagged with this binding before invalidateAll marks it dirty. The dirty flag is the only state
 * and is read and written under the instance lock. executeBindings clears it without touching any
 * view, so the binding only exposes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belrotec.score.widget.CircleImageView;

import net.ybsm.yqds.R;

public class FootballMatchItemBinding extends UserProfileBinding {

    /**
     * Maps view id to slot for slots 1 through 17; slot 0 is the root, which is why mapBindings is
     * asked for 18 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_saishi, 1);
        sViewsWithIds.put(R.id.tv_issue_num, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.time_layout, 4);
        sViewsWithIds.put(R.id.tv_time_layout_text, 5);
        sViewsWithIds.put(R.id.tv_time_day, 6);
        sViewsWithIds.put(R.id.tv_time_hours, 7);
        sViewsWithIds.put(R.id.tv_time_minute, 8);
        sViewsWithIds.put(R.id.ll_competition, 9);
        sViewsWithIds.put(R.id.sll_football_zhu_ke, 10);
        sViewsWithIds.put(R.id.tv_plan_layout_time, 11);
        sViewsWithIds.put(R.id.iv_right_enter, 12);
        sViewsWithIds.put(R.id.iv_A_dui, 13);
        sViewsWithIds.put(R.id.tv_A_dui, 14);
        sViewsWithIds.put(R.id.tv_score, 15);
        sViewsWithIds.put(R.id.iv_B_dui, 16);
        sViewsWithIds.put(R.id.tv_B_dui, 17);
    }
    /**
     * Begins at -1, which is nonzero, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public FootballMatchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FootballMatchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two team logos, slots 13 and 16, are cast to CircleImageView, so the layout must use
        // that widget in both places or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[13]
            , (CircleImageView) bindings[16]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Any nonzero value, the initial -1 included, reports pending work.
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
