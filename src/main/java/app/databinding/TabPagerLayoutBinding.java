/*
 * Declares an abstract base that exposes a FrameLayout container, a SegmentTabLayout and a
 * ViewPager2 as final fields, each assigned once from the constructor arguments in positional
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class TabPagerLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout container;

  public final SegmentTabLayout segmentTabs;

  public final ViewPager2 viewPager;

  public TabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, TextView actionText, FrameLayout container,
      SegmentTabLayout segmentTabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these view references stay fixed for the binding's lifetime.
    this.container = container;
    this.segmentTabs = segmentTabs;
    this.viewPager = viewPager;
  }
}
