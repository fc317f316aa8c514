/*
 * Holds nine views of a phone, verification code and password form as final fields of an abstract
 * data binding, taken from fifteen positional arguments that a subclass passes in. Only the two
 * dividers are marked @Nullable, so a layout may lack them; @NonNull elsewhere is an annotation,
 * and nothing here checks any argument for null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for the input form; the labels, dividers and verifyCodeLayout are accepted
 * but not stored as fields.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    /**
     * phoneInput, codeInput and passwordInput share the EditText type and come as the second to
     * fourth arguments; swapping two still compiles and swaps the fields.
     */
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Filled from the eighth argument, a ConstraintLayout passed separately from _root, which is
     * the view that reaches the base class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Argument order differs from the field order, so subclasses must pass views by position
     * exactly as listed here.
     */
    public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             @NonNull Button submitButton,
                             @NonNull EditText phoneInput,
                             @NonNull EditText codeInput,
                             @NonNull EditText passwordInput,
                             @Nullable View footerDivider,
                             @Nullable View topDivider,
                             @NonNull LinearLayout container,
                             @NonNull ConstraintLayout rootLayout,
                             @NonNull LinearLayout footerLayout,
                             @NonNull LinearLayout verifyCodeLayout,
                             @NonNull TextView firstLabel,
                             @NonNull TextView secondLabel,
                             @NonNull TextView thirdLabel,
                             @NonNull TextView hintText,
                             @NonNull TextView errorText) {
        // The base constructor has to run before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // submitButton is the first view argument, ahead of the three inputs.
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.container = container;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        // hintText and errorText are the last two arguments and follow the three dropped labels.
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
