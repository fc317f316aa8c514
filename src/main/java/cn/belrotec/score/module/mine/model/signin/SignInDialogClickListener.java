/*
 * Forwards a click to UserWelfareSignInDialog's static handlers, picked by the clickType fixed in
 * the constructor: 0 goes to onCloseClick and every other value to onSignInClick, each receiving
 * the dialog and the clicked view.
 */
package cn.belrotec.score.module.mine.model.signin;

import android.view.View;

public final class SignInDialogClickListener implements View.OnClickListener {
    public final int clickType;
    public final UserWelfareSignInDialog dialog;

    public SignInDialogClickListener(UserWelfareSignInDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: UserWelfareSignInDialog.onCloseClick(dialog, view); break;
            default: UserWelfareSignInDialog.onSignInClick(dialog, view); break;
        }
    }
}
