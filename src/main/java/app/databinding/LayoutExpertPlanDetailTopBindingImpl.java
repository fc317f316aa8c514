/*
 * Connects an expert detail header layout to its views and does no value binding. The constructor
 * maps 18 views out of the inflated tree by position and passes them, cast, to the superclass. It
 * then registers itself on the root view and marks itself dirty. The dirty flag is the only state
 * here: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleImageView;

import net.ybsm.yqds.R;

public class LayoutExpertPlanDetailTopBindingImpl extends LayoutExpertPlanDetailTopBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so these ids use slots 1 to 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_expert_bg, 1);
        sViewsWithIds.put(R.id.publish_avater_expert, 2);
        sViewsWithIds.put(R.id.iv_vip_tag, 3);
        sViewsWithIds.put(R.id.iv_monthly, 4);
        sViewsWithIds.put(R.id.person_layout, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_guanzhu, 7);
        sViewsWithIds.put(R.id.count_layout, 8);
        sViewsWithIds.put(R.id.tv_ess_num, 9);
        sViewsWithIds.put(R.id.tv_ate_num, 10);
        sViewsWithIds.put(R.id.tv_fans_num, 11);
        sViewsWithIds.put(R.id.rv_medal, 12);
        sViewsWithIds.put(R.id.tv_skill_expert, 13);
        sViewsWithIds.put(R.id.tv_suss, 14);
        sViewsWithIds.put(R.id.tv_baifen, 15);
        sViewsWithIds.put(R.id.tv_suss_con, 16);
        sViewsWithIds.put(R.id.tv_red, 17);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x1 before the binding is used.
     */
    public long mDirtyFlags = -1L;

    public LayoutExpertPlanDetailTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 18 is the 17 mapped ids plus the root in slot 0. There are no included
        // layouts, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LayoutExpertPlanDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 8
        // comes first and slot 0, the root, comes sixth. A local field count of 0 means no
        // observable variables are tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (ImageView) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[3], (LinearLayout) bindings[5], (RelativeLayout) bindings[0],
                (CircleImageView) bindings[2], (RecyclerView) bindings[12], (TextView) bindings[10],
                (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[11], (Button) bindings[7],
                (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[16]);
        this.contentLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, so it can later
        // be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Locked so that a concurrent executeBindings, which clears the same flag,
                    // cannot interleave with this write.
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
                    // There are no expressions to evaluate, so clearing the flag is the whole
                    // pass; hasPendingBindings then reports false until the next invalidateAll.
                    mDirtyFlags = 0;
        }
    }
}
