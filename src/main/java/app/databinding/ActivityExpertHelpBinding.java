/*
 * Base binding that keeps an ImageView and a TextView in public final fields and passes the root
 * view and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityExpertHelpBinding extends ViewDataBinding {

  public final ImageView iconView;
  public final TextView titleView;

  public ActivityExpertHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = imageView;
    this.titleView = textView;
  }
}
