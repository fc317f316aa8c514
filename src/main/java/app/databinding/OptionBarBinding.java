/*
 * Abstract binding that exposes three text views of an option bar as public final fields; the
 * constructor hands the component, the root and the observed-field count to ViewDataBinding, then
 * stores those three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionBarBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public OptionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionLayout,
      TextView firstText,
      TextView secondText,
      TextView thirdText,
      View divider0,
      View divider1,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
