/*
 * Abstract binding that stores an image view, a SlidingTabLayout and a ViewPager as public final
 * fields, after handing the component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerActivityBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  public TabPagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
