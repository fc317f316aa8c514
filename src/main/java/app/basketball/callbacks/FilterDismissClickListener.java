/*
 * Calls the static BasketBallFilterActivity.setSelectAll with the held activity and false on every
 * tap; what that changes depends entirely on setSelectAll itself.
 */
package app.basketball.callbacks;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

/**
 * 筛选页-点击后以 false 更新筛选状态的监听器
 */
public class FilterDismissClickListener implements View.OnClickListener {

    public final BasketBallFilterActivity activity;

    public FilterDismissClickListener(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BasketBallFilterActivity.setSelectAll(activity, false);
    }

}
