package userinfo.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;

/**
 * 用户设置关闭按钮点击监听器
 * 关闭用户设置Activity
 */
public class UserSettingCloseListener implements View.OnClickListener {
    /**
     * The activity that this listener closes when clicked.
     */
    public final UserSettingActivity activity; // 用户设置Activity

    public UserSettingCloseListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
