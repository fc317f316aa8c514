/*
 * Builds the data binding for a settings screen whose layout has no bound variables. mapBindings
 * fills a 20-slot array, with viewIds placing the rows, icons, switch, texts and logout button at
 * slots 2 to 19. Slots 0 and 1 are filled from binding tags rather than ids, which is why the
 * constructor clears exactly those two tags. Flags follow the same cycle as the other bindings:
 * invalidateAll sets 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class SettingsBinding extends ButtonLayoutBindingBase {
    /**
     * Maps layout ids to slots 2 to 19; the outer RelativeLayout and inner LinearLayout at slots 0
     * and 1 have no entry here.
     */
    public static final SparseIntArray viewIds;
    /**
     * All bits set at creation; the constructor's invalidateAll then narrows the flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_info_edit, 2);
        viewIds.put(R.id.iv_userinfo, 3);
        viewIds.put(R.id.tv_push_info, 4);
        viewIds.put(R.id.cb_push_swicth, 5);
        viewIds.put(R.id.ll_clear_cache, 6);
        viewIds.put(R.id.tv_cache, 7);
        viewIds.put(R.id.iv_clear_cache, 8);
        viewIds.put(R.id.ll_shield_setting, 9);
        viewIds.put(R.id.tv_shield, 10);
        viewIds.put(R.id.iv_shield_setting, 11);
        viewIds.put(R.id.rl_item17, 12);
        viewIds.put(R.id.tv_item17, 13);
        viewIds.put(R.id.ll_about_us, 14);
        viewIds.put(R.id.iv_about_us, 15);
        viewIds.put(R.id.ll_privacy, 16);
        viewIds.put(R.id.ll_protocol, 17);
        viewIds.put(R.id.tv_reg_date, 18);
        viewIds.put(R.id.btn_loginout, 19);
    }

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 20 is one past the highest slot (19, the logout button); a smaller count would
        // drop that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the button
        // at slot 19 goes first and the checkbox at slot 5 second. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0, (Button) bindings[19], (CheckBox) bindings[5], (ImageView) bindings[15], (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[3], (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[9], (RelativeLayout) bindings[12], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[10]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets the library return this instance for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for a rebind on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use, so it sees the latest invalidate or
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * No variables are bound, so clearing the flags is the entire rebind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
