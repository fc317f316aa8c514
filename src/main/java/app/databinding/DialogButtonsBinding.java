/*
 * Abstract binding that keeps two icons, a container and two text views of a dialog layout as
 * public final fields, each set once from views a subclass finds and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final RelativeLayout container;

  public final TextView textFirst;

  public final TextView textSecond;

  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft,
      ImageView iconRight,
      RelativeLayout container,
      TextView textCenter,
      TextView textFirst,
      TextView textEnd,
      TextView textSecond) {
    // ViewDataBinding gets the component, the root and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.container = container;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
