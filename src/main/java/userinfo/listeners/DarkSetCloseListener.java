/*
 * Click listener that closes the dark-mode settings screen by finishing the activity it was built
 * with.
 */
package userinfo.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.DarkSetActivity;

/**
 * 深色模式设置关闭按钮点击监听器
 * 关闭深色模式设置Activity
 */
public class DarkSetCloseListener implements View.OnClickListener {
    public final DarkSetActivity activity; // 深色模式设置Activity

    public DarkSetCloseListener(DarkSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so any button wired to this instance closes the screen.
        activity.finish();
    }
}
