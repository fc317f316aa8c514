/*
 * Routes a click to one of two static handlers on UserValriToSignInActivity, chosen by the
 * clickType fixed at construction: 0 calls onBackClick and any other value calls onRuleClick, each
 * given the activity and clicked view.
 */
package cn.belrotec.score.module.mine.model.signin;

import android.view.View;

public final class SignInActivityClickListener implements View.OnClickListener {
    public final int clickType;
    public final UserValriToSignInActivity activity;

    public SignInActivityClickListener(UserValriToSignInActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: UserValriToSignInActivity.onBackClick(activity, view); break;
            default: UserValriToSignInActivity.onRuleClick(activity, view); break;
        }
    }
}
