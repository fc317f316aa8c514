package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

/**
 * Base binding for the login form; the title, subtitle, logo and bottom layout arguments are taken
 * but not stored.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    public final Button btnReg;
    public final Button btnSubmit;
    public final CheckBox cbAccept;
    public final LoginClearEditText etLoginPassword;
    public final LoginClearEditText etLoginPhone;
    public final LoginClearEditText etLoginvcode;
    public final TextView h5EndTime;
    public final ImageView ivPassword;
    public final LinearLayout llPwdGroup;
    public final LinearLayout llyPersonalCode;
    public final LinearLayout llyPersonalStepFirst;
    public final LinearLayout llyPersonalStepSecond;
    public final CheckBox mCbMemberLogin;
    public final TextView tip;
    public final TextView txtAgreeTip;
    public final TextView txtLinkTip;
    public final TextView txtLogTip;
    public final TextView txtLogTip1;
    public final TextView txtLogTip2;
    public final TextView txtLogTip3;
    /**
     * Arguments are matched by position; many neighbouring TextView and LinearLayout parameters
     * mean an order mismatch in a subclass compiles silently.
     */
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
        // goneField is passed on as the parent's local field count.
        super(bindingComponent, root, goneField);
        // Only the views kept as fields are reachable afterwards; tvTitle, tvSubTitle, ivLogo and
        // mLyBottom are dropped here.
        this.btnReg = btnReg;
        this.btnSubmit = btnSubmit;
        this.cbAccept = cbAccept;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhone = etLoginPhone;
        this.etLoginvcode = etLoginvcode;
        // h5EndTime sits between the title parameters in the signature but is stored like any
        // other kept view.
        this.h5EndTime = h5EndTime;
        this.ivPassword = ivPassword;
        this.llPwdGroup = llPwdGroup;
        this.llyPersonalCode = llyPersonalCode;
        this.llyPersonalStepFirst = llyPersonalStepFirst;
        this.llyPersonalStepSecond = llyPersonalStepSecond;
        this.mCbMemberLogin = mCbMemberLogin;
        this.tip = tip;
        this.txtAgreeTip = txtAgreeTip;
        this.txtLinkTip = txtLinkTip;
        this.txtLogTip = txtLogTip;
        this.txtLogTip1 = txtLogTip1;
        this.txtLogTip2 = txtLogTip2;
        this.txtLogTip3 = txtLogTip3;
    }
}
