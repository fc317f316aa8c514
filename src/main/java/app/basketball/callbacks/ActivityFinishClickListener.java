/*
 * Closes the BasketBallHistroyFocuseActivity passed to the constructor by calling finish() on it
 * whenever the view this listener is attached to is tapped.
 */
package app.basketball.callbacks;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;

/**
 * 历史关注页-关闭按钮点击监听器
 */
public class ActivityFinishClickListener implements View.OnClickListener {

    public final BasketBallHistroyFocuseActivity activity;

    public ActivityFinishClickListener(BasketBallHistroyFocuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
