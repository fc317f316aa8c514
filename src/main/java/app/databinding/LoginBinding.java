/*
 * Gives a login screen's button, three input fields and agreement text typed final fields, each
 * set once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

@SuppressWarnings("unchecked")
public abstract class LoginBinding extends ViewDataBinding {
  public final Button loginButton;

  public final LoginClearEditText phoneInput;

  public final LoginClearEditText passwordInput;

  public final LoginClearEditText codeInput;

  public final TextView agreementView;

  /**
   * The three LoginClearEditText parameters share one type, so the compiler cannot catch a caller
   * passing them in any order other than phone, password, code.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, LoginClearEditText phoneInput, LoginClearEditText passwordInput,
      LoginClearEditText codeInput, TextView rbChecked, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.agreementView = tvAgreement;
  }
}
