/*
 * Click handler on the recharge screen that opens the coin-detail screen. It passes the same
 * activity to toNextActivity both as the starting context and as the activity argument.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;

public class RechargeToCoinDetailListener implements View.OnClickListener {

    public final UserReChargeMainActivity activity;

    public RechargeToCoinDetailListener(UserReChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RBaseActivity.toNextActivity(activity, UserCoinDetailActivity.class, activity);
    }
}
