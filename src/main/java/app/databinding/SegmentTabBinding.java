/*
 * Holds final references to a layout's icons, divider, SegmentTabLayout strip, header text and
 * ViewPager, assigned once in the constructor for a subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class SegmentTabBinding extends ViewDataBinding {

  public final ImageView iconLeft;

  public final ImageView iconCenter;

  public final ImageView iconRightTop;

  public final ImageView iconA;

  public final ImageView iconB;

  public final ImageView iconC;

  public final ImageView iconD;

  public final View dividerLine;

  /**
   * Nothing in this class links the tab strip to pager, so any syncing between the two is set up
   * outside it.
   */
  public final SegmentTabLayout segmentTabs;

  public final TextView textHeader;

  public final ViewPager pager;

  /**
   * Seven ImageViews come first and are matched by position, so swapping two of them compiles but
   * binds the wrong icon field.
   */
  public SegmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconCenter, ImageView iconRightTop, ImageView iconA,
      ImageView iconB, ImageView iconC, ImageView iconD, View dividerLine,
      SegmentTabLayout segmentTabs, RelativeLayout relativeLayoutA, TextView textHeader,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRightTop = iconRightTop;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.dividerLine = dividerLine;
    this.segmentTabs = segmentTabs;
    this.textHeader = textHeader;
    this.pager = pager;
  }
}
