/*
 * Exposes a points mall screen's tab strip, five round tab buttons and ViewPager2 as final fields
 * of an abstract data binding, keeping seven of the eleven views a subclass passes in. Nothing
 * here connects the tab strip to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Keeps only the tab strip, the five tab buttons and the pager as fields; the app bar, toolbar
 * image, title and coordinator arguments are dropped.
 */
public abstract class ActivityPointsMallBinding extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;
    public final RoundTextView tabButtonOne;
    public final RoundTextView tabButtonTwo;
    public final RoundTextView tabButtonThree;
    public final RoundTextView tabButtonFour;
    public final RoundTextView tabButtonFive;
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional: the parameter named root is a CoordinatorLayout separate from
     * _root, and only _root reaches the base class.
     */
    public ActivityPointsMallBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout root, ImageView imgToolbar, SlidingTabLayout tabLayout, TextView toolbarTitle, RoundTextView tabButtonOne, RoundTextView tabButtonTwo, RoundTextView tabButtonThree, RoundTextView tabButtonFour, RoundTextView tabButtonFive, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        // Each tab button has its own field, filled from the argument of the same name, so the
        // five must be passed in order.
        this.tabButtonOne = tabButtonOne;
        this.tabButtonTwo = tabButtonTwo;
        this.tabButtonThree = tabButtonThree;
        this.tabButtonFour = tabButtonFour;
        this.tabButtonFive = tabButtonFive;
        this.viewPager = viewPager;
    }
}
