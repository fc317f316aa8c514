/*
 * Keeps the image button, tab strip and pager as final fields, set once from a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/** Base binding of fragment_expert_rank: a tab strip, a pager and a floating image button. */
public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Stores image, tab and pager as given, so a subclass must pass them in this order.
     */
    public TabPagerBaseBinding(Object component, View root, int localFieldCount, ImageView image, SlidingTabLayout tab, ViewPager pager) {
        super(component, root, localFieldCount);
        this.imageView = image;
        this.tabLayout = tab;
        this.viewPager = pager;
    }
}
