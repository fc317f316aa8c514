/*
 * Binds the profile edit screen layout to the fields of ActivityUserInfoEditBinding: eleven id
 * views take slots 2 to 12 of a 13-entry array built by mapBindings, and slots 0 and 1 are not
 * passed on but have their tags cleared. The constructor tags the root with this binding and calls
 * invalidateAll, so a new binding starts with a rebind pending. No expressions are bound, so
 * executeBindings only clears the dirty flag that hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

/**
 * 编辑资料
 */
public class ProfileEditBinding extends ActivityUserInfoEditBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts at -1 but is set to 1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.ll_update_avater, 2);
        sViewIds.put(R.id.iv_expert_bg, 3);
        sViewIds.put(R.id.iv_avatar, 4);
        sViewIds.put(R.id.iv_monthly, 5);
        sViewIds.put(R.id.ll_update_user_name, 6);
        sViewIds.put(R.id.tv_update_user_name, 7);
        sViewIds.put(R.id.ll_personal_introduction, 8);
        sViewIds.put(R.id.tv_profile, 9);
        sViewIds.put(R.id.ll_bind_phone, 10);
        sViewIds.put(R.id.tv_bind_phone_num, 11);
        sViewIds.put(R.id.ll_update_psd, 12);
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 is the top slot, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 4 comes first as a CircleImageView. Each
        // cast must match the layout's view class for that id, and the five LinearLayouts could be
        // swapped without a compile error.
        super(bindingComponent, root, 0
                , (cn.belrotec.score.widget.CircleImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 stays until executeBindings resets it to 0 after the requested rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
