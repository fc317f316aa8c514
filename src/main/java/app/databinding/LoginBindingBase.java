/*
 * Abstract login-form binding holding a confirm button, two clearable edit fields, a phone-number
 * text view and a send-code text view, each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;
import cn.belrotec.score.widget.LoginClearEditText;

public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LoginClearEditText identityCardEdit;
    @NonNull
    public final TextView phoneNumInput;
    @NonNull
    public final LoginClearEditText verifyCodeEdit;
    @NonNull
    public final TextView sendCodeText;


    /**
     * Several arguments share a type: two LoginClearEditText and two TextView. They are matched by
     * position, so their order at the call site decides which field gets which view.
     */
    public LoginBindingBase(Object bindingComponent, View root, int localFieldCount, Button confirmButton, LoginClearEditText identityCardEdit, TextView phoneNumInput, LoginClearEditText verifyCodeEdit, EmailCenterTextView textView48, TextView sendCodeText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.identityCardEdit = identityCardEdit;
        this.phoneNumInput = phoneNumInput;
        this.verifyCodeEdit = verifyCodeEdit;
        this.sendCodeText = sendCodeText;
    }
}
