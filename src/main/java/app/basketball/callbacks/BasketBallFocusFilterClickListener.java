/*
 * Opens the basketball filter page from the followed-matches page. The value filterfocuse passed
 * here is the same string the filter confirm handler checks to pick its focus branch.
 */
package app.basketball.callbacks;

import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;

/**
 * 从关注页进入篮球筛选页的点击事件
 */
public class BasketBallFocusFilterClickListener implements View.OnClickListener {

    public final BasketBallHistroyFocuseActivity activity;

    public BasketBallFocusFilterClickListener(BasketBallHistroyFocuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.allData.pendingList = activity.cachedList;// 缓存已选择的赛事
        // The parameter is queued before toNextActivity, so it is in place when the next page is
        // started.
        RBaseActivity.putParmToNextPage("filterfrome", "filterfocuse");
        RBaseActivity.toNextActivity(activity, BasketBallFilterActivity.class, activity);
    }

}
