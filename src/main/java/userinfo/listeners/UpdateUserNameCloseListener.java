/*
 * Click listener that closes the nickname-edit screen by finishing its activity, whichever view
 * was clicked.
 */
package userinfo.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;

/**
 * 更新用户昵称关闭按钮点击监听器
 * 关闭更新昵称Activity
 */
public class UpdateUserNameCloseListener implements View.OnClickListener {
    public final UpdateUserNameActivity activity; // 更新用户昵称Activity

    public UpdateUserNameCloseListener(UpdateUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
