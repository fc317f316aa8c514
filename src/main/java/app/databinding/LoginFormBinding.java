/*
 * Abstract binding for a login form. A subclass passes the root and every child view by position,
 * and the constructor stores twenty of them under public field names that screens use instead of
 * the layout ids. Which view sits behind a field is fixed only by the parameter that feeds it, not
 * by the field's name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final Button registerButton;
    public final Button loginButton;
    public final CheckBox agreeCheckBox;
    public final LoginClearEditText accountInput;
    public final LoginClearEditText passwordInput;
    public final LoginClearEditText codeInput;
    public final TextView forgotText;
    public final ImageView togglePasswordIcon;
    public final LinearLayout accountLayout;
    public final LinearLayout passwordLayout;
    public final LinearLayout codeLayout;
    public final LinearLayout phoneLayout;
    public final CheckBox rememberCheckBox;
    public final TextView sendCodeText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView tipText;
    public final TextView linkText;
    public final TextView policyText;
    public final TextView submitText;
    public LoginFormBinding(
        Object bindingComponent,
        View root,
        int goneField,
        Button btnReg,
        Button btnSubmit,
        CheckBox cbAccept,
        LoginClearEditText etLoginPassword,
        LoginClearEditText etLoginPhone,
        LoginClearEditText etLoginvcode,
        TextView tvTitle,
        TextView h5EndTime,
        TextView tvSubTitle,
        ImageView ivPassword,
        ImageView ivLogo,
        LinearLayout llPwdGroup,
        LinearLayout llyPersonalCode,
        LinearLayout llyPersonalStepFirst,
        LinearLayout llyPersonalStepSecond,
        CheckBox mCbMemberLogin,
        LinearLayout mLyBottom,
        TextView tip,
        TextView txtAgreeTip,
        TextView txtLinkTip,
        TextView txtLogTip,
        TextView txtLogTip1,
        TextView txtLogTip2,
        TextView txtLogTip3
    ) {
        super(bindingComponent, root, goneField);
        this.registerButton = btnReg;
        this.loginButton = btnSubmit;
        this.agreeCheckBox = cbAccept;
        // accountInput receives the view passed as etLoginPassword, and passwordInput the one
        // passed as etLoginPhone; changing either mapping changes which box every caller reaches
        // through these fields.
        this.accountInput = etLoginPassword;
        this.passwordInput = etLoginPhone;
        this.codeInput = etLoginvcode;
        // forgotText is the view passed as h5EndTime.
        this.forgotText = h5EndTime;
        this.togglePasswordIcon = ivPassword;
        this.accountLayout = llPwdGroup;
        this.passwordLayout = llyPersonalCode;
        this.codeLayout = llyPersonalStepFirst;
        this.phoneLayout = llyPersonalStepSecond;
        this.rememberCheckBox = mCbMemberLogin;
        // From here each text field takes the next tip view in parameter order: tip to
        // sendCodeText, txtAgreeTip to errorText, txtLinkTip to hintText, and txtLogTip,
        // txtLogTip1, txtLogTip2, txtLogTip3 to tipText, linkText, policyText and submitText.
        this.sendCodeText = tip;
        this.errorText = txtAgreeTip;
        this.hintText = txtLinkTip;
        this.tipText = txtLogTip;
        this.linkText = txtLogTip1;
        this.policyText = txtLogTip2;
        this.submitText = txtLogTip3;
    }
}
