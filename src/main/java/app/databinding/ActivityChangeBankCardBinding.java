/*
 * Holds eight views of a form layout in public final fields: six LoginClearEditText inputs and two
 * TextView labels. The subclass's constructor supplies the views, and this class hands the first
 * three arguments to ViewDataBinding and stores the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

public abstract class ActivityChangeBankCardBinding extends ViewDataBinding {

  public final LoginClearEditText emailInput;

  public final LoginClearEditText passwordInput;

  public final LoginClearEditText codeInput;

  public final LoginClearEditText phoneInput;

  public final LoginClearEditText nicknameInput;

  public final LoginClearEditText confirmInput;

  public final TextView titleText;

  public final TextView submitText;

  /**
   * Each view lands in the field of the same name, so callers must keep this parameter order; two
   * swapped inputs of the same type would still compile.
   */
  public ActivityChangeBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginClearEditText emailInput, LoginClearEditText passwordInput,
      LoginClearEditText codeInput, LoginClearEditText phoneInput,
      LoginClearEditText nicknameInput, LoginClearEditText confirmInput, TextView titleText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.nicknameInput = nicknameInput;
    this.confirmInput = confirmInput;
    this.titleText = titleText;
    this.submitText = submitText;
  }
}
