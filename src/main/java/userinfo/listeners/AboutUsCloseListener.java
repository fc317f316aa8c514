/*
 * Click listener that closes the about-us screen by finishing the activity passed to its
 * constructor.
 */
package userinfo.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.AboutUsActivity;

/**
 * 关于我们关闭按钮点击监听器
 * 关闭关于我们Activity
 */
public class AboutUsCloseListener implements View.OnClickListener {
    public final AboutUsActivity activity; // 关于我们Activity

    public AboutUsCloseListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so one instance can serve any number of close buttons.
        activity.finish();
    }
}
