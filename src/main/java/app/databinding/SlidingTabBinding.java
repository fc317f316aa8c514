/*
 * Holds final references to a tab bar LinearLayout, a SlidingTabLayout and a NoScrollViewPager,
 * each set once in the constructor; nothing here links the tabs to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SlidingTabBinding extends ViewDataBinding {

  public final LinearLayout tabBar;

  public final SlidingTabLayout slidingTabs;

  public final NoScrollViewPager viewPager;

  public SlidingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabBar, SlidingTabLayout slidingTabs, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }
}
