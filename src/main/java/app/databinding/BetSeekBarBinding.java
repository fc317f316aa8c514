/*
 * Binds a layout with a double-slider seek bar to LoginFormBindingBase. Views are looked up by the
 * ids in VIEW_IDS and handed to the parent by position. As with BetConfirmBinding, mDirtyFlags
 * alone records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.ybsm.yqds.R;

public class BetSeekBarBinding extends LoginFormBindingBase{

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.vw_space, 2);
        // dssb_seekbar maps to 3, so bindings[3] is cast to DoubleSlideSeekBar and becomes the
        // parent's second view argument. A view of any other type there throws ClassCastException.
        VIEW_IDS.put(R.id.dssb_seekbar, 3);
        VIEW_IDS.put(R.id.tv_default, 4);
        VIEW_IDS.put(R.id.tv_reset, 5);
        VIEW_IDS.put(R.id.tv_select, 6);
        VIEW_IDS.put(R.id.btn_confirm, 7);
    }

    public BetSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 8 covers slots 0 through 7; the highest slot used is btn_confirm at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private BetSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and the three TextViews from slots 4, 5 and 6 share a type, so
        // swapping them still compiles. The parent's passwordInput and codeInput are cast to
        // LinearLayout right after this call, so they must hold LinearLayouts.
        super(bindingComponent, root, 0
                , (com.kproduce.roundcorners.RoundButton) bindings[7]
                , (cn.belrotec.score.widget.DoubleSlideSeekBar) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
                );
        ((android.widget.LinearLayout) passwordInput).setTag(null);
        ((android.widget.LinearLayout) codeInput).setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view.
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
            // Nothing is bound, so executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
