/*
 * When clicked, queries page 1 of a list for the current match through the API client. It uses
 * type 2 when the follow image is checked and 1 otherwise, and wraps a FollowStatusCallback in
 * OnSuccessAndFaultSub for the response.
 */
package app.comment.ui2;

import android.view.View;

import app.api.ApiClient;
import app.databinding.ProfileFragmentBinding;
import app.net.OnSuccessAndFaultSub;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

public class MatchOddsClickListener implements View.OnClickListener {
    public final MatchDetailActivity activity;

    public MatchOddsClickListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int mType = 2;
        // matchId is held as a string, and parseInt throws NumberFormatException if it is null or
        // not numeric.
        int matchId = Integer.parseInt(this.activity.matchId);
        if (this.activity.mBinding.followCheckedImage.isChecked()) {
            mType = 2;
        } else {
            mType = 1;
        }
        int type = mType;
        int page = 1;
        ApiClient.getInstance().queryList(matchId, type, page,
                new OnSuccessAndFaultSub(new FollowStatusCallback(this.activity), this.activity, false));
    }
}
