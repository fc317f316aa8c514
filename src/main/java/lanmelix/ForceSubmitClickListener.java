/*
 * On click, sends a follow-state request for the current match and lets FollowResultCallback
 * handle the reply.
 */
package lanmelix;

import android.view.View;

import app.api.DataManager;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

import app.net.OnSuccessAndFaultSub;

public class ForceSubmitClickListener implements View.OnClickListener {

    public final MatchBasketBallDetailActivity activity;

    public ForceSubmitClickListener(MatchBasketBallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The second argument is 2 while the box is checked and 1 otherwise. The checkbox itself
        // only changes once the callback reports success.
        DataManager.getInstance().forceSubmit(Integer.parseInt(activity.matchId),
                activity.mBinding.followCheckedImage.isChecked() ? 2 : 1, 1,
                new OnSuccessAndFaultSub(new FollowResultCallback(activity), activity, false));
    }
}
