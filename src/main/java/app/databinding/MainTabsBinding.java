/*
 * Holds the views of a tabbed main screen for a concrete binding subclass: a toolbar, included
 * bindings for the top and bottom tab areas, a pull-to-refresh layout around a recycler, segmented
 * tabs, a title, an action button and a ViewPager. It keeps no flags and overrides no rebind
 * methods, so all binding logic sits in the subclass that supplies these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final LinearLayout toolbarLayout;
    /**
     * Included layouts come in as their own bindings, so their inner views are reached through
     * these objects rather than as fields here.
     */
    public final RelativeItemBinding topTabView;
    public final MemberBottomBinding bottomTabView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final SegmentTabLayout segmentTabs;
    public final ImageView logoImage;
    public final RoundTextView actionButton;
    public final TextView titleText;
    public final ViewPager viewPager;

    /**
     * The subclass must pass views in this exact order; the nested scroll view is accepted but has
     * no field, so callers cannot reach it through this class.
     */
    public MainTabsBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView logoImage, LinearLayout toolbarLayout, RelativeItemBinding topTabView,
        MemberBottomBinding bottomTabView, NestedScrollView contentScroll,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
        SegmentTabLayout segmentTabs, TextView titleText, RoundTextView actionButton,
        ViewPager viewPager) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.toolbarLayout = toolbarLayout;
        this.topTabView = topTabView;
        this.bottomTabView = bottomTabView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.segmentTabs = segmentTabs;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }
}
