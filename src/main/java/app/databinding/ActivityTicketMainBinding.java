/*
 * Abstract binding that exposes a layout's container and label views as final fields, set once by
 * the constructor after the base ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTicketMainBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView label;

  public ActivityTicketMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
