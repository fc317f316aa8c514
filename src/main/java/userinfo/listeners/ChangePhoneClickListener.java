/*
 * Back-style click handler for the change-phone screen that reads the activity's step field and
 * picks one of three actions: step 1 slides back to the first layout and resets the step to 0,
 * step 0 closes the screen, and any other step value opens the login page with "0" and two empty
 * strings.
 */
package userinfo.listeners;

import app.databinding.PasswordFormBinding;
import app.util.TransitionUtils;

import android.view.View;

import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.userInfo.ChangePhoneActivity;

/**
 * 修改绑定手机号点击事件监听器
 * 处理不同步骤的导航逻辑
 */
public class ChangePhoneClickListener implements View.OnClickListener {
    public final ChangePhoneActivity activity; // 修改绑定手机号Activity

    public ChangePhoneClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.step == 1) {
            // 切换回上一步
            TransitionUtils.slideTransition(activity, false, activity.mBinding.constraintLayout2, activity.mBinding.constraintLayout1);
            // Runs after the slide from the second layout to the first has been started, moving
            // the screen's step back to 0.
            activity.updateStep(0);
        } else if (activity.step == 0) {
            // 关闭Activity
            activity.finish();
        } else {
            // 跳转登录
            LoginActivity.startLogin(activity, activity, "0", "", "");
        }
    }
}
