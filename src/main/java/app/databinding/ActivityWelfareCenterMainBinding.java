/*
 * Abstract data-binding base that keeps a custom TabLayout and a ViewPager2 as final fields. They
 * are assigned once in the constructor, after ViewDataBinding has registered the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.TabLayout;

public abstract class ActivityWelfareCenterMainBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ActivityWelfareCenterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
