/*
 * Gates pull gestures through ScrollChecker and the enable flags, and finds the innermost
 * scrollable view under a touch. It shifts the header, footer or container by a pull offset, and
 * hands a fling to the scroll target. rootView, scrollTarget and container all start as the
 * constructor's view. For a fling, getFlingListener seeds scrollOffset and returns this helper as
 * the animator listener. onAnimationUpdate then scrolls by the difference between successive
 * animated values, so the animator's values should start at the velocity that was passed in.
 */
package wrapper;

import api.PredictionClickListener;
import RefreshCallbacks.BasketballFragmentOwner;
import util.ScrollUtils;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

/**
 * 基于 {@link ScrollUtils} 实现
 */
public class HeaderScrollHelper implements PredictionClickListener,
    BasketballFragmentOwner, ValueAnimator.AnimatorUpdateListener {

  /**
   * 可滚动的视图对象
   */
  public View rootView;
  /**
   * 嵌套滚动的容器
   */
  public View scrollTarget;
  /**
   * 嵌套滚动的容器
   */
  public View container;
  /**
   * 头部试图
   */
  public View headerView;
  /**
   * 底部试图
   */
  public View footerView;

  /**
   * 距离偏移
   */
  public int scrollOffset = 0;
  /**
   * 是否开启头部
   */
  public boolean enableHeader = true;
  /**
   * 是否开启底部
   */
  public boolean enableFooter = true;
  public ScrollChecker checker = new ScrollChecker();

  public HeaderScrollHelper(View scrollTarget) {
    this.rootView = scrollTarget;
    this.scrollTarget = scrollTarget;
    this.container = scrollTarget;
  }

  /**
   * 是否可以下拉
   */
  public boolean canPullDown() {
    return enableHeader && checker.canPullDown(rootView);
  }

  /**
   * 是否可以上拉
   */
  public boolean canPullUp() {
    return enableFooter && checker.canPullUp(rootView);
  }

  /**
   * 获取嵌套滚动辅助器
   */
  public ValueAnimator.AnimatorUpdateListener getFlingListener(int velocity) {
    // Null means no nested fling: there is no target or no velocity.
    if ((scrollTarget == null) || (velocity == 0)) {
      return null;
    }
    // 目标视图还能朝惯性方向滚动时才接管滚动
    if ((velocity < 0 && scrollTarget.canScrollVertically(1)) || (
        velocity > 0 && scrollTarget.canScrollVertically(-1))) {
      // The first update measures its delta from this value. Example: velocity -300 and a first
      // value of -250 scroll by 50 times scaleY.
      scrollOffset = velocity;
      return this;
    }
    return null;
  }

  /**
   * 嵌套滚动
   */
  public View findNestedTarget(View target, PointF touchPoint, View defaultView) {
    //如果当前视图是ViewGroup
    if (target instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) target;
      int size = group.getChildCount();
      PointF nestedPoint = new PointF();
      // Children are checked from last to first, and the first one under the touch wins.
      while (size > 0) {
        int i = size - 1;
        View view = group.getChildAt(i);
        if (ScrollUtils.isTouchInView(group, view, touchPoint.x, touchPoint.y,
            nestedPoint)) {
          // A ViewPager or a non-scrollable child is searched further. The touch point is moved
          // into the child's coordinates and moved back afterwards, because the caller's PointF
          // object is reused.
          if (view instanceof ViewPager || !ScrollUtils.isScrollableView(view)) {
            touchPoint.offset(nestedPoint.x, nestedPoint.y);
            view = findNestedTarget(view, touchPoint, defaultView);
            touchPoint.offset(-nestedPoint.x, -nestedPoint.y);
          }
          return view;
        } else {
          size = i;
        }
      }
    }

    // Also reached when no child contains the touch or the target is not a ViewGroup.
    return defaultView;
  }

  /**
   * 偏移Header和Footer区域
   */
  public void offsetHeaderFooter(int offset, int headerId, int footerId) {
    boolean isOffset = false;
    if (headerId != -1) {
      View headerTarget = container.findViewById(headerId);
      if (null != headerTarget) {
        if (offset > 0) {
          headerTarget.setTranslationY(offset);
          isOffset = true;
        } else if (headerTarget.getTranslationY() > 0) {
          headerTarget.setTranslationY(0);
        }
      }
    }

    if (footerId != -1) {
      View footerTarget = container.findViewById(footerId);
      if (footerTarget != null) {
        if (offset < 0) {
          footerTarget.setTranslationY(offset);
          isOffset = true;
        } else if (footerTarget.getTranslationY() < 0) {
          footerTarget.setTranslationY(0);
        }
      }
    }

    if (!isOffset) {
      container.setTranslationY(offset);
    } else {
      container.setTranslationY(0);
    }

    if (headerView != null) {
      headerView.setTranslationY(Math.max(0, offset));
    }

    if (footerView != null) {
      footerView.setTranslationY(Math.min(0, offset));
    }
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Integer values, or this cast throws.
    int intValue = (int) animation.getAnimatedValue();
    try {
      float distance = (intValue - scrollOffset) * scrollTarget.getScaleY();
      // Lists scroll their items with scrollListBy instead of changing the view's scroll offset.
      if (scrollTarget instanceof AbsListView) {
        ((AbsListView) this.scrollTarget).scrollListBy((int) distance);
      } else {
        scrollTarget.scrollBy(0, (int) distance);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    // This is updated even after a failed scroll, so the next delta stays relative to the latest
    // value.
    scrollOffset = intValue;
  }
}
