/*
 * Wraps an inflated view tree for the HomeBinding fields. The static table gives each view id a
 * slot, mapBindings fills a 20-element array from the root, and the private constructor casts each
 * slot to its view type and hands the views to HomeBinding in slot order. mDirtyFlags is only read
 * or written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;
import com.youth.banner.Banner;

import net.ybsm.yqds.R;

/**
 * Binds the VIP gift centre detail screen (activity_user_vip_gift_center_detail): banner and its sections.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class VipDetailBinding extends HomeBinding {
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        // Each slot number must match the bindings index cast in the private constructor; a
        // changed number makes a cast pick the wrong view or throw ClassCastException.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.banner, 1);
        viewIds.put(R.id.ll_home, 2);
        viewIds.put(R.id.ll_like, 3);
        viewIds.put(R.id.ll_sport, 4);
        viewIds.put(R.id.ll_subjectday2, 5);
        viewIds.put(R.id.ll_subjectday5, 6);
        viewIds.put(R.id.more_hot, 7);
        viewIds.put(R.id.rl, 8);
        viewIds.put(R.id.rv_like, 9);
        viewIds.put(R.id.rv_navigate, 10);
        viewIds.put(R.id.rv_sport, 11);
        viewIds.put(R.id.rv_subjectday2, 12);
        viewIds.put(R.id.rv_subjectday5, 13);
        viewIds.put(R.id.rvt_topleft, 14);
        viewIds.put(R.id.tv_like, 15);
        viewIds.put(R.id.tv_navigate, 16);
        viewIds.put(R.id.tv_sport, 17);
        viewIds.put(R.id.tv_subjectday2, 18);
        viewIds.put(R.id.tv_subjectday5, 19);
    }

    public VipDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private VipDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[13]
                , (RoundTextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with that id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view is set from data.
            mDirtyFlags = 0;
        }
    }
}
