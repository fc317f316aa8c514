/*
 * Opens the share window for the current match. The title uses the home and guest team names, and
 * the share target is the live detail's analysis share value.
 */
package lanmelix;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.view.ShareCommentWindow;

import app.comment.ui2.MatchInfoHolder;

public class ShareClickListener implements View.OnClickListener {

    public final MatchBasketBallDetailActivity activity;

    public ShareClickListener(MatchBasketBallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click is ignored until the live detail is loaded, because the share value comes from
        // it. The team names come from MatchInfoHolder instead.
        if (activity.liveDetail == null) return;
        String shareTitle = String.format("【%sVS%s】的战绩汇总和高清直播",
                MatchInfoHolder.getInstance().homeName, MatchInfoHolder.getInstance().guestName);
        ShareCommentWindow.showShare(shareTitle, "看球红单决策必备APP",
                activity.liveDetail.getAnalysis_share(), null);
    }
}
