/*
 * Click listener that closes the user-info edit screen by finishing its activity, whichever view
 * was clicked.
 */
package userinfo.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.UserInfoEditActivity;

/**
 * 用户信息编辑关闭按钮点击监听器
 * 关闭用户信息编辑Activity
 */
public class UserInfoEditCloseListener implements View.OnClickListener {
    public final UserInfoEditActivity activity; // 用户信息编辑Activity

    public UserInfoEditCloseListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
