/*
 * Declares view references for a layout with a SmartRefreshLayout, a SegmentTabLayout above a
 * ViewPager, and two included layouts reached through their own bindings, RelativeItemBinding and
 * MemberBottomBinding. The constructor forwards the bookkeeping arguments to ViewDataBinding and
 * keeps five of its views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ViewPagerRefreshBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout; its views are reached through it, not through this
     * class.
     */
    @NonNull
    public final RelativeItemBinding toolbarInclude;
    @NonNull
    public final MemberBottomBinding navInclude;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public ViewPagerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView aboutHome
        , RelativeItemBinding toolbarInclude
        , MemberBottomBinding navInclude
        , NestedScrollView nestedScroll
        , SmartRefreshLayout refreshLayout
        , SegmentTabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.navInclude = navInclude;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
