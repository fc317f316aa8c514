/*
 * Abstract data-binding base that keeps one button and two text inputs as final public fields, all
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

public abstract class LoginBaseBinding extends ViewDataBinding {
    public final Button loginButton;
    public final LoginClearEditText accountInput;
    public final EditText passwordInput;

    /**
     * The TextView arguments are not stored on this class.
     */
    public LoginBaseBinding(Object obj, View view, int i, Button button, LoginClearEditText loginClearEditText, EditText editText, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.loginButton = button;
        this.accountInput = loginClearEditText;
        this.passwordInput = editText;
    }
}
