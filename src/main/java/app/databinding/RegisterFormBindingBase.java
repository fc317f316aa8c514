/*
 * Abstract registration-form binding holding an agreement CheckBox with its text view, three
 * clearable edit fields and a RoundButton submit button, each stored by the constructor in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

import com.kproduce.roundcorners.RoundButton;

public abstract class RegisterFormBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final LoginClearEditText firstEdit;
    @NonNull
    public final LoginClearEditText secondEdit;
    @NonNull
    public final LoginClearEditText thirdEdit;
    @NonNull
    public final RoundButton submitButton;

    /**
     * The three LoginClearEditText parameters are matched only by position. Passing them in a
     * different order still compiles but stores each view in the wrong one of firstEdit,
     * secondEdit and thirdEdit.
     */
    public RegisterFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox agreeCheckBox, TextView agreementText,
            LoginClearEditText firstEdit,
            LoginClearEditText secondEdit,
            LoginClearEditText thirdEdit,
            RoundButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.agreementText = agreementText;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.submitButton = submitButton;
    }
}
