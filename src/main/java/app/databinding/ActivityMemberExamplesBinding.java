/*
 * Base binding that keeps a SlidingTabLayout and a NoScrollViewPager in public final fields. The
 * constructor passes the root and local field count to ViewDataBinding, and subclasses supply the
 * views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityMemberExamplesBinding extends ViewDataBinding {
  public final SlidingTabLayout tabContainer;

  public final NoScrollViewPager viewPager;

  public ActivityMemberExamplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SlidingTabLayout tabContainer, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
  }
}
