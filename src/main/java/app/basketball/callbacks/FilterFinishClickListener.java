/*
 * Ends the BasketBallFilterActivity passed to the constructor by calling finish() on it each time
 * the view this listener is attached to is tapped.
 */
package app.basketball.callbacks;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

/**
 * 筛选页-返回按钮点击监听器
 */
public class FilterFinishClickListener implements View.OnClickListener {

    public final BasketBallFilterActivity activity;

    public FilterFinishClickListener(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
