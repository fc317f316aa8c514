/*
 * Abstract binding for a refreshable layout whose fields mix plain views with other generated
 * bindings. The constructor stores all five arguments after initialising ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final View contentView;
    /**
     * These two fields hold bindings rather than views, so their child views are reached through
     * these objects' own fields.
     */
    public final RelativeItemBinding includedBinding;
    public final MemberBottomBinding headerBinding;
    public final SmartRefreshLayout refreshLayout;

    public RefreshLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,View contentView,RelativeItemBinding includedBinding,MemberBottomBinding headerBinding,SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;this.contentView = contentView;this.includedBinding = includedBinding;this.headerBinding = headerBinding;this.refreshLayout = refreshLayout;
    }

}
