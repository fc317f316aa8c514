/*
 * Base binding exposing a SmartRefreshLayout and a WelfareSignInView as public final fields, each
 * assigned once from the constructor argument of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SignInRefreshBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final WelfareSignInView signInView;

    /**
     * Subclasses pass the refresh layout first and the sign-in view second.
     */
    public SignInRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout               , WelfareSignInView signInView               ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.signInView = signInView;
    }
}
