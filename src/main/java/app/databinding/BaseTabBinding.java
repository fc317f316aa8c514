/*
 * Abstract data-binding base for a tabbed page that pairs a SlidingTabLayout with a ViewPager,
 * both stored as public final fields so callers can reach either one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class BaseTabBinding extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;
    public BaseTabBinding(Object component, View root, int localFieldCount, SlidingTabLayout tab, ViewPager pager) {
        super(component, root, localFieldCount);
        this.tabLayout = tab;
        this.viewPager = pager;
    }
}
