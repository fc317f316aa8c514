/*
 * Handles the live-detail response for MatchBasketBallDetailActivity: onSuccess parses the JSON
 * into a LiveDetailBean and hands it to the activity's bindDetail. onEnd does nothing and onFault
 * returns false.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.view.View;

import app.net.ResponseCallback;

import app.util.JsonParser;
import app.util.DisplayUtils;

import app.databinding.ProfileFragmentBinding;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

import org.json.JSONException;

public class LiveDetailCallback implements ResponseCallback {
    public final MatchBasketBallDetailActivity activity;

    public LiveDetailCallback(MatchBasketBallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {

        LiveDetailBean liveDetailBean = JsonParser.fromJsonClass(response, LiveDetailBean.class);
        activity.bindDetail(liveDetailBean);
        activity.mBinding.playIcon.getLayoutParams();
        // The check needs a non-zero liveFlag, a visible header frame, a parsed bean and a match
        // state other than "-1"; writing "-1".equals(...) means a null state simply fails the last
        // test.
        if (activity.liveFlag != 0 && activity.mBinding.headerFrame.getVisibility() == View.VISIBLE && liveDetailBean != null && !"-1".equals(liveDetailBean.getMatch_state())) {
            DisplayUtils.dpToPx(activity, 100);
        }
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String faultMessage) throws JSONException {
        return false;
    }
}
