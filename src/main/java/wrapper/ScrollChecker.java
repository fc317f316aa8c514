/*
 * Answers the pull-up and pull-down checks for a view. It delegates to parent when that is set,
 * and otherwise asks ScrollUtils with the stored touch point. Only the pull-up check uses strict.
 */
package wrapper;

import api.AppInfoHelper;
import util.ScrollUtils;

import android.graphics.PointF;
import android.view.View;

public class ScrollChecker implements AppInfoHelper {

  public AppInfoHelper parent;
  /**
   * 触摸的点
   */
  public PointF touchPoint;
  /**
   * 是否为严格模式
   */
  public boolean strict = true;

  @Override
  public boolean canPullUp(View view) {
    if (parent != null) {
      return parent.canPullUp(view);
    }
    return ScrollUtils.canPullUp(view, this.touchPoint, this.strict);
  }

  @Override
  public boolean canPullDown(View view) {
    if (this.parent != null) {
      return this.parent.canPullDown(view);
    }
    return ScrollUtils.canPullDown(view, this.touchPoint);
  }
}
