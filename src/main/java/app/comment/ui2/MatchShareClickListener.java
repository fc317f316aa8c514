/*
 * Opens the share window for the current match once its detail has loaded. The window is titled
 * with both team names and uses the detail's analysis share value.
 */
package app.comment.ui2;

import android.view.View;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.view.ShareCommentWindow;

/**
 * Opens the share window for the current match; the team names come from MatchInfoHolder, not from
 * matchDetail.
 */
public class MatchShareClickListener implements View.OnClickListener {
    public final MatchDetailActivity activity;

    public MatchShareClickListener(MatchDetailActivity matchDetailActivity) {
        this.activity = matchDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // Clicks before the detail loads do nothing, because the share value is read from
        // matchDetail.
        if (activity.matchDetail == null) {
            return;
        }

        // For home team A and away team B the title reads 【AVSB】 followed by the fixed text.
        ShareCommentWindow.showShare(
                String.format("【%sVS%s】的战绩汇总和高清直播", MatchInfoHolder.getInstance().homeTeamName, MatchInfoHolder.getInstance().awayTeamName),
                "看球红单决策必备APP",
                activity.matchDetail.getAnalysis_share(),
                null
        );
    }
}
