/*
 * Numeric keypad callback that collects a six-digit entry on the activity's firstPassword stack
 * and redraws the dots after each change.
 */
package syvevel;

import app.util.TransitionUtils;

import app.databinding.NumKeyBinding;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoSetPasswordActivity;
import cn.belrotec.score.widget.CustomNumKeyView;

public class PasswordKeyListener implements CustomNumKeyView.CallBack {
    public final UserDiamoSetPasswordActivity activity;

    public PasswordKeyListener(UserDiamoSetPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void clickNum(String num) {
        // A press that would make a seventh digit is ignored.
        if (activity.firstPassword.size() + 1 > 6) {
            return;
        }
        activity.firstPassword.push(num);
        activity.refreshFirstDots(activity.firstPassword);

        // On the sixth digit, the view slides between layoutRow3 and layoutRow1 and the activity
        // moves to step 1; later presses return early above, so this runs once per fill.
        if (activity.firstPassword.size() == 6) {
            TransitionUtils.slideTransition(activity, true, activity.mBinding.layoutRow3, activity.mBinding.layoutRow1);
            activity.setStep(1);
        }
    }

    @Override
    public void deleteNum() {
        // Delete does nothing when the stack is empty or holds more than six digits.
        if (activity.firstPassword.empty() || activity.firstPassword.size() > 6) {
            return;
        }
        activity.firstPassword.pop();
        activity.refreshFirstDots(activity.firstPassword);
    }

}
