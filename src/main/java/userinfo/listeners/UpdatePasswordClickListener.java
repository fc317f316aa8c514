/*
 * Submit handler for the two-step password screen that chooses its work from the activity's
 * currentStep. Step 0 sends the code field, and step 1 sends the code together with two password
 * entries. Any input that AppUtils.hasSpecialChars flags ends the click without a request, and
 * other step values do nothing.
 */
package userinfo.listeners;

import app.util.AppUtils;
import app.util.DeviceChecker;
import app.util.DateUtils;
import app.util.ToastUtil;

import app.databinding.ActivityUpdatePasswordBinding;

import android.os.Build;
import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.UpdatePasswordActivity;

/**
 * 更新密码页面点击事件监听器
 * 处理不同步骤的提交逻辑
 */
public class UpdatePasswordClickListener implements View.OnClickListener {
    public final UpdatePasswordActivity activity; // 更新密码Activity

    public UpdatePasswordClickListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int currentStep = activity.currentStep;
        String code, newPassword, confirmPassword;

        if (currentStep == 0) {
            // 第一步：验证码验证
            // 满足设备条件且 API 27 及以上时隐藏键盘
            if (DeviceChecker.isHuawei() && Build.VERSION.SDK_INT >= 27) {
                DateUtils.hideKeyboard(activity);
            }
            code = activity.mBinding.codeInput.getText().toString();

            if (AppUtils.hasSpecialChars(code)) {
                // Returns without a toast, so this listener shows the user no message.
                return;
            } else {
                activity.submitNewPassword(code);
            }
        } else if (currentStep == 1) {
            // 第二步：密码修改
            // 满足设备条件且 API 27 及以上时隐藏键盘
            if (DeviceChecker.isHuawei() && Build.VERSION.SDK_INT >= 27) {
                DateUtils.hideKeyboard(activity);
            }
            // The code field is read again in step 1 and sent along with the new password.
            code = activity.mBinding.codeInput.getText().toString();
            newPassword = activity.mBinding.phoneInput.getText().toString();

            if (AppUtils.hasSpecialChars(newPassword)) {
                return;
            }

            confirmPassword = activity.mBinding.passwordInput.getText().toString();
            if (AppUtils.hasSpecialChars(confirmPassword)) {
                return;
            } else if (!newPassword.equals(confirmPassword)) {
                // Checked only after both entries pass the character check, e.g. abc123 against
                // abc124 gives this toast and no request.
                ToastUtil.showShort("两次输入不一致");
                return;
            }

            // Reached only when both entries are equal strings.
            activity.submitPasswordChange(code, newPassword, confirmPassword);
        }
    }
}
