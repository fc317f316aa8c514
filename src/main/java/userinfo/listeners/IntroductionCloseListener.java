/*
 * Click listener that closes the introduction-edit screen by finishing its activity, whichever
 * view fired the click.
 */
package userinfo.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.UpdateUserIntroductionActivity;

/**
 * 简介更新关闭按钮点击监听器
 * 关闭简介更新Activity
 */
public class IntroductionCloseListener implements View.OnClickListener {
    public final UpdateUserIntroductionActivity activity; // 简介更新Activity

    public IntroductionCloseListener(UpdateUserIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
