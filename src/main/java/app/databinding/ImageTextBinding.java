/*
 * Abstract data-binding holder that keeps one icon view and two text views from an inflated layout
 * as final fields, which subclasses set once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * ViewDataBinding is built first from the component, root and local field count; the three view
   * fields are assigned only after it returns.
   */
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followBtn, ImageView followBtn1, ImageView iconImage, RelativeLayout container,
      TextView titleText, TextView valueText, TextView sportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
