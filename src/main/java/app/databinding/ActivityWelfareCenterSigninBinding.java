/*
 * Concrete binding for a sign-in screen whose views are a SmartRefreshLayout and one
 * WelfareSignInView. mapBindings fills a two-slot array: slot 0 is the refresh layout and slot 1
 * is the sign-in view. Nothing is bound by expression, so the overrides only manage one dirty-flag
 * word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;

import net.ybsm.yqds.R;

public class ActivityWelfareCenterSigninBinding extends SignInRefreshBinding {
    public ActivityWelfareCenterSigninBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private ActivityWelfareCenterSigninBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0],
                (WelfareSignInView) bindings[1]
        );
        // Clears the binding tag on the refresh layout after mapBindings has used it. The root is
        // then tagged with this binding.
        refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Declared below the constructors but filled in the static block at class initialization. It
     * is therefore ready before the first mapBindings call.
     */
    public static final SparseIntArray  viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.v_signin, 1);
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
