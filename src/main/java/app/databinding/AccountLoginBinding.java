/*
 * Abstract data-binding holder for a login form layout: a subclass passes in the views it found,
 * and the constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then keeps each view in a public final field so screen code can use it without
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

public abstract class AccountLoginBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button confirmButton;
    /**
     * A nested binding for an included title bar, not a plain view; bottomBar below has the same
     * type.
     */
    public final TitleBarBinding topBar;
    public final RelativeLayout containerLayout;
    public final LoginClearEditText inputPhone;
    public final LoginClearEditText inputCode;
    public final LoginClearEditText inputPassword;
    public final LoginClearEditText inputInvite;
    public final LinearLayout formLayout;
    public final LinearLayout bottomLayout;
    public final TitleBarBinding bottomBar;


    public AccountLoginBinding(Object bindingComponent, View root, int localFieldCount
        , Button cancel, Button confirm, TitleBarBinding topBar, RelativeLayout containerLayout
        , LoginClearEditText mobile, LoginClearEditText verify, LoginClearEditText password
        , LoginClearEditText inputInvite, LinearLayout formLayout, LinearLayout bottomLayout
        , TitleBarBinding bottomBar
    ) {
        super(bindingComponent, root, localFieldCount );
        this.cancelButton  = cancel;
        this.confirmButton = confirm;
        this.topBar = topBar;
        this.containerLayout = containerLayout;
        // The phone, code and password fields take the mobile, verify and password arguments, so
        // callers must pass those three in that order.
        this.inputPhone = mobile;
        this.inputCode = verify;
        this.inputPassword = password;
        this.inputInvite = inputInvite;
        this.formLayout = formLayout;
        this.bottomLayout = bottomLayout;
        this.bottomBar = bottomBar;
    }
}
