/*
 * Abstract holder for a tab strip and a view pager; the constructor passes the binding component,
 * root and local field count up and keeps the two views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlanCalculatorBinding extends ViewDataBinding {

    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityPlanCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.flyco.tablayout.SlidingTabLayout slidingTabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

}
