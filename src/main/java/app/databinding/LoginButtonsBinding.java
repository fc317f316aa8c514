/*
 * Abstract binding holder for a form with two buttons, three LoginClearEditText inputs, two row
 * layouts, two text views and a nested TitleBarBinding, all exposed as final fields. The
 * constructor is its only logic: it hands the component, root and field count to ViewDataBinding,
 * then copies each stored view into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

public abstract class LoginButtonsBinding extends ViewDataBinding {

  public final Button leftButton;

  public final Button rightButton;

  public final LoginClearEditText accountInput;

  public final LoginClearEditText passwordInput;

  public final LoginClearEditText verifyInput;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  /**
   * Holds a TitleBarBinding object rather than a View, passed in whole by the caller.
   */
  public final TitleBarBinding titleBarInclude;

  public final TextView forgotText;

  public final TextView agreementText;

  /**
   * Fields take the parameter of the same name, so swapping two same-typed arguments, such as
   * leftButton and rightButton or the three inputs, still compiles but binds the wrong views.
   */
  public LoginButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, LoginClearEditText accountInput,
      LoginClearEditText passwordInput, LoginClearEditText verifyInput, LinearLayout firstRow,
      LinearLayout secondRow, TextView hintText, TitleBarBinding titleBarInclude,
      TextView forgotText, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.verifyInput = verifyInput;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.titleBarInclude = titleBarInclude;
    this.forgotText = forgotText;
    this.agreementText = agreementText;
  }
}
