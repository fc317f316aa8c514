package listeners;

import android.view.View;

import app.databinding.PasswordFormBinding;

import cn.belrotec.score.module.mine.model.userInfo.ChangePhoneActivity;

/**
 * The toolbar's right action on the change-phone screen: submits the current step, as that step's
 * button does (step 0 checks the old phone, step 1 binds the new one).
 */
public class ChangePhoneSubmitListener implements View.OnClickListener {
    public final ChangePhoneActivity activity;

    public ChangePhoneSubmitListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PasswordFormBinding binding = activity.mBinding;
        if (activity.step == 0) {
            activity.onClick(binding.textView3);
        } else if (activity.step == 1) {
            activity.onClick(binding.textView5);
        }
    }
}
